package com.bravilin.hyperion.entity.eventbus;

/**
 * Asks the story rows to redraw; the user id (may be null) is the one whose stories changed.
 */
public class SCEventUpdateFeedStoryStatus {
    private String currentUserId;

    public SCEventUpdateFeedStoryStatus(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }
}
