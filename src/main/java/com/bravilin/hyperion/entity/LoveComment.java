package com.bravilin.hyperion.entity;

import java.io.Serializable;

/**
 * A user's love on a comment. Serializable because the comments holding it are.
 */
public class LoveComment implements Serializable {
    private String commentId;
    private String userId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
