/*
 * Fills SCUserCounterDown entries into cell_invite_live rows. A host gets VHGivingInvitebyHost
 * holders and anyone else gets VHGivingRequestByAudience, chosen by the isHost flag fixed in the
 * constructor. Revoke and cell taps go through the holders to one shared delegate. The caller can
 * also fix the width of every cell, which is applied again on each bind.
 */
package com.bravilin.hyperion.adapter.live.invite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.adapter.live.SCAdapterCountDown;
import com.bravilin.hyperion.adapter.live.SCUserCounterDown;

import java.util.ArrayList;

public class SCAdapterGiving extends SCAdapterCountDown {

    public interface SCAdapterGivingDelegate {
        void onRevokeInviteByHost(SCUserCounterDown userInvite);
        void onRevokeRequestByAudience(SCUserCounterDown userInvite);
        void onEmptyDataForGiving();

        void onClickCellGiveOfInviteByHost(SCUserCounterDown userCounterDown);
        void onClickCellGiveOfRequestByAudience(SCUserCounterDown userCounterDown);
    }

    private SCAdapterGivingDelegate delegate;
    private boolean isHost = false;
    /**
     * Zero means the inflated layout's own width is kept.
     */
    private int itemWidth = 0;

    public SCAdapterGiving(SCAdapterGivingDelegate delegate, ArrayList<SCUserCounterDown> usersInput, boolean isHost) {
        super(usersInput);
        this.delegate = delegate;
        this.isHost = isHost;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(VHBaseGiving.layoutId, parent, false);
        // viewType is ignored, so every holder in one adapter is the same kind.
        if (this.isHost) {
            return new VHGivingInvitebyHost(view, delegate);
        } else {
            return new VHGivingRequestByAudience(view, delegate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The width is set before the data is bound and on every bind, because reused holders
        // would otherwise keep their old params.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        // Every holder created above extends VHBaseGiving, so the cast always succeeds.
        if (holder instanceof VHBaseGiving) {
            ((VHBaseGiving) holder).onBindViewHolder(usersCountDown.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return usersCountDown.size();
    }

    /**
     * The cast drops the fraction, so 120.7f becomes 120, and any width below 1 becomes 0, which
     * turns the override off. notifyDataSetChanged rebinds all rows so cells already on screen
     * take the new width.
     */
    public void setItemWidth(float width) {
        itemWidth = (int) width;
        notifyDataSetChanged();
    }

    @Override
    protected void onEmptyDataAfterCountDown() {
        // With no delegate, the base class's empty-list hook does nothing.
        if (delegate != null) {
            delegate.onEmptyDataForGiving();
        }
    }
}
