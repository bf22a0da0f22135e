/*
 * Four string fields are set through the setters before sending, written under fixed keys into the
 * data object, and read back by parseData on receipt. The key strings are the only link between
 * sender and receiver, so both methods must use the same ones.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Custom message payload for an image post card (code 103): the poster's name and avatar, the image and a caption.
 */
public class SCPostImageAttachment extends CustomAttachment {
    private static final String KEY_AVATAR_URL = "avatarUrl";
    private static final String KEY_CAPTION = "caption";
    private static final String KEY_CONTENT_URL = "contentUrl";
    private static final String KEY_USER_NAME = "userName";

    private String avatarUrl;
    private String caption;
    private String contentUrl;
    private String userName;

    public SCPostImageAttachment() {
        super(103);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each field is overwritten with what data holds under its key; fastjson's getString gives
        // null for an absent key.
        avatarUrl = data.getString(KEY_AVATAR_URL);
        caption = data.getString(KEY_CAPTION);
        contentUrl = data.getString(KEY_CONTENT_URL);
        userName = data.getString(KEY_USER_NAME);
    }

    @Override
    protected JSONObject packData() {
        // Holds only the four fields; toJson wraps it with code 103 through
        // CustomAttachParser.packData.
        JSONObject data = new JSONObject();
        data.put(KEY_AVATAR_URL, avatarUrl);
        data.put(KEY_CAPTION, caption);
        data.put(KEY_CONTENT_URL, contentUrl);
        data.put(KEY_USER_NAME, userName);
        return data;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
