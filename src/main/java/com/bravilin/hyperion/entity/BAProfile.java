/*
 * Wraps a User with that user's stories, a rank string and self and show-votes flags. Most
 * accessors forward to the wrapped User and, when it is null, return false or an empty string
 * instead. getUserSimple and updateWithUserSimple convert to and from a UserSimple, and setStories
 * keeps an SCStoryDataHelper, built from the same list, that hasUnReadStory queries.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

import com.bravilin.hyperion.utils.SCStoryDataHelper;

import java.util.ArrayList;

public class BAProfile {
    private User user;
    private String message;
    private boolean isSelf;

    private boolean isShowVotes;


    private ArrayList<SCStory> stories;
    private String rankStr;


    /**
     * Built only in setStories from the same list, so it reflects the stories as of the last
     * setStories call.
     */
    private SCStoryDataHelper storyDataHelper;


    public User getUser() {
        return user;
    }

    public ArrayList<SCStory> getStories() {
        return stories;
    }

    public void setStories(ArrayList<SCStory> stories) {
        this.stories = stories;
        this.storyDataHelper = new SCStoryDataHelper(stories);
    }

    /**
     * Copies the user's fields into a new UserSimple; the user must be non-null, as nothing here
     * checks it.
     */
    public UserSimple getUserSimple(){

        UserSimple userSimple = new UserSimple();
        userSimple.setBio(this.user.getBio());
        userSimple.setProfilePictureUrl(this.user.getProfilePictureUrl());
        userSimple.setUsername(this.user.getUsername());
        userSimple.setName(this.user.getFullName());
        userSimple.setEmail(this.user.getEmail());
        userSimple.setPhone(this.user.getPhone());
        userSimple.setId(this.user.getId());
        userSimple.setInstagram(this.user.getInstagram());
        userSimple.setTiktok(this.user.getTiktok());
        userSimple.setYoutube(this.user.getYoutube());
        userSimple.setProfileChoice(this.user.getShowProfileChoice());
        return userSimple;
    }

    /**
     * Writes back bio, picture, username, name, email, phone and profile choice; id and the social
     * handles stay as they are. Does nothing when no user is set.
     */
    public void updateWithUserSimple(UserSimple userSimple){
        if (this.user==null){
            return;
        }
        this.user.setBioBySelf(userSimple.getBio());
        this.user.setProfilePictureUrlBySelf(userSimple.getProfilePictureUrl());
        this.user.setUsernameBySelf(userSimple.getUsername());
        this.user.setNameBySelf(userSimple.getName());
        this.user.setEmailBySelf(userSimple.getEmail());
        this.user.setPhoneBySelf(userSimple.getPhone());
        this.user.setShowProfileChoice(userSimple.getProfileChoice());
    }
    /**
     * Unlike the other user setters this has no null guard, so a user must be set first.
     */
    public void setProfilePictureUrlSelf(String profilePictureUrl){

        this.user.setProfilePictureUrlBySelf(profilePictureUrl);
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isShowVotes() {
        return isShowVotes;
    }

    public void setShowVotes(boolean showVotes) {
        isShowVotes = showVotes;
    }

    /**
     * Builds a profile holding only user, so hasStory and hasUnReadStory report false until
     * setStories is called.
     */
    public static BAProfile instanceFromUser(User user){
        BAProfile profile = new BAProfile();
        profile.user = user;
        return profile;
    }

    public void setInstagram(String instagram){
        if (this.user==null){
            return;
        }
        this.user.setInstagram(instagram);
    }

    /**
     * Stores the argument through User.setTiktok.
     */
    public void setTikTokCloud(String soundCloud){
        if (this.user==null){
            return;
        }
        this.user.setTiktok(soundCloud);
    }

    public void setYouTube(String youTube){
        if (this.user==null){
            return;
        }
        this.user.setYoutube(youTube);
    }
    public boolean hasInstagram(){
        return this.user != null && !TextUtils.isEmpty(this.user.getInstagram());
    }
    public boolean hasTiktok(){
        return this.user != null && !TextUtils.isEmpty(this.user.getTiktok());
    }
    public boolean hasSoundCloud(){
        return this.user != null && !TextUtils.isEmpty(this.user.getSoundcloud());
    }
    public boolean hasYouTube(){
        return this.user != null && !TextUtils.isEmpty(this.user.getYoutube());
    }

    public String getInstagramId(){
        if (this.user==null){
            return "";
        }
        return this.user.getInstagram();
    }
    public String getTiktokId(){
        if (this.user==null){
            return "";
        }
        return this.user.getTiktok();
    }
    public String getSoundCloudId(){
        if (this.user==null){
            return "";
        }
        return this.user.getSoundcloud();
    }
    public String getYouTube(){
        if (this.user==null){
            return "";
        }
        return this.user.getYoutube();
    }

    public String getRankStr() {
        return rankStr;
    }

    public void setRankStr(String rankStr) {
        this.rankStr = rankStr;
    }


    /**
     * Reads the user directly, so it needs a non-null user.
     */
    public boolean isBlocked(){
        return this.user.isBlocked();
    }

    public boolean hasFollowing() {
        return this.user != null && this.user.hasFollowing();
    }


    public void setUser(User user){
        this.user = user;
    }

    /**
     * Without a user this returns the four-letter text "null", not a null reference, and
     * hasUnReadStory passes that on as an id.
     */
    public String getUserId(){
        if (this.user==null){
            return "null";
        }
        return this.user.getId();
    }

    /**
     * Delegates to the helper built by setStories; when no list has been set, the stories check
     * returns false before the helper is reached.
     */
    public boolean hasUnReadStory(){
        if (this.stories == null){
            return false;
        }
        return this.storyDataHelper.hasUnReadStory(getUserId());
    }

    public boolean hasStory() {
        return this.stories!=null&&this.stories.size()>0;
    }
}
