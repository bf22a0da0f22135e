/*
 * Holder for the archive menu header that only wraps the inflated view and binds no data.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderHeaderMenuArchive extends RecyclerView.ViewHolder {
    public ViewHolderHeaderMenuArchive(@NonNull View itemView) {
        super(itemView);
    }
}
