/*
 * Holds a challenge host's id, username and picture; only the picture getter changes its field on
 * the way out.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BAHttpHelper;

import java.io.Serializable;

/**
 * Host of a challenge. Serializable because BAChallenge is.
 */
public class BAChallengeHost implements Serializable {
    private String id;
    private String username;
    private String profilePictureUrl;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the result of BAHttpHelper.getCDNAddress for the stored value, never the raw field.
     */
    public String getProfilePictureUrl() {
        return BAHttpHelper.getCDNAddress(profilePictureUrl);
    }
}
