/*
 * Wraps the member-info screen layout in typed, non-null references to its views. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or calls
 * bind on a view tree it already has. bind looks up each required view by id and either builds an
 * instance holding all of them or throws naming the first id it could not find. Once built, the
 * fields are fixed and point into the tree returned by getRoot.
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

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once there.
 */
public final class NimAdvancedTeamMemberInfoLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot; bind casts the supplied root to
   * LinearLayout, so a layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout identityContainer;

  /**
   * Not a view but the binding of an included layout, so callers reach the included children
   * through this object's own fields.
   */
  @NonNull
  public final NimUserProfileToggleItemBinding includeIsMuteToggle;

  @NonNull
  public final TextView invitor;

  @NonNull
  public final RelativeLayout invitorContainer;

  @NonNull
  public final TextView invitorInfo;

  @NonNull
  public final RelativeLayout nicknameContainer;

  @NonNull
  public final HeadImageView teamMemberHeadView;

  @NonNull
  public final TextView teamMemberIdentity;

  @NonNull
  public final TextView teamMemberIdentityDetail;

  @NonNull
  public final TextView teamMemberName;

  @NonNull
  public final TextView teamNickname;

  @NonNull
  public final TextView teamNicknameDetail;

  @NonNull
  public final Button teamRemoveMember;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references in the order bind found them; it does no checks of its own and relies on
   * bind having rejected any missing view.
   */
  private NimAdvancedTeamMemberInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout identityContainer,
      @NonNull NimUserProfileToggleItemBinding includeIsMuteToggle, @NonNull TextView invitor,
      @NonNull RelativeLayout invitorContainer, @NonNull TextView invitorInfo,
      @NonNull RelativeLayout nicknameContainer, @NonNull HeadImageView teamMemberHeadView,
      @NonNull TextView teamMemberIdentity, @NonNull TextView teamMemberIdentityDetail,
      @NonNull TextView teamMemberName, @NonNull TextView teamNickname,
      @NonNull TextView teamNicknameDetail, @NonNull Button teamRemoveMember,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.identityContainer = identityContainer;
    this.includeIsMuteToggle = includeIsMuteToggle;
    this.invitor = invitor;
    this.invitorContainer = invitorContainer;
    this.invitorInfo = invitorInfo;
    this.nicknameContainer = nicknameContainer;
    this.teamMemberHeadView = teamMemberHeadView;
    this.teamMemberIdentity = teamMemberIdentity;
    this.teamMemberIdentityDetail = teamMemberIdentityDetail;
    this.teamMemberName = teamMemberName;
    this.teamNickname = teamNickname;
    this.teamNicknameDetail = teamNicknameDetail;
    this.teamRemoveMember = teamRemoveMember;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout parameters
   * from a container and the caller must add it somewhere itself.
   */
  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for, so the inflater uses
    // the parent only to build layout parameters and returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.nim_advanced_team_member_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step overwrites it before searching, so when
    // control leaves the block early it still names the view that was not found.
    int id;
    // Labeled block used as one exit for every failed lookup: each check breaks out to the error
    // code after the block, while the success path returns from inside it, so that code runs only
    // on failure.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.identity_container;
      RelativeLayout identityContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityContainer == null) {
        break missingId;
      }

      id = R.id.include_is_mute_toggle;
      // Found as a plain View rather than a concrete widget type, because what this field needs is
      // the included layout's root, not a specific widget.
      View includeIsMuteToggle = ViewBindings.findChildViewById(rootView, id);
      if (includeIsMuteToggle == null) {
        break missingId;
      }
      // Wraps the included view in its own binding straight away, before the remaining lookups
      // run.
      NimUserProfileToggleItemBinding binding_includeIsMuteToggle = NimUserProfileToggleItemBinding.bind(includeIsMuteToggle);

      id = R.id.invitor;
      TextView invitor = ViewBindings.findChildViewById(rootView, id);
      if (invitor == null) {
        break missingId;
      }

      id = R.id.invitor_container;
      RelativeLayout invitorContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitorContainer == null) {
        break missingId;
      }

      id = R.id.invitor_info;
      TextView invitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (invitorInfo == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      RelativeLayout nicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.team_member_head_view;
      HeadImageView teamMemberHeadView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberHeadView == null) {
        break missingId;
      }

      id = R.id.team_member_identity;
      TextView teamMemberIdentity = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberIdentity == null) {
        break missingId;
      }

      id = R.id.team_member_identity_detail;
      TextView teamMemberIdentityDetail = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberIdentityDetail == null) {
        break missingId;
      }

      id = R.id.team_member_name;
      TextView teamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberName == null) {
        break missingId;
      }

      id = R.id.team_nickname;
      TextView teamNickname = ViewBindings.findChildViewById(rootView, id);
      if (teamNickname == null) {
        break missingId;
      }

      id = R.id.team_nickname_detail;
      TextView teamNicknameDetail = ViewBindings.findChildViewById(rootView, id);
      if (teamNicknameDetail == null) {
        break missingId;
      }

      id = R.id.team_remove_member;
      Button teamRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (teamRemoveMember == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root itself is cast, not
      // searched for.
      return new NimAdvancedTeamMemberInfoLayoutBinding((LinearLayout) rootView, appBarLayout,
          identityContainer, binding_includeIsMuteToggle, invitor, invitorContainer, invitorInfo,
          nicknameContainer, teamMemberHeadView, teamMemberIdentity, teamMemberIdentityDetail,
          teamMemberName, teamNickname, teamNicknameDetail, teamRemoveMember, toolbar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message says which view is missing; for example, if team_nickname is absent, the eleven
    // earlier lookups pass, id is left at R.id.team_nickname and the message ends with that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with an empty field; only
    // the first missing id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
