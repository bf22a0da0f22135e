/*
 * Audience-side holder for requests the audience member has sent. Revoke and cell taps go to the
 * delegate's audience request callbacks together with the row's entry.
 */
package com.bravilin.hyperion.adapter.live.invite;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravilin.hyperion.adapter.live.SCUserCounterDown;

public class VHGivingRequestByAudience extends VHBaseGiving {

    /**
     * May be null; the hooks check it, so taps then do nothing.
     */
    private SCAdapterGiving.SCAdapterGivingDelegate delegate;

    public VHGivingRequestByAudience(@NonNull View itemView, SCAdapterGiving.SCAdapterGivingDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    void onRevokeClick(SCUserCounterDown userInvite) {
        if (delegate != null) {
            delegate.onRevokeRequestByAudience(userInvite);
        }
    }

    @Override
    void onCellClick(SCUserCounterDown userCounterDown) {
        if (delegate != null) {
            delegate.onClickCellGiveOfRequestByAudience(userCounterDown);
        }
    }
}
