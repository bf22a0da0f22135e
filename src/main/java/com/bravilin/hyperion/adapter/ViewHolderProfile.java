/*
 * Binds a profile grid cell from a Feed. A compound feed shows a four-image battle layout loaded
 * through Ion and hides the single-post badges. Any other feed shows one thumbnail through Glide,
 * plus private, star and media-type badges. Holders are reused, so each branch sets the visibility
 * of the containers and badges it depends on instead of trusting the previous bind. The rank, vote
 * and VS views are hidden in both branches.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.utils.BAHttpHelper;

import pl.droidsonroids.gif.GifImageView;

public class ViewHolderProfile extends RecyclerView.ViewHolder {

    /**
     * Thumbnail for a single post; the compound branch does not touch it.
     */
    private GifImageView gifImageViewProfileVideo;
    private ImageView imageViewProfileType;
    ImageView ivTypeThumbnail;
    ImageView ivTypeThumbnailVideo;
    private ImageView imageViewProfileVS;
    private ImageView imageViewProfileStar;
    public FrameLayout layoutProfile;
    private LinearLayout layoutStarBattle;
    /**
     * The four battle thumbnails, filled in order from the feed's thumbnail URLs 0 to 3.
     */
    private GifImageView gifImageViewProfileVideo0;
    private GifImageView gifImageViewProfileVideo1;
    private GifImageView gifImageViewProfileVideo2;
    private GifImageView gifImageViewProfileVideo3;
    private ImageView imageViewStarCircle;
    private TextView textViewVoteProfile;
    private TextView textViewRankProfile;

    public ViewHolderProfile(View itemView) {
        super(itemView);

        ivTypeThumbnail = (ImageView) itemView.findViewById(R.id.iv_type_thumbnail);
        ivTypeThumbnailVideo = (ImageView) itemView.findViewById(R.id.iv_type_thumbnail_video);
        gifImageViewProfileVideo = (GifImageView) itemView.findViewById(R.id.imageViewProfileVideo);
        imageViewProfileType = (ImageView) itemView.findViewById(R.id.imageViewProfileType);
        imageViewProfileVS = (ImageView) itemView.findViewById(R.id.imageViewProfileVS);
        imageViewProfileStar = (ImageView) itemView.findViewById(R.id.imageViewProfileStar);
        layoutProfile = (FrameLayout) itemView.findViewById(R.id.layoutProfile);
        layoutStarBattle = (LinearLayout) itemView.findViewById(R.id.layoutStarBattle);
        gifImageViewProfileVideo0 = (GifImageView) itemView.findViewById(R.id.gifImageViewProfileVideo0);
        gifImageViewProfileVideo1 = (GifImageView) itemView.findViewById(R.id.gifImageViewProfileVideo1);
        gifImageViewProfileVideo2 = (GifImageView) itemView.findViewById(R.id.gifImageViewProfileVideo2);
        gifImageViewProfileVideo3 = (GifImageView) itemView.findViewById(R.id.gifImageViewProfileVideo3);
        imageViewStarCircle = (ImageView) itemView.findViewById(R.id.imageViewStarCircle);

        textViewVoteProfile = (TextView) itemView.findViewById(R.id.textViewVoteProfile);
        textViewRankProfile = (TextView) itemView.findViewById(R.id.textViewRankProfile);
    }

    public void render(Feed feed, int position, Context context) {

        // The compound branch hides every single-post badge, so nothing from an earlier
        // single-post bind shows over the battle grid.
        if(feed.isCompound()) {
            layoutStarBattle.setVisibility(View.VISIBLE);
            imageViewStarCircle.setVisibility(View.VISIBLE);
            imageViewProfileType.setVisibility(View.GONE);
            imageViewProfileVS.setVisibility(View.GONE);
            imageViewProfileStar.setVisibility(View.GONE);
            textViewRankProfile.setVisibility(View.GONE);
            textViewVoteProfile.setVisibility(View.GONE);
            ivTypeThumbnail.setVisibility(View.GONE);
            ivTypeThumbnailVideo.setVisibility(View.GONE);
            // Ion loads each URL straight into its GifImageView, with no placeholder or cache
            // options set here.
            Ion.with(gifImageViewProfileVideo0).load(feed.getThumbnailUrl0());
            Ion.with(gifImageViewProfileVideo1).load(feed.getThumbnailUrl1());
            Ion.with(gifImageViewProfileVideo2).load(feed.getThumbnailUrl2());
            Ion.with(gifImageViewProfileVideo3).load(feed.getThumbnailUrl3());
        } else {
            // Hides the battle container and star circle so a holder last bound to a compound feed
            // does not keep showing them.
            layoutStarBattle.setVisibility(View.GONE);
            imageViewStarCircle.setVisibility(View.GONE);
            textViewRankProfile.setVisibility(View.GONE);
            textViewVoteProfile.setVisibility(View.GONE);
            imageViewProfileVS.setVisibility(View.GONE);
            // render feed as a single post
            Post feedPost = feed.getPost();
            // Video posts use the post's thumbnail URL. Other posts take their first content URL
            // through BAHttpHelper.getCDNAddress, so those posts need at least one content URL or
            // get(0) throws.
            String thumb = feedPost.isTypeVideo() ? feedPost.getThumbnailUrl() : BAHttpHelper.getCDNAddress(feedPost.getContentUrls().get(0));
            Glide.with(context).load(thumb).into(gifImageViewProfileVideo);
            // The private badge shows only when the post is not public.
            imageViewProfileType.setVisibility(feedPost.isPublic() ? View.GONE : View.VISIBLE);
            // The star shows only for starred feeds at positions 0 to 9. A starred feed at
            // position 10 gets INVISIBLE, which keeps the star's space in the layout.
            imageViewProfileStar.setVisibility(feed.isStaredPost() && position < 10 ? View.VISIBLE : View.INVISIBLE);
            // Multi-picture is checked before video, so a post that answers true to both gets the
            // multi-picture badge. In these two cases the unused badge is INVISIBLE and keeps its
            // space. Plain posts set both badges to GONE.
            if (feedPost.isTypeMultiplePicture()) {
                ivTypeThumbnail.setVisibility(View.VISIBLE);
                ivTypeThumbnailVideo.setVisibility(View.INVISIBLE);
            } else if (feedPost.isTypeVideo()) {
                ivTypeThumbnailVideo.setVisibility(View.VISIBLE);
                ivTypeThumbnail.setVisibility(View.INVISIBLE);
            } else {
                ivTypeThumbnail.setVisibility(View.GONE);
                ivTypeThumbnailVideo.setVisibility(View.GONE);
            }
        }
    }
}
