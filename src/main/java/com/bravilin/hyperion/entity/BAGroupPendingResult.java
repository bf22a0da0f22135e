package com.bravilin.hyperion.entity;

/**
 * Answer to joining or ignoring a pending group invitation; also posted on the event bus so the
 * PubNub service subscribes to the group's channel.
 */
public class BAGroupPendingResult {
    private String groupId;
    private String groupShareId;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupShareId() {
        return groupShareId;
    }
}
