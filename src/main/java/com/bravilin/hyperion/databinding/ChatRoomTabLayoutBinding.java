/*
 * Binds the chat_room_tab_layout layout by finding its tab_title_label TextView under a
 * LinearLayout root. inflate creates the view tree and passes it to bind, which either returns a
 * binding holding both views or throws naming the absent id, so a layout edit that drops the label
 * fails at bind time.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ChatRoomTabLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabTitleLabel;

    private ChatRoomTabLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tabTitleLabel) {
        this.rootView = rootView;
        this.tabTitleLabel = tabTitleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_room_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomTabLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path, with id still
        // holding the identifier that was not found.
        missingId: {
            id = R.id.tab_title_label;
            // Returns null when no view with this id exists under rootView, which sends control to
            // the throw below.
            TextView tabTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tabTitleLabel == null) {
                break missingId;
            }

            // The cast of the root happens only after the label is found, so a missing label is
            // reported before any type mismatch in the root.
            return new ChatRoomTabLayoutBinding((LinearLayout) rootView, tabTitleLabel);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
