/*
 * Drives the discover feed: a header at position 0, a map cell at position 1 in the mile
 * categories, and then post feeds, with each position's view type chosen by VHBaseDiscover from
 * the current category. Switching category clears the list back to the header (plus the map),
 * stores the category and asks the listener to load posts, which arrive through setData. Holders
 * call back here for post, long-press, bubble, map and teleport taps, and these are forwarded to
 * the listener. An observer remembers the header's new-posts badge payload so that full binds can
 * replay it.
 */
package com.bravilin.hyperion.adapter.scdiscover;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.Feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SCAdapterDiscover extends BaseAdapterDiscover {

    private final String TAG = "SCAdapterDiscover";

    /**
     * PAYLOAD_MAP targets only the map cell; the SC_PAYLOAD_ strings drive the header badges and
     * are the ones the observer recognizes by prefix.
     */
    public static final String PAYLOAD_MAP = "PAYLOAD_MAP";
    public static final String SC_PAYLOAD_3_MILES = "SC_PAYLOAD_3_MILES";
    public static final String SC_PAYLOAD_6_MILES = "SC_PAYLOAD_6_MILES";
    public static final String SC_PAYLOAD_3_AND_6_MILES = "SC_PAYLOAD_3_AND_6_MILES";

    public enum CategoryDicover {
        Earth,
        SixMiles,
        ThreeMiles
    }
    private CategoryDicover category = CategoryDicover.Earth;
    /** The header's latest "new posts" payload: a full bind of the header (a new or recycled holder) shows it again. */
    private String newPostsPayload;
    private onHeaderClickListener listener;

    public interface onHeaderClickListener {
        void onHeaderEarthClick();
        void onHeader6MilesClick();
        void onHeader3MilesClick();

        void onMapClick(boolean is3Miles);

        void onPostclick(ArrayList<Feed> listFeeds, int position, CategoryDicover category, ActivityOptionsCompat optionsCompat);

        void onPostLongClick(Feed feed, int position);

        void onBubbleClick(boolean isBroadcasting, String broadcastId);

        void onTelePortClick();
    }

    public SCAdapterDiscover(onHeaderClickListener listener) {
        super();
        this.listener = listener;
        // The fragment announces new posts with a header payload; it is kept for the header's later full binds.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // String.valueOf turns a null payload into "null", so plain change notifications
                // are ignored; PAYLOAD_MAP lacks the prefix and is not kept either.
                if (String.valueOf(payload).startsWith("SC_PAYLOAD_")) {
                    newPostsPayload = (String) payload;
                }
            }
        });
        Log.d("VHMyBroadCasts","SCAdapterDiscover init");
    }

    public void avoidFeedsOfUser(String userId, boolean isAnimation) {
        Log.d(TAG, "avoidFeedsOfUser:" + userId);
        final ArrayList<Integer> indexesToAvoid = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Feed feed = data.get(i);
            // Feeds without a post are skipped here, and the i > 0 check below keeps position 0 in
            // place in any case.
            if (feed.getPost() != null && userId.equals(feed.getPost().getUserId())) {
                indexesToAvoid.add(i);
            }
        }
        Log.d(TAG,"indexesToAvoid:"+indexesToAvoid);

        // reverse sort the list
        Collections.sort(indexesToAvoid, Collections.reverseOrder());
        // loop over indices to delete from largest to smallest
        for (int i : indexesToAvoid) {
            Log.d(TAG,"index to avoid:"+i);
            // Deleting largest-first keeps the pending indexes valid: with matches at 2 and 5,
            // removing 5 first leaves index 2 on the same feed, whereas removing 2 first would
            // shift that feed to index 4.
            if (i > 0 && i < data.size()) {
                data.remove(i);
                if (isAnimation) {
                    notifyItemRemoved(i);
                }
            }
        }

        if (isAnimation) {
            if (!indexesToAvoid.isEmpty()) {
                // After the descending sort the last entry is the smallest removed index, so every
                // row from there to the end is rebound; for matches at 2 and 5 in a list now of
                // size 8, positions 2 to 7 are refreshed.
                notifyItemRangeChanged(indexesToAvoid.get(indexesToAvoid.size() -1), data.size() - indexesToAvoid.get(indexesToAvoid.size() -1));
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public void clearData(CategoryDicover category) {
        if (CategoryDicover.Earth == category) {
            // Only the header stays, and nothing is notified when the list already holds just the
            // header.
            if (data.size() > 1) {
                data.subList(1, data.size()).clear();
                notifyDataSetChanged();
            }
        } else if (CategoryDicover.SixMiles == category || CategoryDicover.ThreeMiles == category) {
            if (data.size() > 1) {
                data.subList(1, data.size()).clear();
            }
            // The map feed is appended at index 1, the position VHBaseDiscover maps to the map
            // view type outside Earth; its flag is true for ThreeMiles.
            data.add(Feed.getDiscoverMapFeed(CategoryDicover.ThreeMiles == category ? true : false));
            notifyDataSetChanged();
        }
    }

    public void setData(List<Feed> list, CategoryDicover category) {
        int sizeBeforeChange = data.size();
        // New feeds are appended after everything already present, including the header and any
        // map cell.
        data.addAll(list);
        notifyItemRangeInserted(sizeBeforeChange, list.size());
        notifyItemRangeChanged(sizeBeforeChange, list.size());
    }

    public void setSelectedCategory(CategoryDicover category) {
        // Opening a mile category clears its badge (the header hides it), leaving the other one.
        if (category != CategoryDicover.Earth && newPostsPayload != null) {
            String seen = category == CategoryDicover.SixMiles ? SC_PAYLOAD_6_MILES : SC_PAYLOAD_3_MILES;
            // Example: with both badges pending, opening SixMiles leaves SC_PAYLOAD_3_MILES; with
            // only SC_PAYLOAD_6_MILES pending the value becomes null; with only SC_PAYLOAD_3_MILES
            // pending it stays.
            newPostsPayload = SC_PAYLOAD_3_AND_6_MILES.equals(newPostsPayload) ? (seen.equals(SC_PAYLOAD_6_MILES) ? SC_PAYLOAD_3_MILES : SC_PAYLOAD_6_MILES)
                    : seen.equals(newPostsPayload) ? null : newPostsPayload;
        }
        // The list is reset before the listener is asked to load the new category, so the posts it
        // delivers through setData land after the header and map.
        clearData(category);
        this.category = category;
        switchDataWithCategory();
    }

    private void switchDataWithCategory() {
        if (CategoryDicover.Earth == category) {
            listener.onHeaderEarthClick();
        }
        if (CategoryDicover.SixMiles == category) {
            listener.onHeader6MilesClick();
        }
        if (CategoryDicover.ThreeMiles == category) {
            listener.onHeader3MilesClick();
        }
    }

    public void refreshImageViewMap() {
        // Position 1 is the map cell only in a mile category; under Earth the payload reaches a
        // feed holder, and the payload bind ignores it there.
        notifyItemChanged(1, PAYLOAD_MAP);
    }

    public void onMapClick(boolean enabled) {
        listener.onMapClick(enabled);
    }

    public void onTelePortClick() {
        listener.onTelePortClick();
    }

    protected void onPostClick(int position, CategoryDicover categoryDicover, ActivityOptionsCompat optionsCompat) {
        if (listener != null) {

            // skip the header, and also the map cell outside the Earth category
            ArrayList<Feed> listFeeds;
            if (CategoryDicover.Earth == categoryDicover) {
                // The post list and the index both skip the leading non-post rows, so they stay
                // aligned: in ThreeMiles, adapter position 5 becomes index 3 of a list starting at
                // data index 2, which is data.get(5) again. Outside Earth this needs the map cell
                // at index 1.
                listFeeds = new ArrayList<>(data.subList(1, data.size()));
            } else {
                listFeeds = new ArrayList<>(data.subList(2, data.size()));
            }

            int currentIndexPost = CategoryDicover.Earth == categoryDicover ? Math.max(position - 1, 0) : Math.max(0, position - 2);
            listener.onPostclick(listFeeds, currentIndexPost, categoryDicover, optionsCompat);
        }
    }

    protected void onPostLongClick(int position, CategoryDicover categoryDicover) {
        if (listener != null) {
            listener.onPostLongClick(data.get(position), position);
        }
    }

    public void bubbleClicked(boolean isBroadcasting,  String broadcastId) {
        if (listener != null) {
            listener.onBubbleClick(isBroadcasting, broadcastId);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VHBaseDiscover.getItemViewType(position, category);
    }

    @Override
    public VHBaseDiscover onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VHBaseDiscover.create(viewType, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VHBaseDiscover holder, int position) {
        holder.itemView.setTag(category);
        holder.onBindViewHolder(position, data, category, timers);
        // The pending badge is replayed after the ordinary bind, so it is laid over whatever that
        // bind set on the header.
        if (holder instanceof VHDiscoverHeader && newPostsPayload != null) {
            onBindViewHolder(holder, position, Collections.singletonList(newPostsPayload));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VHBaseDiscover holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            // Each payload is matched on its own and ignored when the holder is not the type it
            // targets, so several coalesced payloads can be applied in one bind.
            for (Object payload : payloads) {
                if (PAYLOAD_MAP.equals(payload)) {
                    if (holder instanceof VHDiscoverMap) {
                        Feed feed = data.get(position);
                        ((VHDiscoverMap) holder).refreshImageViewMap(feed);
                    }
                } else if (SC_PAYLOAD_3_AND_6_MILES.equals(payload)) {
                    if (holder instanceof VHDiscoverHeader) {
                        ((VHDiscoverHeader) holder).showNewPostsFor3And6Miles();
                    }
                } else if (SC_PAYLOAD_3_MILES.equals(payload)) {
                    if (holder instanceof VHDiscoverHeader) {
                        ((VHDiscoverHeader) holder).showNewPostsFor3Miles();
                    }
                } else if (SC_PAYLOAD_6_MILES.equals(payload)) {
                    if (holder instanceof VHDiscoverHeader) {
                        ((VHDiscoverHeader) holder).showNewPostsFor6Miles();
                    }
                }
            }
        } else {
            // An empty payload list falls back to the adapter's default, which calls the full bind
            // above.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onViewRecycled(@NonNull VHBaseDiscover holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycled();
    }
}
