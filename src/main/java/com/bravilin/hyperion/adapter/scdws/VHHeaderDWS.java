/*
 * Holder for the fixed header row, inflated from header_dws, with no bound data.
 */
package com.bravilin.hyperion.adapter.scdws;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class VHHeaderDWS extends RecyclerView.ViewHolder {

    protected static final int layoutId = R.layout.header_dws;

    public VHHeaderDWS(View itemView) {
        super(itemView);
    }
}
