/*
 * Holds typed references to the views of the nim_watch_picture_activity layout: an action bar menu
 * row, the app bar, a single image view, a toolbar and a view pager. inflate creates the layout
 * and forwards its root to bind. bind resolves the five child views by id and wraps them with the
 * root, or fails naming the first view it could not find. getRoot gives the ConstraintLayout to
 * attach to the screen.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class NimWatchPictureActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionbarMenu;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView simpleImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerImage;

  private NimWatchPictureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionbarMenu, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView simpleImageView, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.actionbarMenu = actionbarMenu;
    this.appBarLayout = appBarLayout;
    this.simpleImageView = simpleImageView;
    this.toolbar = toolbar;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters. The
    // explicit addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_watch_picture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchPictureActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If, say, both simple_image_view and
    // view_pager_image are absent, only simple_image_view is reported.
    missingId: {
      id = R.id.actionbar_menu;
      LinearLayout actionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMenu == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.simple_image_view;
      ImageView simpleImageView = ViewBindings.findChildViewById(rootView, id);
      if (simpleImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // All five lookups succeeded here. The root must be a ConstraintLayout, otherwise the cast
      // throws.
      return new NimWatchPictureActivityBinding((ConstraintLayout) rootView, actionbarMenu,
          appBarLayout, simpleImageView, toolbar, viewPagerImage);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
