/*
 * Binds a row with a LinearLayout root, a HeadImageView from the imported UI kit, three TextViews
 * and two plain Views. inflate reads R.layout.item_avchat_view_holder, optionally adds it to a
 * parent, and hands it to bind. bind looks the six views up in a fixed order and constructs the
 * binding only when none is missing, so every field is non-null. Field names are camel-case forms
 * of the snake_case ids, for example tv_nick_name becomes tvNickName.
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

public final class ItemAvchatViewHolderBinding implements ViewBinding {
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
   * Only stores its arguments. Three parameters are TextViews and two are plain Views, so the
   * argument order in bind is what keeps each field tied to the right view.
   */
  private ItemAvchatViewHolderBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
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
  public static ItemAvchatViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvchatViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row itself; attaching happens on
    // the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_avchat_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvchatViewHolderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the id that was not found. For example,
    // if bottom_line and img_head are found but top_line is not, the exception names
    // R.id.top_line.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      // Must be a HeadImageView or a subclass; any other view type with id img_head throws
      // ClassCastException at this assignment.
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

      // Reached only after all six lookups succeed; rootView must be a LinearLayout, or the cast
      // throws.
      return new ItemAvchatViewHolderBinding((LinearLayout) rootView, bottomLine, imgHead, topLine,
          tvDateTime, tvMessage, tvNickName);
    }
    // The resource name gives a readable id in the exception message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
