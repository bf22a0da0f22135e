/*
 * Footer of the open-battle list holding the load-more spinner; unlike the group footer it does
 * not colour itself when built, so setbackgroud must be called for the background and spinner tint
 * to apply.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderFooterOpenBattle extends RecyclerView.ViewHolder {

    /**
     * Used only by setbackgroud to look up the primary colour.
     */
    private Context context;
    private ProgressBar progressBarFooter;
    private LinearLayout loadMoreBG;

    public ViewHolderFooterOpenBattle(Context context,View itemView) {
        super(itemView);
        this.context = context;
        loadMoreBG = (LinearLayout)itemView.findViewById(R.id.loadMoreBG);
        progressBarFooter = (ProgressBar)itemView.findViewById(R.id.progressBarFooter);
    }
    public void setbackgroud(){
        //bg 背景色
        loadMoreBG.setBackgroundColor(0x00fff3f4);
        //spin loading 色
        progressBarFooter.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }


}
