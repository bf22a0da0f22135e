/*
 * Binds the chat_room_master_tab layout, whose root LinearLayout is exposed both through getRoot()
 * and as masterTab. bind does no child lookups; it rejects a null root and casts it, so the two
 * references are always the same object.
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

public final class ChatRoomMasterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout masterTab;

  private ChatRoomMasterTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout masterTab) {
    this.rootView = rootView;
    this.masterTab = masterTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_master_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMasterTabBinding bind(@NonNull View rootView) {
    // Throws with message rootView on null. Without this check, casting null would succeed and
    // produce a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout masterTab = (LinearLayout) rootView;

    return new ChatRoomMasterTabBinding((LinearLayout) rootView, masterTab);
  }
}
