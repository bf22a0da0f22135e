/*
 * Binds the activity_baedit_caption layout's views to typed public fields: a BAEditTextView, a
 * frame layout, a toolbar binding, a progress bar, a list and two text views. inflate attaches the
 * layout to a caller's parent and then binds that parent; bind can be called on a tree built
 * elsewhere. Each required id is checked in a fixed order, and a NullPointerException naming the
 * first missing id stops construction. The resulting object only holds references, so every view
 * stays owned by the tree it was found in.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAEditTextView;

import java.util.Objects;

/**
 * Holds no state beyond the views found by bind, and every field is final.
 */
public final class ActivityBaeditCaptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BAEditTextView editTextCaption;

  /**
   * Its id is fl_user; field names turn underscores into camel case, so searches for the layout id
   * will not match this name.
   */
  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar pbUser;

  /**
   * Matches the id rv_selectUser, with the underscore removed and the next letter capitalised.
   */
  @NonNull
  public final RecyclerView rvSelectUser;

  @NonNull
  public final TextView textViewCancelEditCaption;

  @NonNull
  public final TextView textViewDoneEditCaption;

  private ActivityBaeditCaptionBinding(@NonNull View rootView,
      @NonNull BAEditTextView editTextCaption, @NonNull FrameLayout flUser,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressBar pbUser,
      @NonNull RecyclerView rvSelectUser, @NonNull TextView textViewCancelEditCaption,
      @NonNull TextView textViewDoneEditCaption) {
    this.rootView = rootView;
    this.editTextCaption = editTextCaption;
    this.flUser = flUser;
    this.myToolbar = myToolbar;
    this.pbUser = pbUser;
    this.rvSelectUser = rvSelectUser;
    this.textViewCancelEditCaption = textViewCancelEditCaption;
    this.textViewDoneEditCaption = textViewDoneEditCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaeditCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because parent receives the views and is then the
    // root for bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_baedit_caption, parent);
    return ActivityBaeditCaptionBinding.bind(parent);
  }

  @NonNull
  public static ActivityBaeditCaptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break from this block lands on the throw below with id set to the lookup that failed, so
    // each view needs its own id assignment before its search.
    missingId: {
      id = R.id.editTextCaption;
      // The field is declared as BAEditTextView, so the view under this id is cast to that class.
      BAEditTextView editTextCaption = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaption == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Only a found toolbar view reaches this call, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pb_user;
      ProgressBar pbUser = ViewBindings.findChildViewById(rootView, id);
      if (pbUser == null) {
        break missingId;
      }

      id = R.id.rv_selectUser;
      RecyclerView rvSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectUser == null) {
        break missingId;
      }

      id = R.id.textViewCancelEditCaption;
      TextView textViewCancelEditCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelEditCaption == null) {
        break missingId;
      }

      id = R.id.textViewDoneEditCaption;
      TextView textViewDoneEditCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoneEditCaption == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded, so no field of the new binding is null.
      return new ActivityBaeditCaptionBinding(rootView, editTextCaption, flUser, binding_myToolbar,
          pbUser, rvSelectUser, textViewCancelEditCaption, textViewDoneEditCaption);
    }
    // Example: if only pb_user is missing, the four lookups before it succeed, the fifth breaks,
    // and the message names pb_user's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
