/*
 * Binds the custom_toast layout: a LinearLayout root, also exposed as customToastContainer,
 * wrapping a textViewToast TextView. bind casts the root first and then requires the TextView,
 * throwing with its resource name if it is absent. A caller typically inflates without a parent,
 * because the one-argument overload passes null and false.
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

public final class CustomToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, kept under the container's own name.
     */
    @NonNull
    public final LinearLayout customToastContainer;

    @NonNull
    public final TextView textViewToast;

    private CustomToastBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customToastContainer, @NonNull TextView textViewToast) {
        this.rootView = rootView;
        this.customToastContainer = customToastContainer;
        this.textViewToast = textViewToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, so the parent is used only for layout
        // params.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        // Unlike the other lookups, this cast comes before the id check, so a wrong root type
        // throws ClassCastException before a missing textViewToast would be reported.
        LinearLayout customToastContainer = (LinearLayout) rootView;

        int id;
        missingId: {
            // Only one child is searched, so this is the only id the error path can report.
            id = R.id.textViewToast;
            TextView textViewToast = ViewBindings.findChildViewById(rootView, id);
            if (textViewToast == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as customToastContainer.
            return new CustomToastBinding((LinearLayout) rootView, customToastContainer,
                    textViewToast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
