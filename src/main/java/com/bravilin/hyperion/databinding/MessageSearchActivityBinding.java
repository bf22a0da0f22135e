/*
 * Holds typed references to the views of the message search layout: a RelativeLayout root with an
 * app bar, a toolbar and an AutoRefreshListView for results. inflate creates the tree and passes
 * its root to bind. bind resolves each child by ID in a fixed order and throws, naming the first
 * ID it cannot find. Otherwise it builds an immutable binding in which globalSearchRoot and the
 * root are the same view.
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

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView;

/**
 * A view binding class for the layout resource {@code message_search_activity.xml}.
 */
public final class MessageSearchActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the private rootView, exposed publicly under the layout's root name.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  @NonNull
  public final AutoRefreshListView searchResultList;

  @NonNull
  public final Toolbar toolbar;

  private MessageSearchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout globalSearchRoot,
      @NonNull AutoRefreshListView searchResultList, @NonNull Toolbar toolbar) {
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
  public static MessageSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the inflated root; parent, which must be non-null when
    // attachToParent is true, is attached below.
    View root = inflater.inflate(R.layout.message_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSearchActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A non-RelativeLayout root throws
      // ClassCastException before the search list is checked.
      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      id = R.id.searchResultList;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class at this ID throws ClassCastException.
      AutoRefreshListView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MessageSearchActivityBinding((RelativeLayout) rootView, appBarLayout,
          globalSearchRoot, searchResultList, toolbar);
    }
    // Converts the ID left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
