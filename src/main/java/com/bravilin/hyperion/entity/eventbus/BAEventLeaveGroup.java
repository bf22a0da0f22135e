/*
 * Immutable holder of a group id and a group share id, both given to the constructor with no
 * checks.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventLeaveGroup {
    private String groupId;
    private String groupShareId;


    public BAEventLeaveGroup(String groupId, String groupShareId) {
        this.groupId = groupId;
        this.groupShareId = groupShareId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupShareId() {
        return groupShareId;
    }
}
