/*
 * Immutable holder of a battle id, a view count and an isFirstTime flag, all fixed at
 * construction.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventViewBattle {
    private String battleId;
    /**
     * Stored as given with no range check, so a negative count is kept as is.
     */
    private int viewsCount;
    private boolean isFirstTime;

    public BAEventViewBattle(String battleId, int viewsCount, boolean isFirstTime) {
        this.battleId = battleId;
        this.viewsCount = viewsCount;
        this.isFirstTime = isFirstTime;
    }

    public String getBattleId() {
        return battleId;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }
}
