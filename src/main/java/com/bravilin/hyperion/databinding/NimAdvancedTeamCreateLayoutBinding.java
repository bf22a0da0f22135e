/*
 * Wraps the inflated team-creation form inside a ScrollView root: team name and introduction text
 * fields, a TeamInfoGridView for members, and an included divider row. The included row is exposed
 * as its own NimAdvancedTeamInfoDividerItemBinding rather than as a plain view. Callers inflate
 * through an inflate overload or call bind on an existing view; both end in bind. bind finds each
 * required child in a fixed order and throws, naming the first id it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

public final class NimAdvancedTeamCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The included divider row, reached through its own binding object instead of as a plain view.
   */
  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

  @NonNull
  public final EditText teamIntroduce;

  @NonNull
  public final TeamInfoGridView teamMemberGridView;

  @NonNull
  public final EditText teamName;

  /**
   * Only bind calls this, after confirming each view exists and binding the included row.
   */
  private NimAdvancedTeamCreateLayoutBinding(@NonNull ScrollView rootView,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
      @NonNull EditText teamIntroduce, @NonNull TeamInfoGridView teamMemberGridView,
      @NonNull EditText teamName) {
    this.rootView = rootView;
    this.teamAuthenticationLayout = teamAuthenticationLayout;
    this.teamIntroduce = teamIntroduce;
    this.teamMemberGridView = teamMemberGridView;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives back the ScrollView root itself; the parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.nim_advanced_team_create_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Each step records its id first, so a break leaves the failing id for the message. If the
    // included row is missing, team_authentication_layout is reported before any field is checked.
    missingId: {
      id = R.id.team_authentication_layout;
      View teamAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamAuthenticationLayout == null) {
        break missingId;
      }
      // The included subtree is bound right away through the divider row's own bind, before the
      // remaining lookups run, so its inner views are reached through the nested object.
      NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

      id = R.id.team_introduce;
      EditText teamIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (teamIntroduce == null) {
        break missingId;
      }

      id = R.id.team_member_grid_view;
      TeamInfoGridView teamMemberGridView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberGridView == null) {
        break missingId;
      }

      id = R.id.team_name;
      EditText teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new NimAdvancedTeamCreateLayoutBinding((ScrollView) rootView,
          binding_teamAuthenticationLayout, teamIntroduce, teamMemberGridView, teamName);
    }
    // Converts the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
