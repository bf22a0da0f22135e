/*
 * Callbacks a group detail list raises to its host for header taps, a switch toggle, leaving, and
 * opening battles at an index.
 */
package com.bravilin.hyperion.interfaces;

import android.view.View;

public interface BAAdapterGroupDetailDelegate {
    void onSwitchButtonCheckChanged(boolean check);
    void onAddFriendClicked() ;
    void onGroupNameClicked() ;
    void onQRCodeClicked() ;
    void onFavoriteClicked() ;
    void onBattlesClicked() ;
    void onViewAllClicked() ;
    void showBattlesWithIndexSelected(int index, View viewStartTransition, boolean isGroupStatusOrFriendStatus) ;
    void onLeaveGroup() ;
}
