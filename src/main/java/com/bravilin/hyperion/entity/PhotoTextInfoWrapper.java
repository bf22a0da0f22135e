/*
 * Gson-serialized payload for a photo post with text but no location; the constructor copies its
 * ten arguments into fields whose JSON keys come from the SerializedName annotations, for example
 * userNames as "usernames".
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoTextInfoWrapper {

    @SerializedName("userId")
    String userId;
    @SerializedName("type")
    String type;
    @SerializedName("contentUrls")
    List<String> contentUrls;
    @SerializedName("public")
    boolean isPublic;
    @SerializedName("caption")
    String caption;
    @SerializedName("usernames")
    String userNames;
    @SerializedName("hashtags")
    String hashTags;
    @SerializedName("text")
    String text;
    @SerializedName("ratio")
    float ratio;
    @SerializedName("isOriginalRatio")
    boolean isOriginalRatio;

    public PhotoTextInfoWrapper(String _userId, String type, List<String> _contentUrls, boolean _isPublic, String _caption,
                                String _userNames, String _hashTags, String _textImage, float _ratio, boolean _isOriginalRatio) {
        this.userId = _userId;
        this.type = type;
        this.contentUrls = _contentUrls;
        this.isPublic = _isPublic;
        this.caption = _caption;
        this.userNames = _userNames;
        this.hashTags = _hashTags;
        // The _textImage argument becomes the "text" key, the only field beyond those
        // PhotoInfoWrapper carries.
        this.text = _textImage;
        this.ratio = _ratio;
        this.isOriginalRatio = _isOriginalRatio;
    }

}
