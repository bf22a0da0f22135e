/*
 * Keeps a reference to the header text of a search section so its title can be set without another
 * lookup.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewholderHeaderSearch extends RecyclerView.ViewHolder {

    public TextView textViewHeader;

    public ViewholderHeaderSearch(@NonNull View itemView) {
        super(itemView);

        textViewHeader = itemView.findViewById(R.id.textViewHeader);
    }

}
