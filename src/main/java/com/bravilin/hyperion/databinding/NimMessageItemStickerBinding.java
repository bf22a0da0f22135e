/*
 * Binds a layout that the inflater adds directly into a required parent, making the parent the
 * binding's root, and exposes the sticker image view it contains.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMessageItemStickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView messageItemStickerImage;

  private NimMessageItemStickerBinding(@NonNull View rootView,
      @NonNull ImageView messageItemStickerImage) {
    this.rootView = rootView;
    this.messageItemStickerImage = messageItemStickerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front with a NullPointerException whose message is parent;
   * otherwise the layout's views join the parent and bind searches the parent for the image.
   */
  @NonNull
  public static NimMessageItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nim_message_item_sticker, parent);
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_sticker_image;
      ImageView messageItemStickerImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemStickerImage == null) {
        break missingId;
      }

      // The root is stored as a plain View, so no cast on the root can fail here; only the image
      // lookup can.
      return new NimMessageItemStickerBinding(rootView, messageItemStickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
