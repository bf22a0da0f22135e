/*
 * Marks a battle, by identifier and index, as viewed or not viewed.
 */
package com.bravilin.hyperion.interfaces;

public interface BABattleViewedDelegate {

    void setBattleViewed(String identifier, int index, boolean viewed) ;

}
