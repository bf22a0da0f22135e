/*
 * Binds one battle feed entry into a grid cell. The constructor looks up every view once. Each
 * later render call takes the Feed's Post, shows its cover thumbnail through Glide in the
 * open-battle image, hides the versus image and sets at most one of two type badges. Several views
 * are public fields, so code outside the holder can reach them directly.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.view.SquareLinearLayout;

public class ViewHolderBattle extends RecyclerView.ViewHolder{

    ImageView ivTypeThumbnail;
    ImageView ivTypeThumbnailVideo;

    public FrameLayout layoutCellOpenBattle;
    private ImageView imageViewOpenBattle;
    public ImageView imageViewDiscoverVS;
    public SquareLinearLayout squareLayoutBattle;


    public ViewHolderBattle(View itemView){
        super(itemView);

        ivTypeThumbnail = itemView.findViewById(R.id.iv_type_thumbnail);
        ivTypeThumbnailVideo = itemView.findViewById(R.id.iv_type_thumbnail_video);

        layoutCellOpenBattle = itemView.findViewById(R.id.layoutCellPost);
        imageViewOpenBattle = itemView.findViewById(R.id.imageViewOpenBattle);
        imageViewDiscoverVS = itemView.findViewById(R.id.imageViewDiscoverVS);
        squareLayoutBattle = itemView.findViewById(R.id.squareLayoutBattle);
    }

    public void render(Context context, Feed feed){
        Post post = feed.getPost();
        // With no post nothing is changed, so the cell keeps whatever an earlier render set.
        if (post == null){
            return;
        }
        imageViewDiscoverVS.setVisibility(View.GONE);
        imageViewOpenBattle.setVisibility(View.VISIBLE);
        Glide.with(context).load(post.getCoverThumbnail()).into(imageViewOpenBattle);
        // Multiple-picture wins if a post reports both types; otherwise video, else both badges
        // are hidden.
        if (post.isTypeMultiplePicture()){
            ivTypeThumbnail.setVisibility(View.VISIBLE);
            ivTypeThumbnailVideo.setVisibility(View.GONE);
        }else if (post.isTypeVideo()){
            ivTypeThumbnail.setVisibility(View.GONE);
            ivTypeThumbnailVideo.setVisibility(View.VISIBLE);
        }else {
            ivTypeThumbnail.setVisibility(View.GONE);
            ivTypeThumbnailVideo.setVisibility(View.GONE);

        }

    }
}
