package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

/**
 * Data of a PubNub group request: the group, who invited, and the group type ("1v1" or not).
 */
public class BAPubnubDataRequest implements BAEntity {
    private String groupId;
    private String groupShareId;
    private String inviter;
    private String type;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupShareId() {
        return groupShareId;
    }

    public String getInviter() {
        return inviter;
    }

    public boolean isType1V1() {
        return "1v1".equals(type);
    }
}
