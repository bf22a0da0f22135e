/*
 * Holds the views of an activity-feed row for a group comment, looking each up by id once in the
 * constructor and exposing it as a public field for the adapter to bind. It has the same fields as
 * ViewHolderActivityCell, except that the content comes from textViewContentGroupcomment and a
 * textViewNameGroupComment label is added. Fields whose ids are missing from the inflated layout
 * stay null, because casting null succeeds.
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

public class ViewHolderActivityCellGroupComment extends RecyclerView.ViewHolder {
    public ImageView imageViewLeftActivity;
    public GifImageView imageViewRightActivity;
    public ImageView imageViewFollow;
    public TextView textViewContentGroupcomment;
    public TextView textViewViewMoreForMe;
    public TextView textViewNumUnreadActivity;
    /**
     * Name label for the group comment; ViewHolderActivityCell has no counterpart to it.
     */
    public TextView textViewNameGroupComment;
    public Button buttonFollow;
    public LinearLayout layoutCellActivity;
    public LinearLayout layoutLoadMoreActivity;
    public LinearLayout layoutViewMoreActivity;
    public ProgressBar progressBarActivity;
    public View viewMarginForMe;
    public View viewMarginActivity;


    /**
     * Each field is assigned on its own from itemView, so the lookup order carries no meaning.
     */
    public ViewHolderActivityCellGroupComment(View itemView) {
        super(itemView);
        imageViewLeftActivity = (ImageView)itemView.findViewById(R.id.imageViewLeftActivity);
        imageViewRightActivity = (GifImageView) itemView.findViewById(R.id.imageViewRightActivity);
        imageViewFollow = (ImageView)itemView.findViewById(R.id.imageViewFollow);
        textViewNameGroupComment = (TextView) itemView.findViewById(R.id.textViewNameGroupComment);
        textViewContentGroupcomment = (TextView)itemView.findViewById(R.id.textViewContentGroupcomment);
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
