/*
 * Binds the activity_baprofile layout's views into one object. inflate attaches the layout to a
 * required parent and binds against that parent. bind looks up ten children by id in field order
 * and wraps the hint toast, the notify menu and the toolbar in their own binding classes. It
 * constructs the object only when every lookup succeeds; a missing view stops the scan and raises
 * a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBaprofileBinding implements ViewBinding {
  /**
   * When created by inflate this is the caller's parent, since bind is handed that parent rather
   * than a newly inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerProfileActivity;

  @NonNull
  public final ImageView ivVerified;

  /**
   * Holds a nested binding built from the view with id layoutHintToast, not the view itself;
   * menuNotify and myToolbar are handled the same way.
   */
  @NonNull
  public final CustomToastNotifyHintBinding layoutHintToast;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuProfile;

  @NonNull
  public final ViewMenuActionNotifyBinding menuNotify;

  @NonNull
  public final ImageView menuProfile;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarProfileActivity;

  @NonNull
  public final TextView textViewTitleProfile;

  private ActivityBaprofileBinding(@NonNull View rootView,
      @NonNull FrameLayout containerProfileActivity, @NonNull ImageView ivVerified,
      @NonNull CustomToastNotifyHintBinding layoutHintToast, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llMenuProfile, @NonNull ViewMenuActionNotifyBinding menuNotify,
      @NonNull ImageView menuProfile, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarProfileActivity, @NonNull TextView textViewTitleProfile) {
    this.rootView = rootView;
    this.containerProfileActivity = containerProfileActivity;
    this.ivVerified = ivVerified;
    this.layoutHintToast = layoutHintToast;
    this.llMenu = llMenu;
    this.llMenuProfile = llMenuProfile;
    this.menuNotify = menuNotify;
    this.menuProfile = menuProfile;
    this.myToolbar = myToolbar;
    this.progressBarProfileActivity = progressBarProfileActivity;
    this.textViewTitleProfile = textViewTitleProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaprofileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches into parent and bind searches inside it, so parent has to
    // exist for the binding to have a root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_baprofile, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBaprofileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id of the view
    // that failed. For example, a layout without ll_menu_profile breaks with id equal to
    // R.id.ll_menu_profile.
    missingId: {
      id = R.id.containerProfileActivity;
      FrameLayout containerProfileActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileActivity == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.layoutHintToast;
      View layoutHintToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintToast == null) {
        break missingId;
      }
      // Each nested binding is created as soon as its view is found. If a later lookup fails, any
      // nested bindings already built are dropped along with the rest.
      CustomToastNotifyHintBinding binding_layoutHintToast = CustomToastNotifyHintBinding.bind(layoutHintToast);

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_profile;
      LinearLayout llMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMenuProfile == null) {
        break missingId;
      }

      id = R.id.menu_notify;
      View menuNotify = ViewBindings.findChildViewById(rootView, id);
      if (menuNotify == null) {
        break missingId;
      }
      ViewMenuActionNotifyBinding binding_menuNotify = ViewMenuActionNotifyBinding.bind(menuNotify);

      id = R.id.menu_profile;
      ImageView menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarProfileActivity;
      ProgressBar progressBarProfileActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfileActivity == null) {
        break missingId;
      }

      id = R.id.textViewTitleProfile;
      TextView textViewTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProfile == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; llMenu and llMenuProfile are both
      // LinearLayout, so swapping them would compile but bind each field to the other view.
      return new ActivityBaprofileBinding(rootView, containerProfileActivity, ivVerified,
          binding_layoutHintToast, llMenu, llMenuProfile, binding_menuNotify, menuProfile,
          binding_myToolbar, progressBarProfileActivity, textViewTitleProfile);
    }
    // Converts the failing id into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
