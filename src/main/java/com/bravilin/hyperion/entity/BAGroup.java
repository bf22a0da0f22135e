/*
 * Models one chat group: its name, type, share id, members, messages and the two users of a
 * one-to-one chat. Several methods take an Android Context, or fetch the application context, so
 * SCMultiUserHelper.isSelf can leave the signed-in user out of names and pictures. When no
 * explicit name is set, a display name is built from member usernames. The raw lastMessage string
 * is turned into a timestamp through BADateHelper.
 */
package com.bravilin.hyperion.entity;

import android.content.Context;
import android.text.TextUtils;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.interfaces.BAEntity;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

public class BAGroup implements BAEntity {
    private String id;
	private String name;
	private String lastMessage;
	private String type;
	private String shareId;
	private String lastThumbnailUrl;
	private ArrayList<BAGroupMessage> messages;
	private ArrayList<BAGroupMember> members;
	private BAGroupUser user1;
	private BAGroupUser user2;
	private int usersCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	/**
	 * An empty or null stored name falls back to the member-derived string, which can itself be
	 * null when members is null.
	 */
	public String getNameStr(final Context context) {
		return TextUtils.isEmpty(this.name) ? getGroupMemberNameStr(context) : this.name;
	}

	public void setName(String groupName) {
		this.name = groupName;
	}

	public String getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ArrayList<BAGroupMember> getMembers() {
		return members;
	}

	public void setMembers(ArrayList<BAGroupMember> members) {
		this.members = members;
	}

	public ArrayList<BAGroupMessage> getMessages() {
		return messages;
	}

	public void setMessages(ArrayList<BAGroupMessage> messages) {
		this.messages = messages;
	}

	public String getShareId() {
		return shareId;
	}

	public void setShareId(String shareId) {
		this.shareId = shareId;
	}

	public BAGroupUser getUser1() {
		return user1;
	}

	public void setUser1(BAGroupUser user1) {
		this.user1 = user1;
	}

	public BAGroupUser getUser2() {
		return user2;
	}
	
	public void setUser2(BAGroupUser user2) {
		this.user2 = user2;
	}

	/**
	 * Looks at only the first six members, and skips any that isSelf matches by user id. For
	 * example, members [self, alice, bob] build "alice, bob, ", which is trimmed to "alice, bob,"
	 * and then loses its last character to give "alice, bob". An empty member list, or one holding
	 * only the signed-in user, gives "new group".
	 */
	public String getGroupMemberNameStr(final Context context) {
		if (members == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < members.size() && i < 6; i++) {
			if (!SCMultiUserHelper.isSelf(context, members.get(i).getUserId())) {
				sb.append(members.get(i).getUser().getUsername()).append(", ");
			}
		}
		String resultStr = sb.toString();
		if (TextUtils.isEmpty(resultStr)) {
			return "new group";
		} else {
			// Trimming removes the trailing space first, so the last character is then the comma
			// and the substring below drops it.
			resultStr = resultStr.trim();
			if (resultStr.length() > 1) {
				resultStr = resultStr.substring(0, resultStr.length() - 1);// remove ','
			}
			return resultStr;
		}
	}

	/**
	 * Includes every member, the signed-in user too, unlike getGroupMemberNameStr.
	 */
	public ArrayList<String> getGroupMemberNames() {
		if (members == null) {
			return null;
		}
		ArrayList<String> list = new ArrayList<String>();
		for (BAGroupMember groupMember : members) {
			list.add(groupMember.getUser().getUsername());
		}
		return list;
	}

	/**
	 * Iterates members directly with no null check, unlike the neighbouring list builders.
	 */
	public ArrayList<String> getProfileUrlList() {
		ArrayList<String> list = new ArrayList<String>();
		for (BAGroupMember groupMember : members) {
			list.add(groupMember.getUser().getProfilePictureUrl());
		}
		return list;
	}
	
	public ArrayList<BAGroupUser> getGroupUsersList() {
		if (members == null) {
			return null;
		}
		ArrayList<BAGroupUser> list = new ArrayList<BAGroupUser>();
		for (BAGroupMember groupMember : members) {
			list.add(groupMember.getUser());
		}
		return list;
	}
	
	public boolean isGroup1V1() {
		return "1v1".equals(type);
	}

	/**
	 * Null when lastMessage is empty or null; otherwise BADateHelper parses the stored string.
	 */
	public Double getTimeStamp() {
		return TextUtils.isEmpty(lastMessage) ? null : BADateHelper.getTimeStamp(lastMessage);
	}


	public String getLastThumbnailUrl() {
		return lastThumbnailUrl;
	}

	public void setLastThumbnailUrl(String lastThumbnailUrl) {
		this.lastThumbnailUrl = lastThumbnailUrl;
	}

	/**
	 * Same result as getMembersSize; both treat a null member list as zero.
	 */
	public int getMemberSize(){
		return members == null ? 0 : members.size();
	}

	/**
	 * Chooses between the loaded member count and the stored usersCount, with 9 as the threshold.
	 * For example, usersCount 3 with 5 members gives 5, usersCount 9 with 4 members gives 9, and
	 * usersCount 20 with 9 members gives 20. Below 9 and at exactly 9 the method reads
	 * members.size(), so it expects members to be set.
	 */
	public int getUsersCount() {
		if (9 > this.usersCount) {
			return members.size();
		} else if (9 == this.usersCount) {
			return Math.max(members.size(), this.usersCount);
		} else {
			return this.usersCount;
		}
	}

	public int getMembersSize() {
		return members == null ? 0 : members.size();
	}

	public void setUsersCount(final int usersCount) {
		this.usersCount = usersCount;
	}

	/**
	 * For a 1v1 group, returns the picture of the first of user1 and user2 that is set and is not
	 * the signed-in user; user1 is checked first. It uses the application context rather than
	 * taking one as a parameter. It returns null for other group types or when neither user
	 * qualifies.
	 */
	public String get1V1UserProfileUrl() {
		if (isGroup1V1()) {
			final Context context = MyApplication.getMyApplicaionContext();
			if (user1 != null && !SCMultiUserHelper.isSelf(context, user1.getId())) {
				return user1.getProfilePictureUrl();
			} else if (user2 != null && !SCMultiUserHelper.isSelf(context, user2.getId())) {
				return user2.getProfilePictureUrl();
			}
		}
		return null;
	}
}
