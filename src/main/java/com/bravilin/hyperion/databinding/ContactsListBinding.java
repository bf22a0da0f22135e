/*
 * Binds the contacts_list layout, whose root LinearLayout is exposed both through getRoot and as
 * contactFragment. bind checks for null and casts, and the inflate overloads call it after
 * creating the view.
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

public final class ContactsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since the layout's root carries this id.
     */
    @NonNull
    public final LinearLayout contactFragment;

    private ContactsListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contactFragment) {
        this.rootView = rootView;
        this.contactFragment = contactFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here; attaching is done separately below only when
        // requested.
        View root = inflater.inflate(R.layout.contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactsListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is done, so the cast is the only validation; a different root type
        // throws ClassCastException.
        LinearLayout contactFragment = (LinearLayout) rootView;

        return new ContactsListBinding((LinearLayout) rootView, contactFragment);
    }
}
