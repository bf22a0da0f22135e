/*
 * Empty marker class whose only content is its type.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventGroupBattleMoreInfo {
    //just empty
    public BAEventGroupBattleMoreInfo() {
    }
}
