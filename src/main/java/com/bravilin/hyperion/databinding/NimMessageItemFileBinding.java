/*
 * Binds the views of the file message item layout to typed fields, either by inflating that layout
 * or by wrapping a view that was already inflated. Both inflate overloads end in bind, which looks
 * up each required child by id in turn. It stops at the first child that is absent and throws an
 * exception naming that child's resource. The root is a RelativeLayout that also fills the detail
 * layout field, so those two references are one object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMessageItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStop;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout messageItemFileDetailLayout;

  @NonNull
  public final ImageView messageItemFileIconImage;

  @NonNull
  public final TextView messageItemFileNameLabel;

  @NonNull
  public final TextView messageItemFileStatusLabel;

  @NonNull
  public final TextView messageItemThumbProgressText;

  private NimMessageItemFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStop,
      @NonNull RelativeLayout messageItemFileDetailLayout, @NonNull ImageView messageItemFileIconImage,
      @NonNull TextView messageItemFileNameLabel, @NonNull TextView messageItemFileStatusLabel,
      @NonNull TextView messageItemThumbProgressText) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.messageItemFileDetailLayout = messageItemFileDetailLayout;
    this.messageItemFileIconImage = messageItemFileIconImage;
    this.messageItemFileNameLabel = messageItemFileNameLabel;
    this.messageItemFileStatusLabel = messageItemFileStatusLabel;
    this.messageItemThumbProgressText = messageItemThumbProgressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view by hand when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. When a lookup fails and the block is
    // left, id still holds the id that was not found, so the message after the block can name it.
    missingId: {
      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, and it does
      // so before the remaining lookups run.
      RelativeLayout messageItemFileDetailLayout = (RelativeLayout) rootView;

      id = R.id.message_item_file_icon_image;
      ImageView messageItemFileIconImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileIconImage == null) {
        break missingId;
      }

      id = R.id.message_item_file_name_label;
      TextView messageItemFileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileNameLabel == null) {
        break missingId;
      }

      id = R.id.message_item_file_status_label;
      TextView messageItemFileStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileStatusLabel == null) {
        break missingId;
      }

      id = R.id.message_item_thumb_progress_text;
      TextView messageItemThumbProgressText = ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbProgressText == null) {
        break missingId;
      }

      return new NimMessageItemFileBinding((RelativeLayout) rootView, ivStop,
          messageItemFileDetailLayout, messageItemFileIconImage, messageItemFileNameLabel,
          messageItemFileStatusLabel, messageItemThumbProgressText);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
