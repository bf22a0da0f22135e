/*
 * Immutable holder of the id of one comment, set by the constructor.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventDeleteComment {
    private String commentId;

    public BAEventDeleteComment(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
