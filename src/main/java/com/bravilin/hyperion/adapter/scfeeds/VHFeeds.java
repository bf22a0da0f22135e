/*
 * Base holder for the feed list. It maps each Feed to one of five view types and creates the
 * matching holder subclass. Each subclass then binds itself from the full list and a position. The
 * enum ordinal is the view-type int, so getItemViewType and onCreateViewHolder agree through
 * ViewTypeFeed.
 */
package com.bravilin.hyperion.adapter.scfeeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCStoryFeed;

import java.util.ArrayList;

public abstract class VHFeeds extends RecyclerView.ViewHolder {

    protected final String TAG = this.getClass().getSimpleName();

    public VHFeeds(View itemView) {
        super(itemView);
    }

    /**
     * Story feeds are classified before the post is used, so only non-story feeds need a post. For
     * those, featured is checked before media type. Example: a featured video post gives
     * VideoFeatured.
     */
    public static int getItemViewType(int position, ArrayList<Feed> feeds) {

        Feed feed = feeds.get(position);
        Post post = feed.getPost();

        if (feed instanceof SCStoryFeed) return ViewTypeFeed.Story.ordinal();
        if (feed.isFeature()) {
            if (post.isTypeVideo()) return ViewTypeFeed.VideoFeatured.ordinal();
            return ViewTypeFeed.ImageFeatured.ordinal();
        }
        if (post.isTypeVideo()) return ViewTypeFeed.Video.ordinal();
        return ViewTypeFeed.Image.ordinal();
    }

    /**
     * The four post types share VHPost.layoutId and differ only in holder class; an unrecognised
     * view type falls back to an image holder.
     */
    public static VHFeeds onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ViewTypeFeed.Story.ordinal()) {
            return new VHStory(layoutInflater.inflate(VHStory.layoutId, parent, false));
        } else if (viewType == ViewTypeFeed.VideoFeatured.ordinal()) {
            return new VHPostVideoFeatured(layoutInflater.inflate(VHPost.layoutId, parent, false));
        } else if (viewType == ViewTypeFeed.ImageFeatured.ordinal()) {
            return new VHPostImageFeatured(layoutInflater.inflate(VHPost.layoutId, parent, false));
        } else if (viewType == ViewTypeFeed.Image.ordinal()) {
            return new VHPostImage(layoutInflater.inflate(VHPost.layoutId, parent, false));
        } else if (viewType == ViewTypeFeed.Video.ordinal()) {
            return new VHPostVideo(layoutInflater.inflate(VHPost.layoutId, parent, false));
        }

        return new VHPostImage(layoutInflater.inflate(VHPost.layoutId, parent, false));
    }

    protected abstract void onBindViewHolder(int position, ArrayList<Feed> feeds);

    /**
     * Ordinals serve as view types, so reordering the constants changes the ints, consistently on
     * both sides.
     */
    enum ViewTypeFeed {
        Story, Image, Video, ImageFeatured, VideoFeatured
    }
}
