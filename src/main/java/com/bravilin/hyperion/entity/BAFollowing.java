package com.bravilin.hyperion.entity;

/**
 * One row of a followings page.
 */
public class BAFollowing {
    private User following;

    public User getFollowing() {
        return following;
    }
}
