/*
 * RecyclerView row holder that looks up the favorite and timeline layouts once, at construction,
 * so binding code can reuse them.
 */
package com.bravilin.hyperion.entity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewholderGroupDetailSelector extends RecyclerView.ViewHolder {
    public RelativeLayout layoutFavorite;
    public RelativeLayout layoutTimeLine;

    public ViewholderGroupDetailSelector(View itemView) {
        super(itemView);

        // findViewById returns null if the inflated row has no view with this id.
        layoutFavorite = itemView.findViewById(R.id.layoutFavorite);
        layoutTimeLine = itemView.findViewById(R.id.layoutTimeLine);
    }
}
