/*
 * Holds the views of one story cell, looked up once by id. This lets the adapter set the image,
 * label, add-badge visibility and highlight ring without repeated findViewById calls.
 */
package com.bravilin.hyperion.adapter.scstory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCImageViewHoloCircle;

public class ViewHolderFeedStory extends RecyclerView.ViewHolder {

    /**
     * Names the same layout that the adapter inflates directly in onCreateViewHolder.
     */
    public static final int CELL_FEED_STORY = R.layout.cell_recyclerview_feed_story;

    public View cellFeedStory;
    public ImageView imageViewFeedStory;
    /**
     * Kept as a plain View because callers only toggle its visibility.
     */
    public View imageViewAddStory;
    public TextView textViewStoryName;
    public SCImageViewHoloCircle viewCircleHoloStory;

    public ViewHolderFeedStory(@NonNull View itemView) {
        super(itemView);
        cellFeedStory = itemView.findViewById(R.id.cellFeedStory);
        imageViewFeedStory = itemView.findViewById(R.id.imageViewFeedStory);
        imageViewAddStory = itemView.findViewById(R.id.imageViewAddStory);
        textViewStoryName = itemView.findViewById(R.id.textViewStoryName);
        viewCircleHoloStory = itemView.findViewById(R.id.viewCircleHoloStory);

    }
}
