/*
 * Base holder for the discover list that also decides view types. getItemViewType maps a position
 * and category to an EnumDiscover ordinal, and create turns that ordinal back into the matching
 * holder with its inflated layout. Subclasses receive the whole feed list, the category and the
 * shared timer array on bind, and they implement a recycle hook.
 */
package com.bravilin.hyperion.adapter.scdiscover;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.Feed;

import java.util.List;

abstract class VHBaseDiscover extends RecyclerView.ViewHolder {

    enum EnumDiscover {
        HEADER,
        FEED,
        MAP
    }

    public VHBaseDiscover(@NonNull View inflate) {
        super(inflate);
    }

    public static VHBaseDiscover create(int viewType, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // View types are enum ordinals, so create and getItemViewType stay in step because both
        // use the same enum; any unknown type falls back to a feed cell.
        if (viewType == EnumDiscover.HEADER.ordinal()) {
            return new VHDiscoverHeader(layoutInflater.inflate(VHDiscoverHeader.layoutId, parent, false));
        } else if (viewType == EnumDiscover.FEED.ordinal()) {
            return new VHDiscoverFeed(layoutInflater.inflate(VHDiscoverFeed.layoutId, parent, false));
        } else if (viewType == EnumDiscover.MAP.ordinal()) {
            return new VHDiscoverMap(layoutInflater.inflate(VHDiscoverMap.layoutId, parent, false));
        }

        return new VHDiscoverFeed(layoutInflater.inflate(VHDiscoverFeed.layoutId, parent, false));
    }

    public static int getItemViewType(int position, SCAdapterDiscover.CategoryDicover category) {
        if (position == 0) {
            return EnumDiscover.HEADER.ordinal();
        } else if (SCAdapterDiscover.CategoryDicover.Earth != category && 1 == position) {
            return EnumDiscover.MAP.ordinal();
        } else {
            return EnumDiscover.FEED.ordinal();
        }
    }

    public abstract void onBindViewHolder(int position, List<Feed> data, SCAdapterDiscover.CategoryDicover category, SparseArray<CountDownTimer> timers);

    public abstract void onViewRecycled();
}
