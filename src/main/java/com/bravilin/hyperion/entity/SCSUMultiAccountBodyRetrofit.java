/*
 * All seven fields are set once by the constructor, and the class has no setters or getters.
 */
package com.bravilin.hyperion.entity;

/**
 * Request body of users/create-new-account; keys as in the sign-up form.
 */
public class SCSUMultiAccountBodyRetrofit {
    private String userId;
    private String name;
    private String username;
    private String email;
    private String password;
    private String deviceModel;
    private String countryCode;

    /**
     * The arguments are stored in order without checks, so null or empty values go into the body
     * as given. Seven String parameters also mean that two swapped arguments still compile.
     */
    public SCSUMultiAccountBodyRetrofit(String userId, String name, String username, String email,
                                        String password, String deviceModel, String countryCode) {
        this.userId = userId;
        this.name = name;
        this.username = username;
        this.email = email;
        this.password = password;
        this.deviceModel = deviceModel;
        this.countryCode = countryCode;
    }
}
