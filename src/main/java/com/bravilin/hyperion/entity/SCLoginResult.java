package com.bravilin.hyperion.entity;

/**
 * Answer to log-in and sign-up: {token, user}.
 */
public class SCLoginResult {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
