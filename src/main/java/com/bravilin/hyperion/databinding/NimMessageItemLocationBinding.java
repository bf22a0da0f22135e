/*
 * Binds the location message item layout, whose root is a FrameLayout, to a text view for the
 * address and a thumbnail image view. Both inflate overloads end in bind, which checks the two
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMessageItemLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageItemLocationAddress;

  @NonNull
  public final MsgThumbImageView messageItemLocationImage;

  private NimMessageItemLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageItemLocationAddress,
      @NonNull MsgThumbImageView messageItemLocationImage) {
    this.rootView = rootView;
    this.messageItemLocationAddress = messageItemLocationAddress;
    this.messageItemLocationImage = messageItemLocationImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflation only borrows the parent's layout parameters; the
   * view is added afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static NimMessageItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_location_address;
      TextView messageItemLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (messageItemLocationAddress == null) {
        break missingId;
      }

      id = R.id.message_item_location_image;
      // findChildViewById is generic, so the type comes from this assignment; a view of another
      // class at this id fails with ClassCastException here rather than reaching the missing-id
      // error.
      MsgThumbImageView messageItemLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemLocationImage == null) {
        break missingId;
      }

      return new NimMessageItemLocationBinding((FrameLayout) rootView, messageItemLocationAddress,
          messageItemLocationImage);
    }
    // Here id is the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
