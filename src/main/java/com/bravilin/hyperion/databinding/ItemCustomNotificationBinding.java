/*
 * Binds a row layout that uses the same six ids and view types as the avchat row binding, but it
 * inflates R.layout.item_custom_notification. inflate optionally adds the row to a parent and then
 * calls bind. bind looks up a plain View, a HeadImageView, another plain View and three TextViews
 * in that order, and throws on the first one missing. A returned binding therefore has every field
 * set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  /**
   * Only stores its arguments. The two plain Views and the three TextViews share types, so only
   * the argument order in bind keeps each field tied to the right view.
   */
  private ItemCustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull HeadImageView imgHead, @NonNull View topLine, @NonNull TextView tvDateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row itself, not the parent, reaches bind; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failure reports the id of the lookup that failed. For example,
    // if the first four views are found but tv_message is absent, the message names
    // R.id.tv_message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The inferred type makes any view with id img_head that is not a HeadImageView throw
      // ClassCastException here.
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tv_date_time);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // Runs only when all six lookups have succeeded; a rootView that is not a LinearLayout still
      // fails at this cast.
      return new ItemCustomNotificationBinding((LinearLayout) rootView, bottomLine, imgHead,
          topLine, tvDateTime, tvMessage, tvNickName);
    }
    // The numeric id is converted to its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
