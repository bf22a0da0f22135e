package com.bravilin.hyperion.entity;

/**
 * One row of a followers page.
 */
public class BAFollower {
    private User follower;

    public User getFollower() {
        return follower;
    }
}
