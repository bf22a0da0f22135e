/*
 * Backs a RecyclerView with a list of SCBroadCast items, each shown through a VHMyBroadCasts
 * holder. The list is stored by reference, so changes to it show up in getItemCount and later
 * binds. A position-keyed map of countdown timers can be handed in through setTimers and is passed
 * to the holder on every bind; until it is set the field is null and binding skips the countdown.
 */
package com.bravilin.hyperion.adapter.mybroadcasts;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCBroadCast;

import java.util.ArrayList;

public class SCAdapterMyBroadCasts extends RecyclerView.Adapter {

    private ArrayList<SCBroadCast> myBroadcasts;
    /**
     * Shared with every bound holder: a holder cancels the entry at its position and stores the
     * timer it starts there.
     */
    private SparseArray<CountDownTimer> timers;

    public SCAdapterMyBroadCasts(ArrayList<SCBroadCast> myBroadcasts) {
        super();
        this.myBroadcasts = myBroadcasts;
        Log.d("VHMyBroadCasts", "SCAdapterMyBroadCasts init");
    }

    /**
     * 所有 item 都使用同一种 holder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VHMyBroadCasts.onCreateViewHolder(parent, viewType);
    }

    /**
     * 每次 layoutManager 即将要把某个视图显示到屏幕上时会调用这个方法
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders created here come from VHMyBroadCasts.onCreateViewHolder, so the check passes
        // for them; position indexes straight into myBroadcasts.
        if(holder instanceof VHMyBroadCasts) {
            ((VHMyBroadCasts) holder).onBindViewHolder(holder, myBroadcasts.get(position), timers, position);
        }
    }

    /**
     * 这个方法主要是给 recylerView 自身用的，查询这个 recylerView 维护了多少个 item
     * @return
     */
    @Override
    public int getItemCount() {
        return myBroadcasts.size();
    }

    /***
     * 设置各位置的倒计时器，绑定时会使用
     *
     * @param timers
     */
    public void setTimers(SparseArray<CountDownTimer> timers) {
        this.timers = timers;
    }
}
