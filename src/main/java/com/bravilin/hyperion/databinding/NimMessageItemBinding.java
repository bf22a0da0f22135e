/*
 * Binds the nim_message_item layout, a RelativeLayout root holding left and right HeadImageViews,
 * a nickname row with icon, content and extension frames, reply and reply-tip text, time,
 * progress, alert, pin and ack text, and an AppCompatCheckBox. inflate produces the root and
 * delegates to bind. bind looks up nineteen child views in field order and only then builds the
 * binding. Every view is required, including both portraits. The first missing view ends binding
 * with a NullPointerException carrying its resource name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimMessageItemBinding implements ViewBinding {
  /**
   * Root of the item; unlike the nineteen public view fields it has no alias, so it is reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final FrameLayout messageItemBodyLayout;

  @NonNull
  public final LinearLayout messageItemContainerWithReplyTip;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final LinearLayout messageItemExtension;

  @NonNull
  public final FrameLayout messageItemExtensionLayout;

  @NonNull
  public final AppCompatCheckBox messageItemMultiCheckBox;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final ImageView messageItemPin;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final TextView messageItemReply;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final TextView teamAckMsg;

  @NonNull
  public final TextView tvReplyTipAboveMsg;

  /**
   * Private and reached only from bind, after all nineteen lookups have returned non-null views.
   */
  private NimMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageItemAlert, @NonNull LinearLayout messageItemBody,
      @NonNull FrameLayout messageItemBodyLayout,
      @NonNull LinearLayout messageItemContainerWithReplyTip,
      @NonNull FrameLayout messageItemContent, @NonNull LinearLayout messageItemExtension,
      @NonNull FrameLayout messageItemExtensionLayout,
      @NonNull AppCompatCheckBox messageItemMultiCheckBox, @NonNull ImageView messageItemNameIcon,
      @NonNull LinearLayout messageItemNameLayout, @NonNull TextView messageItemNickname,
      @NonNull ImageView messageItemPin, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull ProgressBar messageItemProgress,
      @NonNull TextView messageItemReply, @NonNull TextView messageItemTime,
      @NonNull TextView teamAckMsg, @NonNull TextView tvReplyTipAboveMsg) {
    this.rootView = rootView;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemBodyLayout = messageItemBodyLayout;
    this.messageItemContainerWithReplyTip = messageItemContainerWithReplyTip;
    this.messageItemContent = messageItemContent;
    this.messageItemExtension = messageItemExtension;
    this.messageItemExtensionLayout = messageItemExtensionLayout;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPin = messageItemPin;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemProgress = messageItemProgress;
    this.messageItemReply = messageItemReply;
    this.messageItemTime = messageItemTime;
    this.teamAckMsg = teamAckMsg;
    this.tvReplyTipAboveMsg = tvReplyTipAboveMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's XML layout params, and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the item's own root while still
    // generating layout params suited to parent.
    View root = inflater.inflate(R.layout.nim_message_item, parent, false);
    // addView is called on parent without a null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its ID.
    int id;
    // The labeled block ends only in the return; each failed lookup breaks to the code after it
    // while id still holds that lookup's ID.
    missingId: {
      id = R.id.message_item_alert;
      // findChildViewById searches only beneath the root, and its result is assigned through a
      // generic type, so an ID bound to a view of another class throws ClassCastException here
      // rather than being reported missing.
      ImageView messageItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = ViewBindings.findChildViewById(rootView, id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_body_layout;
      FrameLayout messageItemBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemBodyLayout == null) {
        break missingId;
      }

      // This container and the reply-tip TextView at the end are separate lookups, so both IDs
      // must be present; the reply tip is checked last, after eighteen others.
      id = R.id.message_item_container_with_reply_tip;
      LinearLayout messageItemContainerWithReplyTip = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContainerWithReplyTip == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_extension;
      LinearLayout messageItemExtension = ViewBindings.findChildViewById(rootView, id);
      if (messageItemExtension == null) {
        break missingId;
      }

      id = R.id.message_item_extension_layout;
      FrameLayout messageItemExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemExtensionLayout == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      AppCompatCheckBox messageItemMultiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (messageItemMultiCheckBox == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_pin;
      ImageView messageItemPin = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPin == null) {
        break missingId;
      }

      // Both portrait lookups are required: a layout with only one side fails here or at the
      // right-hand lookup.
      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      // Example: if every view up to the left portrait exists and this one does not, id is
      // R.id.message_item_portrait_right at the break, and later IDs such as message_item_time are
      // never checked.
      id = R.id.message_item_portrait_right;
      HeadImageView messageItemPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.message_item_reply;
      TextView messageItemReply = ViewBindings.findChildViewById(rootView, id);
      if (messageItemReply == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTime == null) {
        break missingId;
      }

      // Field names are camel-case forms of the IDs, so team_ack_msg binds to teamAckMsg.
      id = R.id.team_ack_msg;
      TextView teamAckMsg = ViewBindings.findChildViewById(rootView, id);
      if (teamAckMsg == null) {
        break missingId;
      }

      id = R.id.tv_reply_tip_above_msg;
      TextView tvReplyTipAboveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTipAboveMsg == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a RelativeLayout
      // then throws ClassCastException instead of the missing-view exception.
      return new NimMessageItemBinding((RelativeLayout) rootView, messageItemAlert, messageItemBody,
          messageItemBodyLayout, messageItemContainerWithReplyTip, messageItemContent,
          messageItemExtension, messageItemExtensionLayout, messageItemMultiCheckBox,
          messageItemNameIcon, messageItemNameLayout, messageItemNickname, messageItemPin,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemProgress, messageItemReply,
          messageItemTime, teamAckMsg, tvReplyTipAboveMsg);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole: no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
