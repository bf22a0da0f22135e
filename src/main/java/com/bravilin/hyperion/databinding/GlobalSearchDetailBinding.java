/*
 * Gives typed, final references to the views of the global_search_detail layout, so callers read
 * fields instead of searching the tree. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and returns a binding
 * holding all five views, or throws naming the first id it could not find. The private constructor
 * sets every field once, so a binding always refers to the views of one inflated tree.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView;

public final class GlobalSearchDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to RelativeLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The same object as rootView. bind gets it by casting the root rather than through a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  @NonNull
  public final AutoRefreshListView searchResultList;

  @NonNull
  public final TextView searchResultTip;

  @NonNull
  public final Toolbar toolbar;

  private GlobalSearchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout globalSearchRoot,
      @NonNull AutoRefreshListView searchResultList, @NonNull TextView searchResultTip,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.globalSearchRoot = globalSearchRoot;
    this.searchResultList = searchResultList;
    this.searchResultTip = searchResultTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own root while
    // parent still supplies layout params. Attaching is done separately, by addView, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.global_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. id still holds the id that
    // failed, so if both app_bar_layout and toolbar are absent, the message names app_bar_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast comes after the app bar check, so a missing app_bar_layout is reported before a
      // root of the wrong type can throw.
      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      id = R.id.search_result_list;
      AutoRefreshListView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.search_result_tip;
      TextView searchResultTip = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalSearchDetailBinding((RelativeLayout) rootView, appBarLayout,
          globalSearchRoot, searchResultList, searchResultTip, toolbar);
    }
    // getResourceName gives the name in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
