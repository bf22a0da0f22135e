/*
 * Binds the custom_toast_notify layout: a LinearLayout root, also exposed as layoutBGToast, around
 * a textViewToast TextView. bind casts the root first, then requires the TextView and throws with
 * its resource name if it is absent. The inflate overloads build the view tree and pass it to
 * bind.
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

public final class CustomToastNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the cast root itself; a change made through it is visible through getRoot.
     */
    @NonNull
    public final LinearLayout layoutBGToast;

    @NonNull
    public final TextView textViewToast;

    private CustomToastNotifyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBGToast, @NonNull TextView textViewToast) {
        this.rootView = rootView;
        this.layoutBGToast = layoutBGToast;
        this.textViewToast = textViewToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view is never added twice when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_toast_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastNotifyBinding bind(@NonNull View rootView) {
        // Cast before the lookup, so a root of another type throws ClassCastException before the
        // TextView is checked.
        LinearLayout layoutBGToast = (LinearLayout) rootView;

        int id;
        missingId: {
            // This id is also searched by CustomToastBinding, but each binding searches only
            // within its own root.
            id = R.id.textViewToast;
            TextView textViewToast = ViewBindings.findChildViewById(rootView, id);
            if (textViewToast == null) {
                break missingId;
            }

            // The same root object fills both the rootView and layoutBGToast slots.
            return new CustomToastNotifyBinding((LinearLayout) rootView, layoutBGToast,
                    textViewToast);
        }
        // With one lookup, the name in the message is always that of textViewToast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
