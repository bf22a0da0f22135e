/*
 * Gson-serialized payload for a photo post that also carries text and the device location; field
 * keys come from the SerializedName annotations, such as isPublic as "public". The constructor
 * copies its ten arguments and reads lat and lon from MyApplication's static fields.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;
import com.bravilin.hyperion.MyApplication;

import java.util.List;

public class PhotoTextInfoLocationWrapper {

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
    @SerializedName("lat")
    double lat;
    @SerializedName("lon")
    double lon;

    public PhotoTextInfoLocationWrapper(String _userId, String type, List<String> _contentUrls, boolean _isPublic, String _caption,
                                        String _userNames, String _hashTags, String _textImage, float _ratio, boolean _isOriginalRatio) {
        this.userId = _userId;
        this.type = type;
        this.contentUrls = _contentUrls;
        this.isPublic = _isPublic;
        this.caption = _caption;
        this.userNames = _userNames;
        this.hashTags = _hashTags;
        // The _textImage argument is emitted under the JSON key "text".
        this.text = _textImage;
        this.ratio = _ratio;
        this.isOriginalRatio = _isOriginalRatio;
        // Location is captured once here, when the object is built, not when it is serialized.
        this.lat = MyApplication.latMine;
        this.lon = MyApplication.lonMine;
    }

}
