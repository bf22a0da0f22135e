/*
 * Immutable holder of a battle id, a thread id and an optional group id, all fixed at
 * construction.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventDeleteGroupBattle {
    private String battleId;
    private String threadId;
    private String groupId;

    /**
     * This two-argument form leaves groupId null, so getGroupId callers must handle null.
     */
    public BAEventDeleteGroupBattle(String battleId, String threadId) {
        this.battleId = battleId;
        this.threadId = threadId;
    }

    public BAEventDeleteGroupBattle(String battleId, String threadId, String groupId) {
        this.battleId = battleId;
        this.threadId = threadId;
        this.groupId = groupId;
    }

    public String getBattleId() {
        return battleId;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getGroupId() {
        return groupId;
    }
}
