/*
 * Pairs a group user with that user's role in a group; the user getters return empty strings when
 * no user is set.
 */
package com.bravilin.hyperion.entity;

public class BAGroupMemberResult {
    private BAGroupUser user;
    private String role;

    public BAGroupUser getUser() {
        return user;
    }

    public void setUser(BAGroupUser user) {
        this.user = user;
    }

    public String getUserId() {
        return user != null ? user.getId() : "";
    }

    public String getUserName() {
        return user != null ? user.getUsername() : "";
    }

    public String getProfilePictureUrl() {
        return user != null ? user.getProfilePictureUrl() : "";
    }

    /**
     * True only for the exact, case-sensitive role string "admin"; a null role gives false.
     */
    public boolean isAdmin() {
        return "admin".equals(role);
    }
}
