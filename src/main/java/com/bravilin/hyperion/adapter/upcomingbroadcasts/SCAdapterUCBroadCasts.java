/*
 * Shows upcoming broadcasts as one flat list built from labelled schedule groups.
 * updateBroadcastList stamps each broadcast with its group's label and appends the groups in
 * order, so items with equal labels sit next to each other. isItemHeader and getGroupName then
 * mark where a label group starts and what text it carries.
 */
package com.bravilin.hyperion.adapter.upcomingbroadcasts;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCScheduleBroadcast;

import java.util.ArrayList;

public class SCAdapterUCBroadCasts extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<SCScheduleBroadcast> scScheduleBroadcasts = new ArrayList<>();

    private ArrayList<SCBroadCast> scBroadcasts = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VHUCBroadCasts.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHUCBroadCasts) {
            ((VHUCBroadCasts) holder).onBindViewHolder(scBroadcasts.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return scBroadcasts.size();
    }


    public boolean isShowHeader() {
        return true;
    }

    /**
     * Returns true when the label differs from the previous item's label; labels [A, A, B] give
     * headers at 0 and 2.
     */
    public boolean isItemHeader(int position) {
        if (position == 0) {
            return true;
        }

        return !scBroadcasts.get(position - 1).getLabel().equals(scBroadcasts.get(position).getLabel());
    }

    public String getGroupName(int position) {

        // For a label "8 PM" this yields "TODAY • 8 PM".
        return String.format("TODAY \u2022 %s", scBroadcasts.get(position).getLabel());
    }

    public void updateBroadcastList(ArrayList<SCScheduleBroadcast> scScheduleBroadcasts) {
        this.scScheduleBroadcasts = scScheduleBroadcasts;

        // The flat list is rebuilt from scratch on each update, and the label is written into the
        // broadcast objects themselves.
        scBroadcasts.clear();
        for (SCScheduleBroadcast scScheduleBroadcast: scScheduleBroadcasts) {
            for (SCBroadCast broadCast: scScheduleBroadcast.getBroadcasts()) {
                broadCast.setLabel(scScheduleBroadcast.getLabel());
            }

            scBroadcasts.addAll(scScheduleBroadcast.getBroadcasts());
        }
        notifyDataSetChanged();
    }
}
