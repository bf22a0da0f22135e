/*
 * Lays out a list of broadcasts as fixed-size cards in a RecyclerView. VHBroadcastPlaza inflates
 * and fills each card, and this adapter only sets the card's size before handing the holder its
 * list and position. With the no-argument constructor the list stays null, and the adapter then
 * shows nothing.
 */
package com.bravilin.hyperion.adapter.broadcastplaza;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.utils.BADensityUtil;

import java.util.ArrayList;

public class SCAdapterBroadCastPlaza extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once when the adapter is built, so a later change in screen width does not resize cells
     * until a new adapter is made.
     */
    private int SCREEN_WIDTH = BADensityUtil.getScreenWidth();

    private ArrayList<SCBroadCast> broadCastsPlaza;

    public SCAdapterBroadCastPlaza() {
    }

    public SCAdapterBroadCastPlaza(ArrayList<SCBroadCast> broadCastsPlaza) {
        this.broadCastsPlaza = broadCastsPlaza;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VHBroadcastPlaza.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The width is a third of the screen width plus 10dp, using integer division. For example,
        // with a 1080px screen and dip2px(10) giving 30, the width is (1080 + 30) / 3 = 370px and
        // the height is 370 * 4 / 3 = 493px.
        params.width = (SCREEN_WIDTH + (BADensityUtil.dip2px(10.0F))) / 3;
        params.height = (params.width * 4) / 3;     // 4/3 ratio
        holder.itemView.setLayoutParams(params);
        if (holder instanceof VHBroadcastPlaza) {
            ((VHBroadcastPlaza) holder).onBindViewHolder(broadCastsPlaza, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which the no-argument constructor leaves, counts as empty.
        return broadCastsPlaza == null ? 0 : broadCastsPlaza.size();
    }
}
