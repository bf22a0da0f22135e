/*
 * Holds one entry of a user's group list: per-user state such as unread count, last read marker,
 * notified flag and inviter, around a nested BAGroup. Most group-level getters delegate to that
 * BAGroup. Some check it for null, while others (member count, members, name, last message and the
 * 1v1 check) expect it to be set. The first message is cached in groupMessage by
 * getFirstGroupMessage, and hasVideo and setGroupMessageTypeRename work on that cache. The whole
 * object can be round-tripped through a JSON string with Gson.
 */
package com.bravilin.hyperion.entity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bravilin.hyperion.interfaces.BAEntity;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

public class BAGroupResult implements BAEntity {
	private String groupId;
	private String lastGroupRead;
	private boolean notified;
	private int unreadCount;
	private BAGroup group;
	private BAGroupMessage groupMessage;
	private String id;
	private BAGroupUser inviter;
	private String createdAt;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getLastGroupRead() {
		return lastGroupRead;
	}

	public void setLastGroupRead(String lastGroupRead) {
		this.lastGroupRead = lastGroupRead;
	}

	public boolean isNotified() {
		return notified;
	}

	public void setNotified(boolean notified) {
		this.notified = notified;
	}

	public BAGroup getGroup() {
		return group;
	}

	public void setGroup(BAGroup group) {
		this.group = group;
	}

	/**
	 * Expects group to be set; only a null member list is mapped to zero.
	 */
	public int getGroupMembersCount() {
		return group.getMembers() == null ? 0 : group.getMembers().size();
	}

	public ArrayList<BAGroupMember> getGroupMembers() {
		return group.getMembers();
	}

	public String getGroupName() {
		return group.getName();
	}

	/**
	 * Formats the group's raw lastMessage value through BADateHelper.getTimeStampGroupList, and
	 * gives an empty string when that value is empty or null.
	 */
	public String getLastMessage() {
		String lastCreatedAt = group.getLastMessage();
		return TextUtils.isEmpty(lastCreatedAt) ? "" : BADateHelper.getTimeStampGroupList(lastCreatedAt);
	}

	public void setLastMessage(String msgStr) {
		group.setLastMessage(msgStr);
	}

	public ArrayList<BAGroupMessage> getMessages() {
		return group != null ? group.getMessages() : null;
	}

	/**
	 * Fills groupMessage lazily from the first entry of the group's message list and returns the
	 * cached value on later calls. When the list is null or empty, the cache stays null, so the
	 * next call looks at the list again.
	 */
	public BAGroupMessage getFirstGroupMessage() {
		if (groupMessage != null) {
			return groupMessage;
		}
		ArrayList<BAGroupMessage> list = getMessages();
		if (list != null && list.size() > 0) {
			groupMessage = list.get(0);
		} else {
			groupMessage = null;
		}
		return groupMessage;
	}

	public BAGroupMessage getGroupMessage() {
		return groupMessage;
	}

	public void setGroupMessage(BAGroupMessage groupMessage) {
		this.groupMessage = groupMessage;
	}

	public boolean isGroup1V1() {
		return "1v1".equals(group.getType());
	}

	public String getGroupMemberNameStr(final Context context) {
		return group == null ? null : group.getGroupMemberNameStr(context);
	}

	public ArrayList<String> getGroupMemberNames() {
		return group == null ? null : group.getGroupMemberNames();
	}

	public ArrayList<String> getProfileUrlList() {
		ArrayList<String> list = new ArrayList<String>();
		if (group != null) {
			list.addAll(group.getProfileUrlList());
		}
		return list;
	}

	public ArrayList<BAGroupUser> getGroupUsersList() {
		return group == null ? null : group.getGroupUsersList();
	}

	public String getGroupShareId() {
		return group != null ? group.getShareId() : null;
	}
	
	public BAGroupUser getUser1() {
		return group != null ? group.getUser1() : null;
	}

	public BAGroupUser getUser2() {
		return group != null ? group.getUser2() : null;
	}
	
