/*
 * Wraps one group user and exposes its id, picture URL and username as strings, giving empty
 * strings when no user is set. getUser copies those values into a separate User object.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BAFriendMutual implements BAEntity {
    private BAGroupUser following;

    public BAGroupUser getFollowing() {
        return following;
    }

    public void setFollowing(BAGroupUser following) {
        this.following = following;
    }


	public String getUserId() {
		return following != null ? following.getId() : "";
	}
	
	public String getProfilePictureUrl() {
		return following != null ? following.getProfilePictureUrl() : "";
	}
	
	public String getUserName() {
		return following != null ? following.getUsername() : "";
	}

	/**
	 * Returns a new User on each call, filled through the BySelf setters with the same
	 * empty-string fallbacks as the getters above, so a missing wrapped user yields a User with
	 * four empty strings.
	 */
	public User getUser() {
		User user = new User();
		user.setIdBySelf(getUserId());
		user.setProfilePictureUrlBySelf(getProfilePictureUrl());
		user.setUsernameBySelf(getUserName());
		user.setNameBySelf(following != null ? following.getName() : "");
		return user;
	}
}
