/*
 * Binds one divider row layout, used both standalone through inflate and as a nested binding that
 * the team-info screen builds for each of its included rows. bind finds three required views under
 * the root and fails fast if any is absent.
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

public final class NimAdvancedTeamInfoDividerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so any view class is accepted for this id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView itemDetail;

    @NonNull
    public final TextView itemTitle;

    private NimAdvancedTeamInfoDividerItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull TextView itemDetail, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemDetail = itemDetail;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_advanced_team_info_divider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block with its id so it can be reported.
        int id;
        // Checks run in the order divider, item_detail, item_title. If divider and item_detail are
        // present but item_title is missing, id ends as R.id.item_title, and that is the name
        // reported.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_detail;
            TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemDetail == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root class makes this cast throw
            // ClassCastException even though all three children were found.
            return new NimAdvancedTeamInfoDividerItemBinding((LinearLayout) rootView, divider,
                    itemDetail, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
