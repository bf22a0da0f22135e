/*
 * Binds one row of the recent-contacts list in its group form. It has the same children as the
 * plain contact row plus a square head image, all under a LinearLayout root. inflate creates the
 * row, optionally attaches it to a parent, and passes it to bind. bind resolves all fourteen child
 * views in one pass and keeps them in final fields. If any id is missing, no object is built and a
 * NullPointerException names the first absent view.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageViewSquare;

public final class NimRecentContactListItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is declared as plain View, so the layout may use any view class for this id and the
   * lookup will not fail on type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View guidelineCenterVertical;

  /**
   * Both imgHead and imgHeadSquare are required. A layout that contains only one of the two head
   * images fails in bind.
   */
  @NonNull
  public final HeadImageView imgHead;

  /**
   * The assignment in bind casts to HeadImageViewSquare, so a view with this id of a different
   * class throws a ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final HeadImageViewSquare imgHeadSquare;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final ImageView unreadNumberExplosion;

  @NonNull
  public final DropFake unreadNumberTip;

  /**
   * The constructor is private, so bind is the only way in, and it calls this only after every
   * view was found.
   */
  private NimRecentContactListItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
      @NonNull View guidelineCenterVertical, @NonNull HeadImageView imgHead,
      @NonNull HeadImageViewSquare imgHeadSquare, @NonNull ImageView imgMsgStatus,
      @NonNull FrameLayout portraitPanel, @NonNull View topLine, @NonNull TextView tvDateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvOnlineState,
      @NonNull ImageView unreadNumberExplosion, @NonNull DropFake unreadNumberTip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imgHead = imgHead;
    this.imgHeadSquare = imgHeadSquare;
    this.imgMsgStatus = imgMsgStatus;
    this.portraitPanel = portraitPanel;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is left detached and the inflater builds no parent-based layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params alone, and the row is added by addView afterwards so
    // its own root goes to bind. attachToParent set to true requires a non-null parent, since
    // addView on null throws.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run in order, bottom_line first, img_head_square directly after img_head,
    // and unread_number_tip last. Because id is assigned before each search, breaking out leaves
    // it naming the failed view. For example, a layout with no tv_message clears the first nine
    // lookups and exits with id equal to R.id.tv_message.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      View guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The cast to HeadImageView happens at this assignment. A wrong view class under this id
      // therefore throws a ClassCastException here, not on the missing-id path.
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_square;
      HeadImageViewSquare imgHeadSquare = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadSquare == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.portrait_panel;
      FrameLayout portraitPanel = ViewBindings.findChildViewById(rootView, id);
      if (portraitPanel == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // This runs only when no lookup broke out. The cast throws a ClassCastException unless the
      // row root is a LinearLayout.
      return new NimRecentContactListItemGroupBinding((LinearLayout) rootView, bottomLine,
          contentLayout, guidelineCenterVertical, imgHead, imgHeadSquare, imgMsgStatus, portraitPanel,
          topLine, tvDateTime, tvMessage, tvNickname, tvOnlineState, unreadNumberExplosion,
          unreadNumberTip);
    }
    // The full resource name, of the form package:id/entry, is placed in the message, for example
    // one ending in id/tv_message for the layout above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
