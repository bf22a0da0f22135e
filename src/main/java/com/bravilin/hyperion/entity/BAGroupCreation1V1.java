/*
 * Holds the same data as BAGroupCreation (message, group id, share id and group result) in a
 * separate type for one-to-one chats. It is built with getInstance from an existing creation
 * reply. isType1V1 returns false when no group result is attached.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BAGroupCreation1V1 implements BAEntity {
    private String message;
    private String groupId;
    private String groupShareId;
    private BAGroupResult group;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public BAGroupResult getGroupResult() {
        return group;
    }

    public void setGroupResult(BAGroupResult group) {
        this.group = group;
    }

    public boolean isType1V1() {
        return group != null && group.isGroup1V1();
    }

    /**
     * Copies the four values from an existing creation reply, so the BAGroupResult object becomes
     * shared by both instances and changes made through one are visible through the other.
     * groupCreation must not be null.
     */
    public static BAGroupCreation1V1 getInstance(final BAGroupCreation groupCreation) {
        BAGroupCreation1V1 newGroupResult = new BAGroupCreation1V1();
        newGroupResult.setMessage(groupCreation.getMessage());
        newGroupResult.setGroupId(groupCreation.getGroupId());
        newGroupResult.setGroupShareId(groupCreation.getGroupShareId());
        newGroupResult.setGroupResult(groupCreation.getGroupResult());
        return newGroupResult;
    }

}
