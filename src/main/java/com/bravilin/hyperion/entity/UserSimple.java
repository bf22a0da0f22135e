/*
 * Holds the editable profile as twelve plain fields with matching getters and setters; nothing is
 * validated or derived. Every field is a String, int or boolean, so the object serializes as a
 * whole. A field that was never set reads back as null, 0 or false.
 */
package com.bravilin.hyperion.entity;

import java.io.Serializable;

/**
 * The editable part of a profile, passed to the edit screen as an intent extra.
 */
public class UserSimple implements Serializable {
    private String id;
    private String name;
    private String username;
    private String email;
    /**
     * The phone is stored exactly as set. Unlike BAContactInfo.formatPhoneNumber, nothing here
     * rewrites it to E.164.
     */
    private String phone;
    private String bio;
    /**
     * This URL is stored and returned raw and is not passed through BAHttpHelper.getCDNAddress,
     * unlike BAGroupUser.
     */
    private String profilePictureUrl;
    /**
     * instagram, youtube and tiktok are free strings, and nothing checks their format or whether
     * they are empty.
     */
    private String instagram;
    private String youtube;
    private String tiktok;
    /**
     * profileChoice is a bare int with no range check; any value is accepted, and it is 0 until
     * set.
     */
    private int profileChoice;
    /**
     * verified is false until set, and setVerified accepts either value without a check.
     */
    private boolean verified;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getTikTok() {
        return tiktok;
    }

    public void setTiktok(String tiktok) {
        this.tiktok = tiktok;
    }

    public int getProfileChoice() {
        return profileChoice;
    }

    public void setProfileChoice(int profileChoice) {
        this.profileChoice = profileChoice;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
