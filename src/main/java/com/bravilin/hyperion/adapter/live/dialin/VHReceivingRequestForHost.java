/*
 * Host-side holder for received requests. It maps accept, skip and cell taps to the delegate's
 * host request callbacks and passes along the row's entry.
 */
package com.bravilin.hyperion.adapter.live.dialin;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravilin.hyperion.adapter.live.SCUserCounterDown;

public class VHReceivingRequestForHost extends VHBaseReceiving {

    /**
     * Each hook checks this for null, so a tap without a delegate does nothing.
     */
    private SCAdapterReceiving.SCAdapterReceivingDelegate delegate;

    public VHReceivingRequestForHost(@NonNull View itemView, SCAdapterReceiving.SCAdapterReceivingDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    void onAcceptClick(SCUserCounterDown scUserCounterDown) {
        if (delegate != null) {
            delegate.onAcceptRequestByHost(scUserCounterDown);
        }
    }

    @Override
    void onSkipClick(SCUserCounterDown scUserCounterDown) {
        if (delegate != null) {
            delegate.onSkipRequestByHost(scUserCounterDown);
        }
    }

    @Override
    void onCellClick(SCUserCounterDown scUserCounterDown) {
        if (delegate != null) {
            delegate.onClickCellReceiveOfRequestByHost(scUserCounterDown);
        }
    }
}
