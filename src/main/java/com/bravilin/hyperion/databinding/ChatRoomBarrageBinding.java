/*
 * Binds the chat_room_barrage layout: a RelativeLayout root holding one BarrageSurfaceView found
 * by the barrage_view id. inflate builds and optionally attaches the tree, and bind either returns
 * a binding with both views or throws naming the missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.barrage.BarrageSurfaceView;

public final class ChatRoomBarrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarrageSurfaceView barrageView;

  private ChatRoomBarrageBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageSurfaceView barrageView) {
    this.rootView = rootView;
    this.barrageView = barrageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens in the next step, so the
    // returned root stays the RelativeLayout itself.
    View root = inflater.inflate(R.layout.chat_room_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBarrageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrage_view;
      BarrageSurfaceView barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout, unlike the LinearLayout roots of the other chat room
      // bindings, so this layout's top element must stay a RelativeLayout.
      return new ChatRoomBarrageBinding((RelativeLayout) rootView, barrageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
