/*
 * Shows story covers through HeaderRecyclerViewAdapter with String header and footer data and
 * SCStory items. Unlike the product archive, the constructor sets no items, so the list stays
 * empty until a caller supplies stories through the base adapter. Each cover bind loads the
 * formatted thumbnail with Glide, shows or hides the video icon, and sets a click that opens the
 * story viewer with that story.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCStory;

/**
 * My past stories as a grid of covers (videos marked with an icon) under a header, with the
 * load-more footer. A cover opens that story.
 */
public class AdapterStoryArchive extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, SCStory, String> {
    private Context context;

    public AdapterStoryArchive(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_story_archive, parent, false);
        return new ViewHolderHeaderStoryArchive(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_storyarchive, parent, false);
        return new ViewHolderStoryArchive(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderStoryArchive) {
            ViewHolderStoryArchive viewHolder = (ViewHolderStoryArchive) holder;
            // Final so the click lambda can capture it; every bind replaces the listener, so a
            // recycled holder opens the story it now shows.
            final SCStory story = getItem(position);
            // centerCrop fills the cell and crops whatever overflows; Glide.with ties the load to
            // the context's lifecycle.
            Glide.with(context).load(story.getCoverThumbnailUrlFormated()).centerCrop().into(viewHolder.imageViewStoryArchive);
            // Set on every bind in both directions, so a recycled cell never keeps the icon of a
            // video it showed before.
            viewHolder.imageViewVideoIcon.setVisibility(story.isTypeVideo() ? View.VISIBLE : View.GONE);
            viewHolder.layoutStoryArchive.setOnClickListener(v -> SCStoryActivity.showStory(context, story));
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_profile, parent, false);
        return new ViewHolderFooterOpenBattle(context, view);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderFooterOpenBattle) {
            ((ViewHolderFooterOpenBattle) holder).setbackgroud();
        }
    }
}
