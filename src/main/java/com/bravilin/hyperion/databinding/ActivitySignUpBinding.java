/*
 * Binds the activity_sign_up layout, a FrameLayout root holding the sign-up form: inflate builds
 * the tree and passes its root to bind, which looks up twenty-two children by id in a fixed order.
 * The my_toolbar child is not stored as a view but handed to ToolbarBinding.bind, so the toolbar's
 * own views are reached through a nested binding. A failed lookup throws a NullPointerException
 * naming the first missing id, and no binding is returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravilin.hyperion.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The FrameLayout cast from the view given to bind; the form's LinearLayout is a separate child
   * found by the activity_sign_up id and kept in activitySignUp.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activitySignUp;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final ConstraintLayout containerSocialCode;

  /**
   * Each TextInputEditText field has a matching TextInputLayout field below. Both are looked up
   * separately by their own ids, so neither is taken from the other.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextUserName;

  @NonNull
  public final ImageView imageViewIcoGroupBattle;

  /**
   * imageViewInviter, textViewInviter and layoutInviterInfo are each separate required lookups.
   * bind never checks visibility, so every one must exist in the layout.
   */
  @NonNull
  public final ImageView imageViewInviter;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFullName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final LinearLayout layoutButtonSocialCode;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutInviterInfo;

  /**
   * A nested binding, not a view: bind wraps the my_toolbar child with ToolbarBinding.bind before
   * storing it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewInviter;

  @NonNull
  public final TextView textViewSocialCode;

  @NonNull
  public final TextView textViewTerm;

  /**
   * Only bind calls this, once every lookup has returned a view, so no argument is null.
   */
  private ActivitySignUpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activitySignUp, @NonNull Button buttonSignUp, @NonNull CheckBox cbTerm,
      @NonNull ConstraintLayout containerSocialCode, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextFullName, @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputEditText editTextUserName, @NonNull ImageView imageViewIcoGroupBattle,
      @NonNull ImageView imageViewInviter, @NonNull ImageView imageViewVerified,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutFullName,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutUserName,
      @NonNull LinearLayout layoutButtonSocialCode, @NonNull LinearLayout layoutClose,
      @NonNull LinearLayout layoutInviterInfo, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView textViewInviter, @NonNull TextView textViewSocialCode,
      @NonNull TextView textViewTerm) {
    this.rootView = rootView;
    this.activitySignUp = activitySignUp;
    this.buttonSignUp = buttonSignUp;
    this.cbTerm = cbTerm;
    this.containerSocialCode = containerSocialCode;
    this.editTextEmail = editTextEmail;
    this.editTextFullName = editTextFullName;
    this.editTextPassword = editTextPassword;
    this.editTextUserName = editTextUserName;
    this.imageViewIcoGroupBattle = imageViewIcoGroupBattle;
    this.imageViewInviter = imageViewInviter;
    this.imageViewVerified = imageViewVerified;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFullName = inputLayoutFullName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.layoutButtonSocialCode = layoutButtonSocialCode;
    this.layoutClose = layoutClose;
    this.layoutInviterInfo = layoutInviterInfo;
    this.myToolbar = myToolbar;
    this.textViewInviter = textViewInviter;
    this.textViewSocialCode = textViewSocialCode;
    this.textViewTerm = textViewTerm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent itself, so the view handed to
   * bind is the FrameLayout root and not parent. parent is still passed so the root takes layout
   * params from it. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to FrameLayout happens only at the final return, so a root of another
   * type passes all twenty-two lookups and then throws ClassCastException.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Found as a LinearLayout, so the view with this id cannot be the FrameLayout root; it is a
      // separate view under it.
      id = R.id.activity_sign_up;
      LinearLayout activitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUp == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // The id resource is cb_term while the field is cbTerm, so the layout id must be searched
      // for by its underscored name.
      id = R.id.cb_term;
      CheckBox cbTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.containerSocialCode;
      ConstraintLayout containerSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (containerSocialCode == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextUserName;
      TextInputEditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.imageViewIcoGroupBattle;
      ImageView imageViewIcoGroupBattle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcoGroupBattle == null) {
        break missingId;
      }

      id = R.id.imageViewInviter;
      ImageView imageViewInviter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviter == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutFullName;
      TextInputLayout inputLayoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFullName == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutUserName;
      TextInputLayout inputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.layoutButtonSocialCode;
      LinearLayout layoutButtonSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSocialCode == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutInviterInfo;
      LinearLayout layoutInviterInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviterInfo == null) {
        break missingId;
      }

      // Kept as a plain View, since it is passed straight to ToolbarBinding.bind, which takes the
      // view and builds the nested binding from it.
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing my_toolbar gives this method's own
      // missing-view message. Whatever ToolbarBinding.bind does with the toolbar's inner views
      // happens before the remaining three lookups.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewInviter;
      TextView textViewInviter = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviter == null) {
        break missingId;
      }

      id = R.id.textViewSocialCode;
      TextView textViewSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSocialCode == null) {
        break missingId;
      }

      id = R.id.textViewTerm;
      TextView textViewTerm = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerm == null) {
        break missingId;
      }

      return new ActivitySignUpBinding((FrameLayout) rootView, activitySignUp, buttonSignUp, cbTerm,
          containerSocialCode, editTextEmail, editTextFullName, editTextPassword, editTextUserName,
          imageViewIcoGroupBattle, imageViewInviter, imageViewVerified, inputLayoutEmail,
          inputLayoutFullName, inputLayoutPassword, inputLayoutUserName, layoutButtonSocialCode,
          layoutClose, layoutInviterInfo, binding_myToolbar, textViewInviter, textViewSocialCode,
          textViewTerm);
    }
    // id holds the first id, in lookup order, that found nothing. For example, if cb_term and
    // textViewTerm are both absent, the message ends in id/cb_term, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
