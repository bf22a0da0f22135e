/*
 * Carries the shared post's id, caption, author id and name, share id, thumbnail, type and author
 * picture as plain fields with getters and setters. Nothing is checked or derived, so each getter
 * returns exactly what was set, including null. Every field is a String, so the whole object can
 * be serialized with the intent.
 */
package com.bravilin.hyperion.entity;

import java.io.Serializable;

/**
 * The part of a post that is shared into a chat message; passed to SCChooseContactActivity as an
 * intent extra.
 */
public class PostForShare implements Serializable {
    private String id;
    private String caption;
    private String userId;
    private String userName;
    private String shareId;
    private String thumbnailUrl;
    /**
     * type is a free string, and setType accepts any value.
     */
    private String type;
    /**
     * This URL is stored and returned raw. Unlike BAGroupUser and BAChallengeHost, whose getters
     * pass it through BAHttpHelper.getCDNAddress, nothing here changes it.
     */
    private String profilePictureUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }
}
