/*
 * Holds the list shared with its subclass, which always starts with a header feed at index 0
 * created here, plus a sparse array of countdown timers that holders receive on bind.
 * updateBroadCastsPlaza relies on the header staying first: it writes the plaza into it and
 * rebinds only position 0.
 */
package com.bravilin.hyperion.adapter.scdiscover;

import android.os.CountDownTimer;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCBroadCastsPlaza;

import java.util.ArrayList;
import java.util.List;

abstract class BaseAdapterDiscover extends RecyclerView.Adapter<VHBaseDiscover> {

    protected List<Feed> data;

    /**
     * This to manage the current countdown timer of inner items
     */
    protected SparseArray<CountDownTimer> timers;

    public BaseAdapterDiscover() {
        data = new ArrayList<>();
        data.add(Feed.getDiscoverHeaderFeed());
        timers = new SparseArray<>();
    }

    @Override
    public abstract void onBindViewHolder(@NonNull VHBaseDiscover holder, int position);

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * This to update home plaza's broadcasts
     */
    public void updateBroadCastsPlaza(SCBroadCastsPlaza scBroadCastsPlaza) {
        data.get(0).setScBroadCastsPlaza(scBroadCastsPlaza);
        notifyItemChanged(0);
    }
}
