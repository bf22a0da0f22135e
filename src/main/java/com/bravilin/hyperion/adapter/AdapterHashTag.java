/*
 * Shows the posts for one hashtag as a grid of battle cells, optionally followed by a footer row
 * that spans every column. The footer exists only while isShowFooter is true and always sits at
 * index feeds.size(), so cell positions equal feed indices. Tapping a cell stores the list in
 * MyApplication.feeds and opens BAFeedsActivity with the tapped index, the hashtag and the post
 * count.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.entity.Feed;

import java.util.List;

public class AdapterHashTag extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int postCounts;
    private List<Feed> feeds;
    private Context context;
    private String hashTag;
    private final int TYPE_MEDIA = 1;
    private final int TYPE_FOOTER = 2;
    private boolean isShowFooter;

    public AdapterHashTag(List<Feed> feeds, Context context, String hashTag) {
        isShowFooter = false;
        this.feeds = feeds;
        this.context = context;
        this.hashTag = hashTag;
    }

    @Override
    public int getItemViewType(int position) {
        // With three feeds and the footer on, the count is 4 and position 3 is the footer. With
        // the footer off, every position is media.
        if (isShowFooter && position == feeds.size()) {
            return TYPE_FOOTER;
        } else
            return TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        switch (itemType) {
            case TYPE_MEDIA:
                view = inflater.inflate(R.layout.cell_recyclerview_discover, viewGroup, false);
                vh = new ViewHolderBattle(view);
                break;
            // any other type gets the footer
            default:
                view = inflater.inflate(R.layout.footer_profile, viewGroup, false);
                vh = new ViewHolderFooterOpenBattle(viewGroup.getContext(), view);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolderBattle) {
            final ViewHolderBattle viewHolderBattle = (ViewHolderBattle) viewHolder;
            viewHolderBattle.render(context, feeds.get(i));
            // i is the position captured at bind time. It serves directly as the feed index
            // because the footer never comes before a cell.
            viewHolderBattle.layoutCellOpenBattle.setOnClickListener(v -> {
                Intent intent = new Intent(context, BAFeedsActivity.class);
                intent.putExtra("BA_INTENT_FEEDS_POSITION", i);
                intent.putExtra("BA_INTENT_IS_FIXED_FEEDS", false);
                intent.putExtra("BA_IS_INTENT_HASHTAG", true);
                intent.putExtra("BA_INTENT_HASHTAG_TITLE", hashTag);
                // Read when the cell is tapped, so a setPostCounts call made after binding is
                // still sent.
                intent.putExtra("BA_INTENT_HASHTAG_NUM", postCounts);
                MyApplication.feeds = feeds;
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        if (isShowFooter) {
            return feeds.size() + 1;
        } else {
            return feeds.size();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Needs a GridLayoutManager set on the RecyclerView before this adapter is attached; the
        // cast fails for any other manager.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer takes the full span count so it sits alone on its row; each cell
                // takes one column.
                return getItemViewType(position) == TYPE_FOOTER ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public void showFooter(boolean showFooter) {
        // Only flips the flag. The footer row appears or disappears once the RecyclerView is
        // notified of a data change.
        this.isShowFooter = showFooter;

    }

    public boolean isShowFooter() {
        return isShowFooter;
    }

    public void setPostCounts(String postCounts) {
        // Parses decimal text; null or non-numeric input throws NumberFormatException.
        this.postCounts = Integer.valueOf(postCounts);
    }
}
