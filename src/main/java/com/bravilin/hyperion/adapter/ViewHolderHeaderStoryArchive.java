/*
 * Marker view holder for the story archive header; it only wraps the given row view.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderHeaderStoryArchive extends RecyclerView.ViewHolder {

    public ViewHolderHeaderStoryArchive(View itemView) {
        super(itemView);
    }
}
