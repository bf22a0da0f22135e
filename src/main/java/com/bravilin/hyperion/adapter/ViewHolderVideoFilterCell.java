/*
 * Looks up the number label, photo, white border and photo frame of a video filter cell once. It
 * exposes them as public fields so the code holding the holder fills them directly, without
 * repeated lookups.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderVideoFilterCell extends RecyclerView.ViewHolder{

    public TextView textViewNumber;
    public ImageView imageViewPhoto;
    public ImageView imageViewWhiteBorder;
    public FrameLayout frameLayoutPhoto;

    public ViewHolderVideoFilterCell(@NonNull View itemView) {
        super(itemView);

        textViewNumber = itemView.findViewById(R.id.textViewNumber);
        imageViewPhoto = itemView.findViewById(R.id.imageViewPhoto);
        imageViewWhiteBorder = itemView.findViewById(R.id.imageViewWhiteBorder);
        frameLayoutPhoto = itemView.findViewById(R.id.frameLayoutPhoto);
    }
}
