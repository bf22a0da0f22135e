/*
 * Abstract RecyclerView adapter for group detail lists that adds header, user and footer position
 * queries plus setters for feeds and group name. Its own create and bind do nothing and it reports
 * zero items, so a subclass must override getItemCount and onCreateViewHolder for any row to
 * appear.
 */
package com.bravilin.hyperion.interfaces;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.Feed;

import java.util.ArrayList;

public abstract class BAAdapterGroupdetail extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public int getItemCount() {
        // With zero items RecyclerView never asks this adapter to create or bind a row.
        return 0;
    }

    public abstract boolean isFooterPosition(int position);

    public abstract void showFooter();

    public abstract void hideFooter();

    public abstract boolean isShowItemDecoration(int position);

    public abstract boolean isHeaderPosition(int position) ;

    public abstract boolean isUserPosition(int position);

    public abstract void setFeeds(ArrayList<Feed> feeds);

    public abstract void setGroupName(String name);

}
