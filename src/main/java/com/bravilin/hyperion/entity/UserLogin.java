/*
 * Plain holder of the logged-in account: eight String fields, each with a getter and a setter.
 * Nothing is validated or derived, so a field that was never set stays null.
 */
package com.bravilin.hyperion.entity;

/**
 * The logged-in account's fields as PreferenceUtil stores them.
 */
public class UserLogin {
    private String id;
    private String name;
    private String username;
    private String email;
    /**
     * Stored and returned raw. Unlike BAGroupUser's getter, it is not passed through
     * BAHttpHelper.getCDNAddress.
     */
    private String profilePictureUrl;
    private String facebookId;
    /**
     * nimUserId and nimUserToken sit beside the account's own id, and nothing in this class ties
     * them to it.
     */
    private String nimUserId;
    /**
     * The token is a plain String with a public getter, so any code holding this object can read
     * it.
     */
    private String nimUserToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getNimUserId() {
        return nimUserId;
    }

    public void setNimUserId(String nimUserId) {
        this.nimUserId = nimUserId;
    }

    public String getNimUserToken() {
        return nimUserToken;
    }

    public void setNimUserToken(String nimUserToken) {
        this.nimUserToken = nimUserToken;
    }
}
