/*
 * Binds the chat_rooms_independent layout: a RelativeLayout root containing four EditText fields
 * (account, independent, link, pwd), a RelativeLayout message_fragment_container and a room_list
 * TextView. bind resolves them in one fixed order and builds the binding only when every view is
 * present. Otherwise it throws for the first absent id. rlRoot is the root itself, so the binding
 * holds six looked-up children plus two references to the root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ChatRoomsIndependentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText account;

    @NonNull
    public final EditText independent;

    @NonNull
    public final EditText link;

    /**
     * A nested container inside the root, distinct from rlRoot; the binding does not add anything
     * to it.
     */
    @NonNull
    public final RelativeLayout messageFragmentContainer;

    @NonNull
    public final EditText pwd;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView roomList;

    private ChatRoomsIndependentBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText account, @NonNull EditText independent, @NonNull EditText link,
            @NonNull RelativeLayout messageFragmentContainer, @NonNull EditText pwd,
            @NonNull RelativeLayout rlRoot, @NonNull TextView roomList) {
        this.rootView = rootView;
        this.account = account;
        this.independent = independent;
        this.link = link;
        this.messageFragmentContainer = messageFragmentContainer;
        this.pwd = pwd;
        this.rlRoot = rlRoot;
        this.roomList = roomList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomsIndependentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomsIndependentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_rooms_independent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomsIndependentBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break leaves id pointing at the failed view.
        // For example, with link missing, account and independent succeed, id is R.id.link at the
        // break, the exception names link, and the remaining three lookups never run.
        missingId: {
            id = R.id.account;
            EditText account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }

            id = R.id.independent;
            EditText independent = ViewBindings.findChildViewById(rootView, id);
            if (independent == null) {
                break missingId;
            }

            id = R.id.link;
            EditText link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.message_fragment_container;
            RelativeLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageFragmentContainer == null) {
                break missingId;
            }

            id = R.id.pwd;
            EditText pwd = ViewBindings.findChildViewById(rootView, id);
            if (pwd == null) {
                break missingId;
            }

            // The root is cast here without a lookup. A non-RelativeLayout root therefore fails
            // with ClassCastException once the first five children are found, before room_list is
            // checked.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.room_list;
            TextView roomList = ViewBindings.findChildViewById(rootView, id);
            if (roomList == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as rlRoot.
            return new ChatRoomsIndependentBinding((RelativeLayout) rootView, account, independent,
                    link, messageFragmentContainer, pwd, rlRoot, roomList);
        }
        // Shared failure path for all six lookups; it converts the stored numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
