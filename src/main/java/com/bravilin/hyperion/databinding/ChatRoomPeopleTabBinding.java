/*
 * Gives typed access to the chat_room_people_tab layout, whose root is a LinearLayout that also
 * serves as the onlinePeopleTab view. Both inflate overloads end in bind, so the casting happens
 * in one place whether the view is freshly inflated or already exists.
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

public final class ChatRoomPeopleTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind casts the root once and stores it under both names.
     */
    @NonNull
    public final LinearLayout onlinePeopleTab;

    private ChatRoomPeopleTabBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout onlinePeopleTab) {
        this.rootView = rootView;
        this.onlinePeopleTab = onlinePeopleTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomPeopleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach set to false lets the inflater build layout params from the
     * parent without adding the view. The view is then added explicitly only when attachToParent
     * is true.
     */
    @NonNull
    public static ChatRoomPeopleTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_room_people_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomPeopleTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup because the root itself is the tab; a root that is not a
        // LinearLayout throws ClassCastException here.
        LinearLayout onlinePeopleTab = (LinearLayout) rootView;

        return new ChatRoomPeopleTabBinding((LinearLayout) rootView, onlinePeopleTab);
    }
}
