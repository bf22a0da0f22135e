/*
 * Describes an avoided user by id, username, type and profile picture.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BAHttpHelper;

public class SCAvoidee {

    private String id;
    private String username;
    private String profilePictureUrl;
    private String type;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Runs the stored path through BAHttpHelper.getCDNAddress on every call, so the raw field
     * value is never returned directly.
     */
    public String getProfilePictureUrl() {
        return BAHttpHelper.getCDNAddress(profilePictureUrl);
    }

    public String getType() {
        return type;
    }
}
