/*
 * Holds the views of one activity-feed row, looking each up by id once when the holder is created.
 * The adapter then binds data through these public fields without repeated findViewById calls. The
 * fields cover the content cell, the load-more and view-more layouts, the follow controls and two
 * margin views. Any id missing from the inflated layout leaves its field null, because casting
 * null succeeds.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public class ViewHolderActivityCell extends RecyclerView.ViewHolder {
    public ImageView imageViewLeftActivity;
    /**
     * A GifImageView, so the right-hand image can show an animated GIF as well as a still image.
     */
    public GifImageView imageViewRightActivity;
    public ImageView imageViewFollow;
    public TextView textViewContent;
    public TextView textViewViewMoreForMe;
    public TextView textViewNumUnreadActivity;
    public Button buttonFollow;
    public LinearLayout layoutCellActivity;
    public LinearLayout layoutLoadMoreActivity;
    public LinearLayout layoutViewMoreActivity;
    public ProgressBar progressBarActivity;
    public View viewMarginForMe;
    public View viewMarginActivity;


    /**
     * itemView must be inflated from a layout that contains these ids for the fields to be usable.
     */
    public ViewHolderActivityCell(View itemView) {
        super(itemView);
        imageViewLeftActivity = (ImageView)itemView.findViewById(R.id.imageViewLeftActivity);
        imageViewRightActivity = (GifImageView) itemView.findViewById(R.id.imageViewRightActivity);
        imageViewFollow = (ImageView)itemView.findViewById(R.id.imageViewFollow);
        textViewContent = (TextView)itemView.findViewById(R.id.textViewContent);
        textViewViewMoreForMe = (TextView)itemView.findViewById(R.id.textViewViewMoreForMe);
        textViewNumUnreadActivity = (TextView)itemView.findViewById(R.id.textViewNumUnreadActivity);
        buttonFollow = (Button)itemView.findViewById(R.id.buttonFollow);
        layoutCellActivity = (LinearLayout) itemView.findViewById(R.id.layoutCellActivity);
        layoutLoadMoreActivity = (LinearLayout) itemView.findViewById(R.id.layoutLoadMoreActivity);
        layoutViewMoreActivity = (LinearLayout) itemView.findViewById(R.id.layoutViewMoreActivity);
        progressBarActivity = (ProgressBar)itemView.findViewById(R.id.progressBarActivity);
        viewMarginForMe = itemView.findViewById(R.id.viewMarginForMe);
        viewMarginActivity = itemView.findViewById(R.id.viewMarginActivity);
    }
}
