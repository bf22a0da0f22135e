/*
 * Holds the feed's load-more footer; show switches it between VISIBLE and GONE, so a hidden footer
 * takes no space in the list.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderFeedLoadMore extends RecyclerView.ViewHolder {

    private LinearLayout linearLayout;

    public ViewHolderFeedLoadMore(View itemView){
        super(itemView);

        linearLayout = itemView.findViewById(R.id.layoutLoadMore);
    }

    public void show(boolean needShow){
        linearLayout.setVisibility(needShow?View.VISIBLE:View.GONE);
    }
}
