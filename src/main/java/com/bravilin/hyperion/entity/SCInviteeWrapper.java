/*
 * Pairs an id with an invitee and forwards the picture and username getters to it. Both return an
 * empty string when no invitee is set.
 */
package com.bravilin.hyperion.entity;

public class SCInviteeWrapper {
    private String id;
    private SCInvitee invitee;

    public String getId() {
        return id;
    }

    public SCInvitee getInvitee() {
        return invitee;
    }

    public String getProfilePictureUrl() {
        if (getInvitee() == null) return "";
        return getInvitee().getProfilePictureUrl();
    }

    public String getUsername() {
        if (getInvitee() == null) return "";
        return getInvitee().getUsername();
    }
}
