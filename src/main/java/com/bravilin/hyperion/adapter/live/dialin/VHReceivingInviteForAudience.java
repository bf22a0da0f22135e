/*
 * Audience-side holder for received invites. It maps accept, skip and cell taps to the delegate's
 * audience invite callbacks and passes along the entry captured at bind time.
 */
package com.bravilin.hyperion.adapter.live.dialin;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravilin.hyperion.adapter.live.SCUserCounterDown;

public class VHReceivingInviteForAudience extends VHBaseReceiving {

    /**
     * May be null; each hook checks it, so a tap without a delegate does nothing.
     */
    private SCAdapterReceiving.SCAdapterReceivingDelegate delegate;

    public VHReceivingInviteForAudience(@NonNull View itemView, SCAdapterReceiving.SCAdapterReceivingDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    void onAcceptClick(SCUserCounterDown scUserCounterDown) {
        if (delegate != null) {
            delegate.onAcceptInviteByAudience(scUserCounterDown);
        }
    }

    @Override
    void onSkipClick(SCUserCounterDown scUserCounterDown) {
        if (delegate != null) {
            delegate.onSkipInviteByAudience(scUserCounterDown);
        }
    }

    @Override
    void onCellClick(SCUserCounterDown scUserCounterDown) {
        if (delegate != null) {
            delegate.onClickCellReceiveOfInviteByAudience(scUserCounterDown);
        }
    }
}
