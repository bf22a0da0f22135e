/*
 * Wraps a list row view for RecyclerView; it looks up no child views and binds no data.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderTitleMood extends RecyclerView.ViewHolder {

    public ViewHolderTitleMood(@NonNull View itemView) {
        super(itemView);
    }
}
