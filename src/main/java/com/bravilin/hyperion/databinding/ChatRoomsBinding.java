/*
 * Binds the chat_rooms screen: a RelativeLayout root holding an independent TextView, a
 * RecyclerView and a PullToRefreshLayout. bind looks the three children up in a fixed order and
 * stops at the first one that is missing. The root doubles as rlRoot, so getRoot and rlRoot return
 * the same object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;

public final class ChatRoomsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Whatever text or click behaviour it gets is set by callers; the binding only locates it.
     */
    @NonNull
    public final TextView independent;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a separate child: bind assigns the cast root here.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final PullToRefreshLayout swipeRefresh;

    private ChatRoomsBinding(@NonNull RelativeLayout rootView, @NonNull TextView independent,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRoot,
            @NonNull PullToRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.independent = independent;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_rooms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run independent, recycler_view, swipe_refresh. The id variable is overwritten
        // before each one, so it names the view that failed. For example, if recycler_view is
        // absent, id still equals R.id.recycler_view at the break, the message names it, and
        // swipe_refresh is never searched.
        missingId: {
            id = R.id.independent;
            TextView independent = ViewBindings.findChildViewById(rootView, id);
            if (independent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after the first two children were found.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.swipe_refresh;
            PullToRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            return new ChatRoomsBinding((RelativeLayout) rootView, independent, recyclerView, rlRoot,
                    swipeRefresh);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
