/*
 * Binds a starred-post grid cell from a Feed. It loads the post's cover thumbnail with Glide and
 * shows the private badge for non-public posts and the star for starred feeds. It shows at most
 * one media-type badge. The VS, rank and vote views are always hidden. Every view is set on each
 * call, so a reused holder carries nothing over from its last bind.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;

import pl.droidsonroids.gif.GifImageView;

public class ViewHolderStarredBattle extends RecyclerView.ViewHolder {

    /**
     * Media-type badges: this one for multi-picture posts, the next for video posts.
     */
    ImageView ivTypeThumbnail;
    ImageView ivTypeThumbnailVideo;
    public FrameLayout layoutStarredBattle;
    private GifImageView gifImageViewStarredBattle;
    private ImageView imageViewPrivateStarredBattle;
    private ImageView imageViewVSStarredBattle;
    public ImageView imageViewStarStarredBattle;
    private TextView textViewRankStarredBattle;
    private TextView textViewVoteStarredBattle;

    public ViewHolderStarredBattle(View itemView) {
        super(itemView);

        ivTypeThumbnail = (ImageView) itemView.findViewById(R.id.iv_type_thumbnail);
        ivTypeThumbnailVideo = (ImageView) itemView.findViewById(R.id.iv_type_thumbnail_video);
        layoutStarredBattle = (FrameLayout) itemView.findViewById(R.id.layoutStarredBattle);
        gifImageViewStarredBattle = (GifImageView) itemView.findViewById(R.id.gifImageViewStarredBattle);
        imageViewPrivateStarredBattle = (ImageView) itemView.findViewById(R.id.imageViewPrivateStarredBattle);
        imageViewVSStarredBattle = (ImageView) itemView.findViewById(R.id.imageViewVSStarredBattle);
        imageViewStarStarredBattle = (ImageView) itemView.findViewById(R.id.imageViewStarStarredBattle);
        textViewRankStarredBattle = (TextView) itemView.findViewById(R.id.textViewRankStarredBattle);
        textViewVoteStarredBattle = (TextView) itemView.findViewById(R.id.textViewVoteStarredBattle);
    }

    public void render(Feed feed, Context context) {

        Post feedPost = feed.getPost();
        // Uses the cover thumbnail for every post type, while the profile cell picks a thumbnail
        // by type.
        String thumb =  feedPost.getCoverThumbnail();
        Glide.with(context).load(thumb).into(gifImageViewStarredBattle);

        imageViewPrivateStarredBattle.setVisibility(feedPost.isPublic() ? View.GONE : View.VISIBLE);
        imageViewVSStarredBattle.setVisibility(View.GONE);
        // Unlike the profile cell, there is no position limit here. Non-starred feeds get
        // INVISIBLE, which keeps the star's space.
        imageViewStarStarredBattle.setVisibility(feed.isStaredPost() ? View.VISIBLE : View.INVISIBLE);
        textViewRankStarredBattle.setVisibility(View.GONE);
        textViewVoteStarredBattle.setVisibility(View.GONE);
        // Multi-picture is checked before video, so a post that is both shows only the
        // multi-picture badge. The unused badge is always GONE here.
        if (feedPost.isTypeMultiplePicture()) {
            ivTypeThumbnail.setVisibility(View.VISIBLE);
            ivTypeThumbnailVideo.setVisibility(View.GONE);
        } else if (feedPost.isTypeVideo()) {
            ivTypeThumbnail.setVisibility(View.GONE);
            ivTypeThumbnailVideo.setVisibility(View.VISIBLE);
        } else {
            ivTypeThumbnail.setVisibility(View.GONE);
            ivTypeThumbnailVideo.setVisibility(View.GONE);
        }
    }
}
