/*
 * Collects the views of the publish screen into one immutable object, mixing platform widgets with
 * a project caption field, a third-party switch and a nested toolbar binding. inflate creates the
 * tree and hands it to bind, which checks eighteen ids one after another and calls the constructor
 * only if all are present. The included toolbar is wrapped in a ToolbarBinding partway through
 * that sequence, before the remaining ids are checked.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAEditTextView;

public final class ActivityScpublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout child, separate from the root even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clScope;

  /**
   * The view under et_caption must be a BAEditTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BAEditTextView etCaption;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutOriginalMode;

  @NonNull
  public final LinearLayout linearLayoutLocation;

  @NonNull
  public final LinearLayout llPublishContent;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar pbUser;

  /**
   * Two lists with distinct ids; both are required, so each needs its own entry in the layout.
   */
  @NonNull
  public final RecyclerView rvSelectUser;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * A third-party SwitchButton, matched by class on assignment like every other lookup here.
   */
  @NonNull
  public final SwitchButton switchButtonLocation;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewLocationInfo;

  @NonNull
  public final TextView tvScope;

  /**
   * Plain Views: the layout leaves their widget type open, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View vCancel;

  @NonNull
  public final View vDone;

  private ActivityScpublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScope, @NonNull BAEditTextView etCaption,
      @NonNull FrameLayout flUser, @NonNull ImageView imageViewCancel, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutOriginalMode, @NonNull LinearLayout linearLayoutLocation,
      @NonNull LinearLayout llPublishContent, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar pbUser, @NonNull RecyclerView rvSelectUser,
      @NonNull RecyclerView rvSelected, @NonNull SwitchButton switchButtonLocation,
      @NonNull TextView textViewCancel, @NonNull TextView textViewLocationInfo,
      @NonNull TextView tvScope, @NonNull View vCancel, @NonNull View vDone) {
    this.rootView = rootView;
    this.clScope = clScope;
    this.etCaption = etCaption;
    this.flUser = flUser;
    this.imageViewCancel = imageViewCancel;
    this.ivArrow = ivArrow;
    this.layoutOriginalMode = layoutOriginalMode;
    this.linearLayoutLocation = linearLayoutLocation;
    this.llPublishContent = llPublishContent;
    this.myToolbar = myToolbar;
    this.pbUser = pbUser;
    this.rvSelectUser = rvSelectUser;
    this.rvSelected = rvSelected;
    this.switchButtonLocation = switchButtonLocation;
    this.textViewCancel = textViewCancel;
    this.textViewLocationInfo = textViewLocationInfo;
    this.tvScope = tvScope;
    this.vCancel = vCancel;
    this.vDone = vDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScpublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root that bind needs; with true,
    // LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.activity_scpublish, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScpublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // First of eighteen checks in a fixed order; if both cl_scope and v_done are missing, only
      // cl_scope is reported.
      id = R.id.cl_scope;
      ConstraintLayout clScope = ViewBindings.findChildViewById(rootView, id);
      if (clScope == null) {
        break missingId;
      }

      id = R.id.et_caption;
      BAEditTextView etCaption = ViewBindings.findChildViewById(rootView, id);
      if (etCaption == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutOriginalMode;
      LinearLayout layoutOriginalMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginalMode == null) {
        break missingId;
      }

      id = R.id.linearLayoutLocation;
      LinearLayout linearLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLocation == null) {
        break missingId;
      }

      id = R.id.ll_publish_content;
      LinearLayout llPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (llPublishContent == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Fetched as a bare View and then handed to ToolbarBinding.bind for its nested binding.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before pb_user and the later ids are checked; if any of them is missing, this binding
      // is discarded along with the exception.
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

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.switchButtonLocation;
      SwitchButton switchButtonLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonLocation == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewLocationInfo;
      TextView textViewLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      View vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.v_done;
      View vDone = ViewBindings.findChildViewById(rootView, id);
      if (vDone == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the arguments follow field order, and the
      // root cast needs a ConstraintLayout at the layout's top.
      return new ActivityScpublishBinding((ConstraintLayout) rootView, clScope, etCaption, flUser,
          imageViewCancel, ivArrow, layoutOriginalMode, linearLayoutLocation, llPublishContent,
          binding_myToolbar, pbUser, rvSelectUser, rvSelected, switchButtonLocation,
          textViewCancel, textViewLocationInfo, tvScope, vCancel, vDone);
    }
    // id holds the failed lookup's resource id, and getResourceName turns it into package:id/entry
    // form, so a missing tv_scope ends the message with id/tv_scope.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
