/*
 * Header row shown while more discover items load. The constructor tints the progress bar's
 * indeterminate drawable red with MULTIPLY, so only the red channel of the drawable's colours
 * shows.
 */
package com.bravilin.hyperion.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderHeaderLoadmore extends RecyclerView.ViewHolder {
    private ProgressBar progressBar;
    public ViewHolderHeaderLoadmore(@NonNull View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressBarLoadMoreDiscover);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
    }
}
