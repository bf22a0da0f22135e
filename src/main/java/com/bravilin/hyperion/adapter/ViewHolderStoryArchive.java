/*
 * Holds the views of a story archive cell: the story image, a video icon overlay and the
 * container. The fields are public and found once in the constructor. The holder sets no content,
 * so the code using it loads the image and toggles the icon.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderStoryArchive extends RecyclerView.ViewHolder {

    public ImageView imageViewStoryArchive;
    public ImageView imageViewVideoIcon;
    public FrameLayout layoutStoryArchive;


    public ViewHolderStoryArchive(View itemView) {
        super(itemView);
        this.imageViewStoryArchive = (ImageView) itemView.findViewById(R.id.imageViewStoryArchive);
        this.imageViewVideoIcon = (ImageView) itemView.findViewById(R.id.imageViewVideoIcon);
        this.layoutStoryArchive = (FrameLayout) itemView.findViewById(R.id.layoutStoryArchive);
    }
}
