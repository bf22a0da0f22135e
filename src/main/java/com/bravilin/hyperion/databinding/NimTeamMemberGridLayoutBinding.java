/*
 * Binds a team member grid screen: a LinearLayout root with an app bar, a toolbar and a
 * TeamInfoGridView. inflate builds the tree without attaching and optionally adds it to the
 * parent. bind then resolves app_bar_layout, team_member_grid and toolbar in that order, throwing
 * a NullPointerException that names the first id it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

public final class NimTeamMemberGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TeamInfoGridView teamMemberGrid;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamMemberGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TeamInfoGridView teamMemberGrid,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamMemberGrid = teamMemberGrid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own LinearLayout. With attachToRoot true the inflater would return the
    // parent instead, and the cast in bind would not hold.
    View root = inflater.inflate(R.layout.nim_team_member_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The app_bar_layout and toolbar ids are the same ones NimTeamInfoActivityBinding uses. Each
    // lookup is resolved only within this rootView's subtree, so the two bindings do not pick up
    // each other's views.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_member_grid;
      TeamInfoGridView teamMemberGrid = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberGrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimTeamMemberGridLayoutBinding((LinearLayout) rootView, appBarLayout,
          teamMemberGrid, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
