/*
 * Gson-serialized payload for a photo post without location: the constructor copies its nine
 * arguments into fields whose JSON keys come from the SerializedName annotations, for example
 * isPublic as "public" and hashTags as "hashtags".
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoInfoWrapper {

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
    @SerializedName("ratio")
    float ratio;
    @SerializedName("isOriginalRatio")
    boolean isOriginalRatio;

    /**
     * The list is stored by reference, so changes the caller makes to contentUrls before
     * serialization appear in the output.
     */
    public PhotoInfoWrapper(String _userId, String type, List<String> _contentUrls, boolean _isPublic, String _caption,
                            String _userNames, String _hashTags, float _ratio, boolean _isOriginalRatio) {
        this.userId = _userId;
        this.type = type;
        this.contentUrls = _contentUrls;
        this.isPublic = _isPublic;
        this.caption = _caption;
        this.userNames = _userNames;
        this.hashTags = _hashTags;
        this.ratio = _ratio;
        this.isOriginalRatio = _isOriginalRatio;
    }

}
