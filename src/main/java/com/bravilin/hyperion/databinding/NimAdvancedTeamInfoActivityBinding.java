/*
 * Binds the team-info screen layout to typed view fields so callers can reach its views without
 * calling findViewById themselves. Either inflate method inflates the layout and passes the new
 * root to bind, or bind is called on a root inflated elsewhere. bind looks up each required view
 * by id, wraps each included divider row in its own NimAdvancedTeamInfoDividerItemBinding, and
 * only then builds the instance. If any view is absent, it throws instead of returning a partial
 * binding. The result is immutable: every field is final and set once by the private constructor.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageViewSquare;

public final class NimAdvancedTeamInfoActivityBinding implements ViewBinding {
    /**
     * The LinearLayout that bind cast from the view it was given; it is exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The same item_detail id also sits inside every divider row, so bind fills this with
     * whichever item_detail the search under the root reaches first.
     */
    @NonNull
    public final TextView itemDetail;

    /**
     * Each field of this type is a separate binding over one included row, so a row's views are
     * reached as, for example, teamNameLayout.itemTitle or teamNameLayout.itemDetail.
     */
    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

    @NonNull
    public final TextView teamCreateTime;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout;

    @NonNull
    public final HeadImageViewSquare teamHeadImage;

    @NonNull
    public final TextView teamId;

    @NonNull
    public final RelativeLayout teamInfoHeader;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInviteLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout;

    @NonNull
    public final TeamInfoGridView teamMemberGridView;

    @NonNull
    public final LinearLayout teamMembersLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMimeLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMuteAllTeamMemberLayout;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamNameLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout;

    @NonNull
    public final TextView tempTextCreate;

    @NonNull
    public final TextView tempTextWith;

    @NonNull
    public final TextView textViewMemberCount;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDismiss;

    /**
     * Private, so bind is the only place instances are made, and only after every lookup has
     * succeeded; no field can be null once an instance exists.
     */
    private NimAdvancedTeamInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView itemDetail,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
            @NonNull TextView teamCreateTime,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout,
            @NonNull HeadImageViewSquare teamHeadImage, @NonNull TextView teamId,
            @NonNull RelativeLayout teamInfoHeader,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout,
            @NonNull TeamInfoGridView teamMemberGridView, @NonNull LinearLayout teamMembersLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMimeLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMuteAllTeamMemberLayout,
            @NonNull TextView teamName,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamNameLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout,
            @NonNull TextView tempTextCreate, @NonNull TextView tempTextWith,
            @NonNull TextView textViewMemberCount, @NonNull Toolbar toolbar,
            @NonNull TextView tvDismiss) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.itemDetail = itemDetail;
        this.teamAnnouncementLayout = teamAnnouncementLayout;
        this.teamAuthenticationLayout = teamAuthenticationLayout;
        this.teamCreateTime = teamCreateTime;
        this.teamExtensionLayout = teamExtensionLayout;
        this.teamHeadImage = teamHeadImage;
        this.teamId = teamId;
        this.teamInfoHeader = teamInfoHeader;
        this.teamInfoUpdateLayout = teamInfoUpdateLayout;
        this.teamIntroduceLayout = teamIntroduceLayout;
        this.teamInviteLayout = teamInviteLayout;
        this.teamInviteeAuthenLayout = teamInviteeAuthenLayout;
        this.teamMemberGridView = teamMemberGridView;
        this.teamMembersLayout = teamMembersLayout;
        this.teamMimeLayout = teamMimeLayout;
        this.teamMuteAllTeamMemberLayout = teamMuteAllTeamMemberLayout;
        this.teamName = teamName;
        this.teamNameLayout = teamNameLayout;
        this.teamNotificationConfigLayout = teamNotificationConfigLayout;
        this.tempTextCreate = tempTextCreate;
        this.tempTextWith = tempTextWith;
        this.textViewMemberCount = textViewMemberCount;
        this.toolbar = toolbar;
        this.tvDismiss = tvDismiss;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, matching the cast that bind
     * makes on the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the caller must put getRoot() into a view
     * hierarchy itself. Without a parent, the root's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params for the root, but
        // attachToRoot stays false. That way inflate returns the new root itself rather than the
        // parent, and bind gets the view it expects.
        View root = inflater.inflate(R.layout.nim_advanced_team_info_activity, parent, false);
        // With attachToParent set, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root that is already inflated, from either inflate method or from elsewhere. The
     * root must be a LinearLayout, or the cast before construction throws ClassCastException. Any
     * missing required view, including one inside a divider row, ends in an exception instead of a
     * null result.
     */
    @NonNull
    public static NimAdvancedTeamInfoActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block with its id so it can be reported.
        int id;
        // Example: if team_name is absent, id still holds R.id.team_name at the break. The lookups
        // after it never run, the views found before it are dropped, and the report after the
        // block names team_name.
        missingId: {
            id = R.id.app_bar_layout;
            // The result type of findChildViewById is inferred from the variable, so a view with
            // this id but of an unrelated class fails with ClassCastException here rather than
            // producing a null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.item_detail;
            TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemDetail == null) {
                break missingId;
            }

            id = R.id.team_announcement_layout;
            View teamAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamAnnouncementLayout == null) {
                break missingId;
            }
            // The nested bind throws its own exception for a missing inner view. If the
            // announcement row lacks item_title, the message names item_title, not
            // team_announcement_layout, and this method's missingId block is never reached.
            NimAdvancedTeamInfoDividerItemBinding binding_teamAnnouncementLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAnnouncementLayout);

            id = R.id.team_authentication_layout;
            View teamAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamAuthenticationLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

            id = R.id.team_create_time;
            TextView teamCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateTime == null) {
                break missingId;
            }

            id = R.id.team_extension_layout;
            View teamExtensionLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamExtensionLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamExtensionLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamExtensionLayout);

            id = R.id.team_head_image;
            HeadImageViewSquare teamHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (teamHeadImage == null) {
                break missingId;
            }

            id = R.id.team_id;
            TextView teamId = ViewBindings.findChildViewById(rootView, id);
            if (teamId == null) {
                break missingId;
            }

            id = R.id.team_info_header;
            RelativeLayout teamInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (teamInfoHeader == null) {
                break missingId;
            }

            id = R.id.team_info_update_layout;
            View teamInfoUpdateLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamInfoUpdateLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamInfoUpdateLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInfoUpdateLayout);

            id = R.id.team_introduce_layout;
            View teamIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamIntroduceLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamIntroduceLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamIntroduceLayout);

            id = R.id.team_invite_layout;
            View teamInviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamInviteLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamInviteLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteLayout);

            id = R.id.team_invitee_authen_layout;
            View teamInviteeAuthenLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamInviteeAuthenLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamInviteeAuthenLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteeAuthenLayout);

            id = R.id.team_member_grid_view;
            TeamInfoGridView teamMemberGridView = ViewBindings.findChildViewById(rootView, id);
            if (teamMemberGridView == null) {
                break missingId;
            }

            id = R.id.team_members_layout;
            LinearLayout teamMembersLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamMembersLayout == null) {
                break missingId;
            }

            id = R.id.team_mime_layout;
            View teamMimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamMimeLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamMimeLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMimeLayout);

            id = R.id.team_mute_all_team_member_layout;
            View teamMuteAllTeamMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamMuteAllTeamMemberLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamMuteAllTeamMemberLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMuteAllTeamMemberLayout);

            id = R.id.team_name;
            TextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.team_name_layout;
            View teamNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamNameLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamNameLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNameLayout);

            id = R.id.team_notification_config_layout;
            View teamNotificationConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamNotificationConfigLayout == null) {
                break missingId;
            }
            NimAdvancedTeamInfoDividerItemBinding binding_teamNotificationConfigLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNotificationConfigLayout);

            id = R.id.temp_text_create;
            TextView tempTextCreate = ViewBindings.findChildViewById(rootView, id);
            if (tempTextCreate == null) {
                break missingId;
            }

            id = R.id.temp_text_with;
            TextView tempTextWith = ViewBindings.findChildViewById(rootView, id);
            if (tempTextWith == null) {
                break missingId;
            }

            id = R.id.textViewMemberCount;
            TextView textViewMemberCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewMemberCount == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDismiss;
            TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            // Every local here is non-null, because each one passed its check above; the cast
            // fixes the root type that getRoot returns.
            return new NimAdvancedTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout,
                    itemDetail, binding_teamAnnouncementLayout, binding_teamAuthenticationLayout,
                    teamCreateTime, binding_teamExtensionLayout, teamHeadImage, teamId,
                    teamInfoHeader, binding_teamInfoUpdateLayout, binding_teamIntroduceLayout,
                    binding_teamInviteLayout, binding_teamInviteeAuthenLayout, teamMemberGridView,
                    teamMembersLayout, binding_teamMimeLayout, binding_teamMuteAllTeamMemberLayout,
                    teamName, binding_teamNameLayout, binding_teamNotificationConfigLayout,
                    tempTextCreate, tempTextWith, textViewMemberCount, toolbar, tvDismiss);
        }
        // Reached only through a break, with id holding the first missing view. getResourceName
        // turns it into the package:id/entry form, so the message names the view rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers never receive a binding with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
