/*
 * Holds the views of a response cell: a video image, a VIP badge, caption and hour/views text, a
 * name and an avatar image. The fields are public and only looked up in the constructor. The
 * holder sets no content itself, so the code that uses it fills these views.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderResponse extends RecyclerView.ViewHolder {
    public ImageView imageViewVideoResponse;
    public ImageView imageViewVipResponse;
    public TextView textViewCaptionResponse;
    public TextView textViewHourViews;
    public TextView textViewNameResponse;
    public ImageView circleImageResponse;

    public ViewHolderResponse(View itemView) {
        super(itemView);

        imageViewVideoResponse = (ImageView) itemView.findViewById(R.id.imageViewVideoResponse);
        imageViewVipResponse = (ImageView) itemView.findViewById(R.id.imageViewVipResponse);
        textViewCaptionResponse = (TextView) itemView.findViewById(R.id.textViewCaptionResponse);
        textViewHourViews = (TextView) itemView.findViewById(R.id.textViewHourViews);
        textViewNameResponse = (TextView) itemView.findViewById(R.id.textViewNameResponse);
        circleImageResponse = (ImageView) itemView.findViewById(R.id.circleImageResponse);
    }

}
