package com.bravilin.hyperion.entity;

/**
 * A line of the live-room comment list: a chat message, or a guest notice in its own colour.
 * color is a colour resource id, or -1 for the default colour.
 */
public class SCBroadcastComment {
    private String id;
    private String content;
    private User user;
    private int color;

    public SCBroadcastComment(String content, User user, String id) {
        this(content, user, id, -1);
    }

    public SCBroadcastComment(String content, User user, String id, int color) {
        this.content = content;
        this.user = user;
        this.id = id;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }

    public String getUserName() {
        return user.getUsername();
    }

    public String getProfilePictureUrl() {
        return user.getProfilePictureUrl();
    }

    public int getColor() {
        return color;
    }
}
