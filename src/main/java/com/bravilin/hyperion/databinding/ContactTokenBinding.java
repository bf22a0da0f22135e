/*
 * Binds the contact_token layout, whose root is the app's own TokenLayout view and which contains
 * one TextView with id name. bind requires that TextView and throws with its resource name if it
 * is absent. The caller receives the typed root from getRoot.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.TokenLayout;

public final class ContactTokenBinding implements ViewBinding {
    /**
     * Typed as TokenLayout, so getRoot returns it without a cast at the call site.
     */
    @NonNull
    private final TokenLayout rootView;

    @NonNull
    public final TextView name;

    private ContactTokenBinding(@NonNull TokenLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TokenLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactTokenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only this one child is looked up; any other views inside the token are not exposed.
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast to TokenLayout only after name is found, so a layout whose root is
            // another type fails here with ClassCastException.
            return new ContactTokenBinding((TokenLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
