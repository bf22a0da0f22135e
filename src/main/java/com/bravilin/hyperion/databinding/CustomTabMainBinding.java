/*
 * Binds the custom_tab_main layout, a lone TextView that is exposed both as the root and as
 * customText. bind checks for null and casts the root, and the inflate overloads call it after
 * inflation.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class CustomTabMainBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Aliases rootView; the layout has no children, so nothing else is looked up.
     */
    @NonNull
    public final TextView customText;

    private CustomTabMainBinding(@NonNull TextView rootView, @NonNull TextView customText) {
        this.rootView = rootView;
        this.customText = customText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added explicitly when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_tab_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check after the null test; another root type throws
        // ClassCastException.
        TextView customText = (TextView) rootView;

        return new CustomTabMainBinding((TextView) rootView, customText);
    }
}
