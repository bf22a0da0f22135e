/*
 * Binds the nim_message_activity layout, with a FrameLayout root and five required views: an
 * AppBarLayout, a FrameLayout containerSnapshot, a LinearLayout messageFragmentContainer, a
 * Toolbar and a TextView tvTitle. Callers get an instance from inflate, which inflates the layout
 * and then calls bind, or from bind on an existing tree. bind searches below the root for each id
 * in declaration order and stops at the first absent one, throwing a NullPointerException with
 * that view's resource name, so a returned binding has no null fields.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class NimMessageActivityBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned as is by getRoot; it is not one of the looked-up
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout containerSnapshot;

  /**
   * A LinearLayout found by id; its declared type must match the view in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private NimMessageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout containerSnapshot,
      @NonNull LinearLayout messageFragmentContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerSnapshot = containerSnapshot;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is neither attached
    // nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container_snapshot;
      FrameLayout containerSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (containerSnapshot == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant the mass message binding uses; it is resolved only
      // within this root, so toolbars in other layouts do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NimMessageActivityBinding((FrameLayout) rootView, appBarLayout, containerSnapshot,
          messageFragmentContainer, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
