/*
 * Gives typed references to the views of the global_search_result layout: the app bar, a plain
 * ListView, the toolbar and the root itself. The inflate overloads build the tree and pass its
 * root to bind, which checks each required id in turn. bind returns a fully populated binding or
 * throws NullPointerException naming the first id that is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class GlobalSearchResultBinding implements ViewBinding {
  /**
   * The layout's top view. bind requires it to be a RelativeLayout, because it casts the root
   * unconditionally.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  @NonNull
  public final ListView searchResultList;

  @NonNull
  public final Toolbar toolbar;

  private GlobalSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout globalSearchRoot,
      @NonNull ListView searchResultList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.globalSearchRoot = globalSearchRoot;
    this.searchResultList = searchResultList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent only on request, so the View returned
    // from the binding is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.global_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw below with id still set to the failing id. The lookups run
    // in the order app bar, list, toolbar, so that is the order in which missing views are
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      // This lookup uses the id named searchResultList. The result is typed ListView, so a view of
      // another type under that id fails at the assignment with ClassCastException.
      id = R.id.searchResultList;
      ListView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalSearchResultBinding((RelativeLayout) rootView, appBarLayout, globalSearchRoot,
          searchResultList, toolbar);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
