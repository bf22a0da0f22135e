package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

/**
 * Message of a group chat. type is "mood" for an emoji mood and "rename" when the group was
 * renamed (content then holds the new name); a message may carry a post.
 */
public class BAGroupMessage implements BAEntity {
    private String groupId;
    private String userId;
    private String type;
    private String content;
    private BAGroupUser user;
    private Post post;

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasVideo() {
        return post != null && post.isTypeVideo();
    }

    public boolean isTypeMood() {
        return "mood".equals(type);
    }

    public void setTypeRename() {
        this.type = "rename";
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The user id follows the user, so a locally built message stays consistent.
     */
    public void setUser(BAGroupUser user) {
        this.user = user;
        this.userId = user == null ? null : user.getId();
    }
}
