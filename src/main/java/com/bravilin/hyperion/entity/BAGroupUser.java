/*
 * Holds a group user's id, name, username and picture; one built by the constructor has only id
 * and username, so name and picture stay null.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BAHttpHelper;

/**
 * User as groups embed it.
 */
public class BAGroupUser {
    private String id;
    private String name;
    private String username;
    private String profilePictureUrl;

    public BAGroupUser(String id, String username) {
        this.id = id;
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The stored value is not returned as is but passed through BAHttpHelper.getCDNAddress, and
     * callers get that method's result.
     */
    public String getProfilePictureUrl() {
        return BAHttpHelper.getCDNAddress(profilePictureUrl);
    }
}
