/*
 * Binds the main screen layout, R.layout.main, whose root must be a RelativeLayout, to five typed
 * child fields. inflate inflates the layout without attaching, adds it to the parent if asked, and
 * passes the root to bind. bind checks the app bar, tab pager, tab strip, toolbar and unread cover
 * in that order. It builds the object only when all five are found and otherwise throws with the
 * name of the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.demo.common.ui.viewpager.PagerSlidingTabStrip;
import com.netease.nim.uikit.common.ui.drop.DropCover;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The pager and the tabs strip below are only looked up here; this class makes no call that
   * connects them.
   */
  @NonNull
  public final ViewPager mainTabPager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view under unread_cover must be a DropCover or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DropCover unreadCover;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ViewPager mainTabPager, @NonNull PagerSlidingTabStrip tabs,
      @NonNull Toolbar toolbar, @NonNull DropCover unreadCover) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mainTabPager = mainTabPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.unreadCover = unreadCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // app_bar_layout and toolbar are the same R.id constants other layouts use, which works
    // because bind only searches below this root.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, since the inflater call
    // above never attaches.
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.main_tab_pager;
      ViewPager mainTabPager = ViewBindings.findChildViewById(rootView, id);
      if (mainTabPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unread_cover;
      DropCover unreadCover = ViewBindings.findChildViewById(rootView, id);
      if (unreadCover == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all five lookups have passed.
      return new MainBinding((RelativeLayout) rootView, appBarLayout, mainTabPager, tabs, toolbar,
          unreadCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
