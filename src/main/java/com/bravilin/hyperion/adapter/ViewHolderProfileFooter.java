/*
 * Footer row holder with no bound views; it only wraps the item view.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderProfileFooter extends RecyclerView.ViewHolder {
    public ViewHolderProfileFooter(View itemView) {
        super(itemView);
    }
}
