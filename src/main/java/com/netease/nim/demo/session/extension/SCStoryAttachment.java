/*
 * Carries a shared social-club story inside a chat message as a custom attachment with type code
 * 102. The layout matches SCPostAttachment, except that storyId takes the place of postId.
 * parseData reads nine string fields from JSON, and packData writes them back under the same keys,
 * so a round trip keeps the values. The accessors serve the story view holder and the open-story
 * event.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

public class SCStoryAttachment extends CustomAttachment {
    /**
     * Upper-case "UPDATE" maps to updateAlert. The same constant drives both reading and writing,
     * so the two directions stay aligned.
     */
    private static final String KEY_UPDATE_SOCIAL_CLUB = "UPDATE";
    private static final String KEY_PROFILE_PICTURE_URL = "profilePictureUrl";
    private static final String KEY_STORY_ID = "storyId";
    private static final String KEY_CAPTION = "caption";
    private static final String KEY_SHARE_ID = "shareId";
    private static final String KEY_TYPE = "type";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_THUMBNAIL_URL = "thumbnailUrl";
    /**
     * The key is "username", all lower-case, even though the field is userName. Payloads spelled
     * any other way leave userName null.
     */
    private static final String KEY_USER_NAME = "username";

    private String updateAlert;
    private String profilePictureUrl;
    private String storyId;
    private String shareId;
    private String type;
    private String userId;
    private String thumbnailUrl;
    private String userName;
    private String caption;

    public SCStoryAttachment() {
        // Type code 102 passed to the base class. It differs from the 101 used by
        // SCPostAttachment.
        super(102);
    }

    @Override
    protected void parseData(JSONObject data) {
        updateAlert = data.getString(KEY_UPDATE_SOCIAL_CLUB);
        profilePictureUrl = data.getString(KEY_PROFILE_PICTURE_URL);
        storyId = data.getString(KEY_STORY_ID);
        shareId = data.getString(KEY_SHARE_ID);
        type = data.getString(KEY_TYPE);
        userId = data.getString(KEY_USER_ID);
        thumbnailUrl = data.getString(KEY_THUMBNAIL_URL);
        userName = data.getString(KEY_USER_NAME);
        caption = data.getString(KEY_CAPTION);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_UPDATE_SOCIAL_CLUB, updateAlert);
        data.put(KEY_PROFILE_PICTURE_URL, profilePictureUrl);
        data.put(KEY_STORY_ID, storyId);
        data.put(KEY_SHARE_ID, shareId);
        data.put(KEY_TYPE, type);
        data.put(KEY_USER_ID, userId);
        data.put(KEY_THUMBNAIL_URL, thumbnailUrl);
        data.put(KEY_USER_NAME, userName);
        data.put(KEY_CAPTION, caption);
        return data;
    }

    public String getUpdateAlert() {
        return updateAlert;
    }

    public void setUpdateAlert(String updateAlert) {
        this.updateAlert = updateAlert;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * The getter is getSCStoryType, but the setter is plain setType. Callers reading the type must
     * use this getter name.
     */
    public String getSCStoryType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
