/*
 * Wraps a list row view for RecyclerView; it looks up no child views and binds no data of its own.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderTitleRecentMood extends RecyclerView.ViewHolder {

    public ViewHolderTitleRecentMood(@NonNull View itemView) {
        super(itemView);
    }
}
