/*
 * Drives a RecyclerView from a list of Feed items. It leaves view-type choice, holder creation and
 * binding to VHFeeds, whose holders receive the whole list and a position. Holders call back into
 * the adapter for popups, comments and sharing, which are forwarded to an optional listener.
 * avoidFeedsOfUser removes posts by one user from the list in place and notifies the view of each
 * removal.
 */
package com.bravilin.hyperion.adapter.scfeeds;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;

import java.util.ArrayList;
import java.util.Collections;

public class SCAdapterFeeds extends RecyclerView.Adapter<VHFeeds> {

    private String TAG = "SCAdapterFeeds";

    private ArrayList<Feed> feeds;
    private SCAdapterFeedsListener listener;
    /**
     * Both flags start false and can only be set, never cleared; they are read back through the
     * public getters.
     */
    private boolean isFromDiscover;
    private boolean isTimeLine;

    public SCAdapterFeeds(ArrayList<Feed> feeds, SCAdapterFeedsListener listener) {
        this.feeds = feeds;
        this.listener = listener;
    }

    @Override
    public VHFeeds onCreateViewHolder(ViewGroup parent, int viewType) {
        return VHFeeds.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VHFeeds holder, int position) {
        holder.onBindViewHolder(position, this.feeds);
    }

    @Override
    public int getItemCount() {
        return this.feeds.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VHFeeds.getItemViewType(position, this.feeds);
    }

    public boolean isFromDiscover() {
        return isFromDiscover;
    }

    public void setIsFromDiscover() {
        this.isFromDiscover = true;
    }

    public boolean isTimeLine() {
        return isTimeLine;
    }

    public void setIsTimeLine() {
        this.isTimeLine = true;
    }

    /**
     * Each forwarding method does nothing when no listener was given.
     */
    public void showInfoPopup(Feed post, int position) {
        if (this.listener != null) this.listener.showInfoPopup(post, position);
    }

    public void showComment(Post post) {
        if (this.listener != null) this.listener.showComment(post);
    }

    public void sharePostPopup(Post post, int position) {
        if (this.listener != null) this.listener.sharePostPopup(post, position);
    }

    public void avoidFeedsOfUser(String id) {

        Log.d(TAG, "avoidFeedsOfUser:" + id);
        // Matching indexes are collected first; feeds without a post are skipped.
        ArrayList<Integer> indexesToAvoid = new ArrayList<>();
        for(int i=0; i < feeds.size(); i++) {
            Feed feed = feeds.get(i);
            if (feed.getPost() != null && id.equals(feed.getPost().getUserId())) {
                indexesToAvoid.add(i);
            }
        }
        Log.d(TAG, "indexesToAvoid:" + indexesToAvoid);

        // Removing from the highest index down keeps the remaining lower indexes valid. Example:
        // matches [2, 5, 7] are removed as 7, then 5, then 2.
        Collections.sort(indexesToAvoid, Collections.<Integer>reverseOrder());
        for(int indexToAvoid: indexesToAvoid) {
            Log.d(TAG, "index to avoid:" + indexToAvoid);

            // Only indexes from 1 up to the current size minus one are removed; index 0 stays in
            // place.
            if(indexToAvoid > 0 && indexToAvoid < feeds.size()) {
                feeds.remove(indexToAvoid);
                notifyItemRemoved(indexToAvoid);
            }
        }

        // After the descending sort the last entry is the smallest index, so with [7, 5, 2] the
        // rows from 2 to the end are rebound.
        if (!indexesToAvoid.isEmpty()) {
            notifyItemRangeChanged(indexesToAvoid.get(indexesToAvoid.size() - 1), feeds.size() - indexesToAvoid.get(indexesToAvoid.size() - 1));
        }
    }

    public interface SCAdapterFeedsListener {
        void showInfoPopup(Feed post, int position);
        void showComment(Post post);
        void sharePostPopup(Post post, int position);
    }
}
