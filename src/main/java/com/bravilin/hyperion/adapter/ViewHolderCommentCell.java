/*
 * Holds the views of one comment cell, each looked up once in the constructor, so binding code can
 * set text, images and visibility without searching the layout again.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderCommentCell extends RecyclerView.ViewHolder {


    /**
     * These fields are public and not final. Binding code reads them directly and may replace
     * them.
     */
    public ImageView circleImageLeftComment;
    public ImageView imageViewLoveComment;
    public ImageView imageViewVerified;
    public TextView textViewNameComment;
    public TextView textViewTimeAgoComment;
    public TextView textViewComment;
    public TextView textViewLoveCountComment;
    public LinearLayout layoutCellComment;
    public LinearLayout layoutCommentText;
    public LinearLayout layoutLoadMore;
    public LinearLayout layoutLoveComment;

    public ProgressBar     progressBarLoadMore;

    public ViewHolderCommentCell(View itemView) {
        super(itemView);

        // findViewById returns null for an id missing from the inflated layout, so that field
        // would stay null and nothing fails here.
        circleImageLeftComment= itemView.findViewById(R.id.circleImageLeftComment);
        imageViewLoveComment= itemView.findViewById(R.id.imageViewLoveComment);
        imageViewVerified= itemView.findViewById(R.id.imageViewVerified);
        textViewNameComment= itemView.findViewById(R.id.textViewNameComment);
        textViewTimeAgoComment= itemView.findViewById(R.id.textViewTimeAgoComment);
        textViewComment= itemView.findViewById(R.id.textViewComment);
        textViewLoveCountComment= itemView.findViewById(R.id.textViewLoveCountComment);
        layoutCellComment= itemView.findViewById(R.id.layoutCellComment);
        layoutCommentText= itemView.findViewById(R.id.layoutCommentText);
        layoutLoadMore= itemView.findViewById(R.id.layoutLoadMore);
        layoutLoveComment= itemView.findViewById(R.id.layoutLoveComment);
        progressBarLoadMore= itemView.findViewById(R.id.progressBarLoadMore);
    }
}
