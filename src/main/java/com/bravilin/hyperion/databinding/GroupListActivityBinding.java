/*
 * Gives typed references to the views of the group_list_activity layout: the app bar, a ListView
 * of groups, the toolbar and the root. bind checks the three child ids in turn and returns a
 * binding, or throws naming the first id it could not find. The inflate overloads only create the
 * tree and delegate to bind.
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

public final class GroupListActivityBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts it to RelativeLayout, so the layout must have that type at
   * its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView groupList;

  /**
   * The same object as rootView, taken by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout groupListRoot;

  @NonNull
  public final Toolbar toolbar;

  private GroupListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView groupList,
      @NonNull RelativeLayout groupListRoot, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.groupList = groupList;
    this.groupListRoot = groupListRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. The root is added to it by addView just
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id left at the failing lookup. For example, a
    // missing group_list with the app bar present reports group_list.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.group_list;
      ListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // The cast runs after the app bar and list checks, so a missing child is reported before a
      // root of the wrong type would throw.
      RelativeLayout groupListRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GroupListActivityBinding((RelativeLayout) rootView, appBarLayout, groupList,
          groupListRoot, toolbar);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
