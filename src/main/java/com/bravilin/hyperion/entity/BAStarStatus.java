package com.bravilin.hyperion.entity;

/**
 * Whether the user starred a beat.
 */
public class BAStarStatus {
    private boolean starred;

    public boolean isStarred() {
        return starred;
    }
}
