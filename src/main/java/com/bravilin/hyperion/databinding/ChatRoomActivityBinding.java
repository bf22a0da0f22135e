/*
 * Binds the chat_room_activity layout, which exposes nothing but its root LinearLayout. bind
 * performs no id lookups, so the only failures are a null root or a root of another type.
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

public final class ChatRoomActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatRoomActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null would succeed. This
    // check therefore turns a null argument into a NullPointerException with message rootView
    // rather than letting a binding with a null root be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatRoomActivityBinding((LinearLayout) rootView);
  }
}
