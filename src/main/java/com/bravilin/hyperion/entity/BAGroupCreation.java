/*
 * Carries the reply to a group creation: a message, the new group's ids and an optional
 * BAGroupResult. The 1v1 check, both users and the notified flag are read through that result,
 * with safe defaults when it is absent.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BAGroupCreation implements BAEntity {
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

	public void setGroup(BAGroupResult group) {
		this.group = group;
	}

    /**
     * False when no group result is attached.
     */
    public boolean isType1V1() {
        return group != null && group.isGroup1V1();
    }

	public BAGroupUser getUser1() {
		return group != null ? group.getUser1() : null;
	}

	public BAGroupUser getUser2() {
		return group != null ? group.getUser2() : null;
	}

	/**
	 * Defaults to false when no group result is attached.
	 */
	public boolean isNotified() {
		return group != null ? group.isNotified() : false;
	}
}
