package com.bravilin.hyperion.entity;

/**
 * Ids of a group the user belongs to.
 */
public class BAGroupIds {
    private String id;
    private String shareId;

    public String getId() {
        return id;
    }

    public String getShareId() {
        return shareId;
    }
}
