/*
 * Gives typed access to the views of the nim_message_fragment resource, a LinearLayout root
 * holding a RecyclerView, a background image view, an audio-play container, a panel frame and a
 * Chronometer with its tip text. inflate produces the root and passes it to bind. bind fetches
 * eight child views by ID and casts the root, throwing a NullPointerException that names the first
 * missing ID. The root is reachable both through getRoot and as messageActivityLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

public final class NimMessageFragmentBinding implements ViewBinding {
  /**
   * Same object as messageActivityLayout; bind passes the cast root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  private NimMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; because attachToRoot is false, the inflater
    // returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.nim_message_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageFragmentBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its ID.
    int id;
    // Control falls through to the error path only by break, with id set to the ID that was just
    // looked up and not found.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      // The root is cast here, between lookups, because findChildViewById does not match the root
      // itself; a non-LinearLayout root fails with ClassCastException before the remaining IDs are
      // checked.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      // Example: if all earlier views exist but messageListView is absent, the exception names
      // R.id.messageListView even when timer is also missing, since checks stop at the first
      // failure.
      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; it is the same reference as
      // messageActivityLayout.
      return new NimMessageFragmentBinding((LinearLayout) rootView, layoutPlayAudio,
          messageActivityBackground, messageActivityLayout, messageActivityListViewContainer,
          messageListView, teamNotifyBarPanel, timer, timerTip, timerTipContainer);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
