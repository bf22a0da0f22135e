/*
 * Host-side holder for invites the host has sent. Revoke and cell taps go to the delegate's host
 * invite callbacks together with the row's entry.
 */
package com.bravilin.hyperion.adapter.live.invite;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravilin.hyperion.adapter.live.SCUserCounterDown;

public class VHGivingInvitebyHost extends VHBaseGiving {

    /**
     * May be null; the hooks check it, so taps then do nothing.
     */
    private SCAdapterGiving.SCAdapterGivingDelegate delegate;

    public VHGivingInvitebyHost(@NonNull View itemView, SCAdapterGiving.SCAdapterGivingDelegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    void onRevokeClick(SCUserCounterDown userInvite) {
        if (delegate != null) {
            delegate.onRevokeInviteByHost(userInvite);
        }
    }

    @Override
    void onCellClick(SCUserCounterDown userCounterDown) {
        if (delegate != null) {
            delegate.onClickCellGiveOfInviteByHost(userCounterDown);
        }
    }
}
