/*
 * View binding for ack_msg_info_layout: a RelativeLayout root holding an app bar, a ViewPager, a
 * PagerSlidingTabStrip, a toolbar and a DropCover. inflate inflates without attaching, optionally
 * adds the root to the parent and hands it to bind. bind resolves the five children in a fixed
 * order and throws with the resource name of the first one it cannot find, so a binding is only
 * ever built with every reference non-null.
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

public final class AckMsgInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager mainTabPager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DropCover unreadCover;

  private AckMsgInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager mainTabPager,
      @NonNull PagerSlidingTabStrip tabs, @NonNull Toolbar toolbar,
      @NonNull DropCover unreadCover) {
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
  public static AckMsgInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AckMsgInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params, and the root is added manually
    // afterwards; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ack_msg_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AckMsgInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the constructor call, with id left at the view that was not found; views
    // after it are not searched.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AckMsgInfoLayoutBinding((RelativeLayout) rootView, appBarLayout, mainTabPager,
          tabs, toolbar, unreadCover);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
