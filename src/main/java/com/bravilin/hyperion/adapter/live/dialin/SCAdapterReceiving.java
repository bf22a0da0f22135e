/*
 * Fills a list of SCUserCounterDown entries into cells that all use one layout, and picks the
 * holder type from the isHost flag fixed in the constructor: a host gets
 * VHReceivingRequestForHost, anyone else gets VHReceivingInviteForAudience. Every holder gets the
 * same delegate and sends accept, skip and cell taps to it. The entries live in the inherited
 * usersCountDown list, and both binding and the item count read it directly.
 */
package com.bravilin.hyperion.adapter.live.dialin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.adapter.live.SCAdapterCountDown;
import com.bravilin.hyperion.adapter.live.SCUserCounterDown;

import java.util.ArrayList;

public class SCAdapterReceiving extends SCAdapterCountDown {

    /**
     * Callbacks come in pairs for each role; an adapter only triggers the pair that matches its
     * isHost value.
     */
    public interface SCAdapterReceivingDelegate {
        void onAcceptInviteByAudience(SCUserCounterDown userCounterDown);
        void onSkipInviteByAudience(SCUserCounterDown userCounterDown);

        void onClickCellReceiveOfInviteByAudience(SCUserCounterDown userCounterDown);
        void onClickCellReceiveOfRequestByHost(SCUserCounterDown userCounterDown);

        void onAcceptRequestByHost(SCUserCounterDown userCounterDown);
        void onSkipRequestByHost(SCUserCounterDown userCounterDown);

        void onEmptyDataForReceiving();
    }

    private SCAdapterReceivingDelegate delegate;
    private boolean isHost = false;

    public SCAdapterReceiving(SCAdapterReceivingDelegate delegate, ArrayList<SCUserCounterDown> usersInput, boolean isHost) {
        super(usersInput);
        this.delegate = delegate;
        this.isHost = isHost;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the view its layout params without
        // adding it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(VHBaseReceiving.layoutId, parent, false);
        // viewType is ignored, so every holder in one adapter is the same kind for the adapter's
        // whole life.
        if (isHost) {
            return new VHReceivingRequestForHost(view, delegate);
        } else {
            return new VHReceivingInviteForAudience(view, delegate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder from onCreateViewHolder extends VHBaseReceiving, so this check always
        // passes here.
        if (holder instanceof VHBaseReceiving) {
            ((VHBaseReceiving) holder).onBindViewHolder(usersCountDown.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return usersCountDown.size();
    }

    @Override
    protected void onEmptyDataAfterCountDown() {
        // With no delegate, the base class's empty-list hook does nothing.
        if (delegate != null) {
            delegate.onEmptyDataForReceiving();
        }
    }

}
