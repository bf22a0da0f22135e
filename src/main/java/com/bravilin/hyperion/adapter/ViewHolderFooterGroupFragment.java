/*
 * Footer of the group list that shows either a share-the-app layout or a load-more spinner, one at
 * a time; the colouring of its views is applied once in the constructor.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderFooterGroupFragment extends RecyclerView.ViewHolder {

    public LinearLayout layoutShareBattleAppGroup;
    private ImageView imageViewArrowGroupFragmentShare;
    /**
     * Kept only to resolve colour resources in setbackgroud.
     */
    private Context context;
    private ProgressBar progressBarLoadMoreFeed;
    private LinearLayout layoutProgressGroupFragment;

    public ViewHolderFooterGroupFragment(Context context,View itemView) {
        super(itemView);

        this.context = context;
        layoutProgressGroupFragment = (LinearLayout)itemView.findViewById(R.id.layoutProgressGroupFragment);
        progressBarLoadMoreFeed = (ProgressBar)itemView.findViewById(R.id.progressBarLoadMoreFeed);

        layoutShareBattleAppGroup = (LinearLayout)itemView.findViewById(R.id.layoutShareBattleAppGroup);
        imageViewArrowGroupFragmentShare = (ImageView)itemView.findViewById(R.id.imageViewArrowGroupFragmentShare);

        setbackgroud();
    }

    /**
     * Sets the progress layout background to a fixed colour. It tints the spinner's indeterminate
     * drawable with the primary colour using MULTIPLY, and recolours the arrow's background green
     * using SRC_IN, which keeps the drawable's shape but replaces its colour.
     */
    public void setbackgroud(){
        //bg 背景色
        layoutProgressGroupFragment.setBackgroundColor(0x00fff3f4);
        //spin loading 色
        progressBarLoadMoreFeed.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        //green
        imageViewArrowGroupFragmentShare.getBackground().setColorFilter(context.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
    }
    /**
     * true shows the share layout and hides the progress layout; false does the reverse.
     */
    public void showShareBattleApp(boolean isShowShareBattleApp){
        if (isShowShareBattleApp) {
            layoutShareBattleAppGroup.setVisibility(View.VISIBLE);
            layoutProgressGroupFragment.setVisibility(View.GONE);
        } else {
            layoutShareBattleAppGroup.setVisibility(View.GONE);
            layoutProgressGroupFragment.setVisibility(View.VISIBLE);
        }
    }
}
