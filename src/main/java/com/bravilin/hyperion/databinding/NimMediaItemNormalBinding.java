/*
 * Binds the nim_media_item_normal layout, whose root is a SquareFrameLayout holding three required
 * ImageViews: mediaImage, playImage and typeImage. Callers either inflate the layout, which then
 * calls bind on the new root, or call bind on a tree inflated elsewhere. bind checks the three ids
 * in that order and throws on the first missing one, naming it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

public final class NimMediaItemNormalBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView typeImage;

  private NimMediaItemNormalBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView mediaImage, @NonNull ImageView playImage, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.mediaImage = mediaImage;
    this.playImage = playImage;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMediaItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMediaItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root; with attachToParent
    // true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.nim_media_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMediaItemNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both play_image and type_image are missing, the error names only play_image, because the
    // lookups stop at the first failure.
    missingId: {
      id = R.id.media_image;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      return new NimMediaItemNormalBinding((SquareFrameLayout) rootView, mediaImage, playImage,
          typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
