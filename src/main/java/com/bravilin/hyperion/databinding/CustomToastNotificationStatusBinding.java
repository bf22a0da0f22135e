/*
 * Binds the custom_toast_notification_status layout: a LinearLayout root, exposed also as
 * layoutBGToast, holding a textViewStatus TextView. bind casts the root up front and then requires
 * the TextView, throwing with the missing id's resource name otherwise. The inflate overloads
 * create the view and hand it to bind.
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

public final class CustomToastNotificationStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate view: bind stores the cast root here, so it equals getRoot.
     */
    @NonNull
    public final LinearLayout layoutBGToast;

    @NonNull
    public final TextView textViewStatus;

    private CustomToastNotificationStatusBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBGToast, @NonNull TextView textViewStatus) {
        this.rootView = rootView;
        this.layoutBGToast = layoutBGToast;
        this.textViewStatus = textViewStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastNotificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastNotificationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below performs the attachment when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_toast_notification_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastNotificationStatusBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when textViewStatus exists.
        LinearLayout layoutBGToast = (LinearLayout) rootView;

        int id;
        missingId: {
            // The id is recorded before searching so that a null result reports textViewStatus by
            // name.
            id = R.id.textViewStatus;
            TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatus == null) {
                break missingId;
            }

            // rootView and layoutBGToast receive the same object.
            return new CustomToastNotificationStatusBinding((LinearLayout) rootView, layoutBGToast,
                    textViewStatus);
        }
        // Reached only when textViewStatus was not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
