/*
 * Carries a group id, a group message id and a BAGroupMessage, each with a plain getter and
 * setter. Nothing here ties the id fields to the message object, so each one is set on its own.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BAPubnubDataMessage implements BAEntity {

    private String groupId;
    private String groupMessageId;
    private BAGroupMessage groupMessage;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupMessageId() {
        return groupMessageId;
    }

    public void setGroupMessageId(String groupMessageId) {
        this.groupMessageId = groupMessageId;
    }

    public BAGroupMessage getGroupMessage() {
        return groupMessage;
    }

    public void setGroupMessage(BAGroupMessage groupMessage) {
        this.groupMessage = groupMessage;
    }
}
