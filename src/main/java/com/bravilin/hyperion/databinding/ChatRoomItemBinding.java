/*
 * Binds the chat_room_item layout: a LinearLayout root with a cover ImageView and two TextViews,
 * looked up by cover_image, tv_name and tv_online_count. inflate builds the tree and passes it to
 * bind. bind checks the three ids in that order and throws a NullPointerException naming the first
 * missing one, so a returned binding always holds all three.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ChatRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCount;

  private ChatRoomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView tvName, @NonNull TextView tvOnlineCount) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only with a non-null parent; otherwise addView runs on null.
   */
  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both tv_name and tv_online_count are missing, only tv_name is reported. The cover_image
    // check and then the tv_name check run first, and the tv_name failure exits the block.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A wrong root type that still
      // contains the three children is therefore reported as ClassCastException here, not as a
      // missing view.
      return new ChatRoomItemBinding((LinearLayout) rootView, coverImage, tvName, tvOnlineCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