	/**
	 * Picks the first of user1 and user2 that is set and is not the signed-in user. If neither
	 * qualifies, it falls back to the signed-in user's own name.
	 */
	public String get1V1NameStr(final Context context) {
		BAGroupUser user1 = getUser1();
		if (user1 != null && !SCMultiUserHelper.isSelf(context, user1.getId())) {
			return user1.getUsername();
		}
		BAGroupUser user2 = getUser2();
		if (user2 != null && !SCMultiUserHelper.isSelf(context, user2.getId())) {
			return user2.getUsername();
		}
		return SCMultiUserHelper.getUserName(context);
	}
	
	/**
	 * Builds a badge label: 0 gives "", 5 gives "5", and anything from 99 up gives "99+", because
	 * 99 fails the less-than test. A negative count is returned as its digits.
	 */
	public String getUnreadCount() {
		if (unreadCount == 0) {
			return "";
		} else if (unreadCount < 99) {
			return unreadCount+"";
		} else {
			return "99+";
		}
	}

	public int getUnreadNum() {
		return unreadCount;
	}

	public void setUnreadCount(int count) {
		this.unreadCount = count;
	}

	/**
	 * Only changes the in-memory count; the badge text reflects it on the next getUnreadCount
	 * call.
	 */
	public void inCreaseUnread() {
		unreadCount++;
	}

	public Double getTimeStamp() {
		return group != null ? group.getTimeStamp() : null;
	}

	public void setGroupName(String groupName) {
		if (group == null) {
			return;
		}
		group.setName(groupName);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BAGroupUser getInviter() {
		return inviter;
	}

	public void setInviter(BAGroupUser inviter) {
		this.inviter = inviter;
	}

	public String getInviterUserName() {
		return inviter == null ? "" : inviter.getUsername();
	}
	
	/**
	 * Gson serializes this object's fields, including the nested group and the cached
	 * groupMessage, so getInstanceFromGsonStr can rebuild a matching object from the string.
	 */
	public String toGsonStr() {
		return new Gson().toJson(this);
	}
	
	public static BAGroupResult getInstanceFromGsonStr(String gsonStr) {
		return new Gson().fromJson(gsonStr, BAGroupResult.class);
	}
	
	//Update BAGroupMessage type is rename groupname
	public void setGroupMessageTypeRename(final String newGroupName, final Context context) {
		// Changes the cached first message in place so it reads as a rename, carrying the new name
		// and the signed-in user's id and name. Nothing happens when the group has no messages.
		BAGroupMessage message =  getFirstGroupMessage();
		if (message != null) {
			message.setTypeRename();
			message.setContent(newGroupName);
			String userId = SCMultiUserHelper.getUserId(context);
			String userName = SCMultiUserHelper.getUserName(context);
			message.setUser(new BAGroupUser(userId, userName));
		}
	}
	
	/**
	 * Uses the same selection order as get1V1NameStr, but returns null instead of falling back to
	 * the signed-in user.
	 */
	public BAGroupUser get1V1User(final Context context) {
		BAGroupUser user1 = getUser1();
		if (user1 != null && !SCMultiUserHelper.isSelf(context, user1.getId())) {
			return user1;
		}
		BAGroupUser user2 = getUser2();
		if (user2 != null && !SCMultiUserHelper.isSelf(context, user2.getId())) {
			return user2;
		}
		return null;
	}
	
	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	/**
	 * Checks only the cached groupMessage, so it stays false until getFirstGroupMessage or
	 * setGroupMessage has filled it.
	 */
	public boolean hasVideo() {
		return groupMessage != null && groupMessage.hasVideo();
	}

	public void setLastThumbnailUrl(final String lastThumbnailUrl) {
		if (group != null) {
			group.setLastThumbnailUrl(lastThumbnailUrl);
		}
	}

	/**
	 * Zero when there is no group; otherwise the thresholded count from BAGroup.getUsersCount.
	 */
	public int getUsersCount() {
		return group == null ? 0 : group.getUsersCount();
	}
}
