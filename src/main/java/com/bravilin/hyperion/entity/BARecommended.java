/*
 * Holds a recommended entry's id, user id and rank, a nested User, and a followed flag.
 */
package com.bravilin.hyperion.entity;

public class BARecommended{
    private String id;
    private String userId;
    private int rank;
    private User user;
    private boolean isFollowed;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Falls back to an empty string when no User is nested; it does not read userId.
     */
    public String getUserName() {
        if (user!=null){
            return user.getUsername();
        }
        return "";
    }

    public int getRank() {
        return rank;
    }

    public User getUser() {
        return user;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    /**
     * Only field with a setter, so the followed state can change after the entry is built.
     */
    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }
}
