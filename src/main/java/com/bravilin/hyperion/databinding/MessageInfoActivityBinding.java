/*
 * Holds typed references to the views of the message info layout: a LinearLayout root with an app
 * bar and a toolbar, plus three included sub-layouts. Each included sub-layout is exposed as its
 * own nested binding, not as a raw view. inflate creates the tree and delegates to bind. bind
 * finds each child in a fixed order and, for an include, immediately binds it with that layout's
 * binding class. The first missing ID stops the process, and its resource name goes into the
 * exception.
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

/**
 * A view binding class for the layout resource {@code message_info_activity.xml}.
 */
public final class MessageInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * createTeamLayout and userLayout are both NimTeamMemberItemBinding, so the same item layout
   * appears twice and is told apart only by its include ID.
   */
  @NonNull
  public final NimTeamMemberItemBinding createTeamLayout;

  @NonNull
  public final NimUserProfileToggleItemBinding toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NimTeamMemberItemBinding userLayout;

  private MessageInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NimTeamMemberItemBinding createTeamLayout,
      @NonNull NimUserProfileToggleItemBinding toggleLayout, @NonNull Toolbar toolbar,
      @NonNull NimTeamMemberItemBinding userLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.createTeamLayout = createTeamLayout;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind gets the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.message_info_activity, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInfoActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labeled block: a break leaves id set to the missing view's ID for the error report after the
    // block.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.create_team_layout;
      // Includes are first found as plain Views, so a missing include is reported under its own
      // include ID.
      View createTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTeamLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside the included layout surfaces here,
      // before toggle_layout, toolbar and user_layout are checked.
      NimTeamMemberItemBinding binding_createTeamLayout = NimTeamMemberItemBinding.bind(createTeamLayout);

      id = R.id.toggle_layout;
      View toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }
      NimUserProfileToggleItemBinding binding_toggleLayout = NimUserProfileToggleItemBinding.bind(toggleLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_layout;
      View userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }
      NimTeamMemberItemBinding binding_userLayout = NimTeamMemberItemBinding.bind(userLayout);

      // The root is cast to LinearLayout only after every lookup and nested bind has passed.
      return new MessageInfoActivityBinding((LinearLayout) rootView, appBarLayout,
          binding_createTeamLayout, binding_toggleLayout, toolbar, binding_userLayout);
    }
    // Resolves the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
