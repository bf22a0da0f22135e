/*
 * Binds the chat_room_tab layout, whose root LinearLayout is exposed both by getRoot and as
 * chatRoomTabFragment. Inflating goes through the three-argument inflate, which defers to bind for
 * the cast, so callers holding an already inflated view can call bind directly.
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

public final class ChatRoomTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Aliases rootView rather than a child view, because the layout's root carries this id.
     */
    @NonNull
    public final LinearLayout chatRoomTabFragment;

    private ChatRoomTabBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chatRoomTabFragment) {
        this.rootView = rootView;
        this.chatRoomTabFragment = chatRoomTabFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout params; attaching waits for the
        // explicit addView below.
        View root = inflater.inflate(R.layout.chat_room_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The only check is the cast; a root of another type fails with ClassCastException instead
        // of the missing-view message.
        LinearLayout chatRoomTabFragment = (LinearLayout) rootView;

        return new ChatRoomTabBinding((LinearLayout) rootView, chatRoomTabFragment);
    }
}
