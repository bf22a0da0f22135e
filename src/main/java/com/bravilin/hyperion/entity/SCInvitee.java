/*
 * Read-only record of an invited user. The picture getter passes the stored path through
 * BAHttpHelper.getCDNAddress on each call, so callers never see the raw field.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BAHttpHelper;

public class SCInvitee {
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

    public String getProfilePictureUrl() {
        return BAHttpHelper.getCDNAddress(profilePictureUrl);
    }

    public String getType() {
        return type;
    }
}
