/*
 * Binds the chat_room_message_tab layout and exposes its root LinearLayout twice: through
 * getRoot() and as chatRoomMessageLayout. bind needs no id lookups because the only named view is
 * the root itself. A binding can therefore fail only on a null root or a root of another type.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class ChatRoomMessageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatRoomMessageLayout;

  private ChatRoomMessageTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatRoomMessageLayout) {
    this.rootView = rootView;
    this.chatRoomMessageLayout = chatRoomMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageTabBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this guard is what stops a null root
    // from being cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root rather than searching for a child view.
    LinearLayout chatRoomMessageLayout = (LinearLayout) rootView;

    return new ChatRoomMessageTabBinding((LinearLayout) rootView, chatRoomMessageLayout);
  }
}
