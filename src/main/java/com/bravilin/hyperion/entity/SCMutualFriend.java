/*
 * Wraps one followed User, with plain getter and setter access to it.
 */
package com.bravilin.hyperion.entity;

public class SCMutualFriend {
    private User following;

    public User getFollowing() {
        return following;
    }

    public void setFollowing(User following) {
        this.following = following;
    }
}
