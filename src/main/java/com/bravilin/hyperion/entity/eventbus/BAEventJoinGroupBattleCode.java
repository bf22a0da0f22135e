/*
 * Mutable holder of a group id and a group share id, both set at construction and each replaceable
 * by its own setter.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventJoinGroupBattleCode {
    private String groupId;
    /**
     * Kept apart from groupId; nothing here checks that the two ids belong together.
     */
    private String groupShareId;

    public BAEventJoinGroupBattleCode(String groupId, String groupShareId) {
        this.groupId = groupId;
        this.groupShareId = groupShareId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupShareId() {
        return groupShareId;
    }

    public void setGroupShareId(String groupShareId) {
        this.groupShareId = groupShareId;
    }
}
