/*
 * Holds typed references to the views of one search result row: a RelativeLayout root with a
 * portrait panel and head image, a status icon, nickname, message and date texts, and a bottom
 * divider. Adapters can call inflate per row, which inflates the layout and calls bind. bind
 * resolves all seven children by ID in a fixed order. The first one it cannot find ends the
 * process with an exception naming that ID. Only a fully resolved tree produces a binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * A view binding class for the layout resource {@code message_search_list_view_item.xml}.
 */
public final class MessageSearchListViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class may carry this ID without failing the cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Found by ID like the rest; the lookup does not depend on its parent in the tree, so it may sit
   * inside portraitPanel.
   */
  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  private MessageSearchListViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull HeadImageView imgHead, @NonNull ImageView imgMsgStatus,
      @NonNull FrameLayout portraitPanel, @NonNull TextView tvDateTime, @NonNull TextView tvMessage,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.portraitPanel = portraitPanel;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSearchListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the row's parent with attach false gives correct layout params for list use. The row
    // is added to the parent only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.message_search_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSearchListViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order fixes which ID is reported when several are missing. With both img_head and
    // tv_message absent, the error names img_head because it is checked first.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to RelativeLayout here, and
      // any other root type throws ClassCastException.
      return new MessageSearchListViewItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgMsgStatus, portraitPanel, tvDateTime, tvMessage, tvNickName);
    }
    // The ID that caused the break becomes a resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
