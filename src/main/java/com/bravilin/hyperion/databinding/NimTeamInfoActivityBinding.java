/*
 * Binds the team info screen, a LinearLayout root with an app bar, a toolbar, a member grid, a
 * toggle container, a quit button and one included divider row. bind looks up six children in
 * order. For the included row, it hands the found view at once to
 * NimTeamInfoDividerItemBinding.bind, so that row's title and detail must also exist. A missing
 * view at either level ends binding with a NullPointerException naming its id, and no partial
 * binding is returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

public final class NimTeamInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button quitTeam;

  /**
   * Holds a nested binding rather than a View. Reach the row's root through
   * settingsItemName.getRoot() and its texts through itemTitle and itemDetail.
   */
  @NonNull
  public final NimTeamInfoDividerItemBinding settingsItemName;

  @NonNull
  public final TeamInfoGridView teamMembersGridView;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button quitTeam,
      @NonNull NimTeamInfoDividerItemBinding settingsItemName,
      @NonNull TeamInfoGridView teamMembersGridView, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.quitTeam = quitTeam;
    this.settingsItemName = settingsItemName;
    this.teamMembersGridView = teamMembersGridView;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the LinearLayout itself, which bind casts. The parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.nim_team_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.quit_team;
      Button quitTeam = ViewBindings.findChildViewById(rootView, id);
      if (quitTeam == null) {
        break missingId;
      }

      id = R.id.settings_item_name;
      // Typed as a plain View because it only carries the nested binding created next.
      View settingsItemName = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemName == null) {
        break missingId;
      }
      // The nested bind runs before the grid lookup, so its failures come first. If item_title is
      // absent in the row and team_members_grid_view is also absent, the exception names
      // item_title.
      NimTeamInfoDividerItemBinding binding_settingsItemName = NimTeamInfoDividerItemBinding.bind(settingsItemName);

      id = R.id.team_members_grid_view;
      TeamInfoGridView teamMembersGridView = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersGridView == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout, quitTeam,
          binding_settingsItemName, teamMembersGridView, toggleLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
