/*
 * Lets a fragment ask its host to open the add-group or add-friend screen.
 */
package com.bravilin.hyperion.interfaces;

public interface BAAddFriendDelegate {

    void showAddGroupActivity() ;

    void showAddFriendActivity() ;

}
