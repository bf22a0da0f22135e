package com.bravilin.hyperion.entity;

/**
 * Header row of the group list for pending requests.
 */
public class BARequestPending {
    private String title;
    private String message;
    private int unReadNum;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
