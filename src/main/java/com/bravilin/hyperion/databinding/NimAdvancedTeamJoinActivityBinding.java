/*
 * Binds the team-join screen layout, whose root is a RelativeLayout, to eight typed view fields.
 * Callers either use inflate, which inflates the layout and hands the root to bind, or call bind
 * on a root they inflated themselves. bind checks every required view in turn and only then builds
 * the immutable instance through the private constructor. A missing view raises an exception
 * naming its id, so no partial binding is ever returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimAdvancedTeamJoinActivityBinding implements ViewBinding {
  /**
   * Unlike the team-info bindings, this root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyJoin;

  @NonNull
  public final TextView memberCount;

  /**
   * Declared as HeadImageView, so the team_head_image view in this layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final HeadImageView teamHeadImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamType;

  @NonNull
  public final LinearLayout teamWrap;

  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamJoinActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyJoin,
      @NonNull TextView memberCount, @NonNull HeadImageView teamHeadImage,
      @NonNull TextView teamName, @NonNull TextView teamType, @NonNull LinearLayout teamWrap,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyJoin = applyJoin;
    this.memberCount = memberCount;
    this.teamHeadImage = teamHeadImage;
    this.teamName = teamName;
    this.teamType = teamType;
    this.teamWrap = teamWrap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot stays false so the call
    // returns the new root for bind instead of the parent.
    View root = inflater.inflate(R.layout.nim_advanced_team_join_activity, parent, false);
    // A null parent with attachToParent set fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamJoinActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block with its id so it can be reported.
    int id;
    // Eight flat lookups with no nested bindings. For example, if apply_join is missing, id holds
    // R.id.apply_join when the block is left, and the lookups from member_count onward never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_join;
      Button applyJoin = ViewBindings.findChildViewById(rootView, id);
      if (applyJoin == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.team_head_image;
      HeadImageView teamHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (teamHeadImage == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_type;
      TextView teamType = ViewBindings.findChildViewById(rootView, id);
      if (teamType == null) {
        break missingId;
      }

      id = R.id.team_wrap;
      LinearLayout teamWrap = ViewBindings.findChildViewById(rootView, id);
      if (teamWrap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new NimAdvancedTeamJoinActivityBinding((RelativeLayout) rootView, appBarLayout,
          applyJoin, memberCount, teamHeadImage, teamName, teamType, teamWrap, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
