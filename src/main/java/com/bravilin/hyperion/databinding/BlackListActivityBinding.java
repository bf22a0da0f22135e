/*
 * Wraps the black-list screen's layout, a LinearLayout root holding an app bar, a list, a nested
 * network status bar and a toolbar, and gives typed access to those views. Both inflate overloads
 * end in bind, which looks up each required child by id and builds the object only once all four
 * are found; otherwise it throws naming the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class BlackListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView blackListView;

  /**
   * Holds a binding built from the view found under notify_bar, not the raw view itself.
   */
  @NonNull
  public final NetworkStatusBarBinding notifyBar;

  @NonNull
  public final Toolbar toolbar;

  private BlackListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView blackListView,
      @NonNull NetworkStatusBarBinding notifyBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blackListView = blackListView;
    this.notifyBar = notifyBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // without adding the view; a true attachToParent then needs a non-null parent, since addView
    // is called on it below.
    View root = inflater.inflate(R.layout.black_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view not found;
    // e.g. if app_bar_layout is found but black_list_view is not, the later lookups are skipped
    // and the message names black_list_view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.black_list_view;
      ListView blackListView = ViewBindings.findChildViewById(rootView, id);
      if (blackListView == null) {
        break missingId;
      }

      id = R.id.notify_bar;
      View notifyBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyBar == null) {
        break missingId;
      }
      NetworkStatusBarBinding binding_notifyBar = NetworkStatusBarBinding.bind(notifyBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new BlackListActivityBinding((LinearLayout) rootView, appBarLayout, blackListView,
          binding_notifyBar, toolbar);
    }
    // The name has the form "com.bravilin.hyperion:id/toolbar", so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
