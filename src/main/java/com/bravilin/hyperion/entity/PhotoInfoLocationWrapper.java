/*
 * Gson-serialized payload describing a photo post, each field written under the key named in its
 * SerializedName annotation, so isPublic goes out as "public" and userNames as "usernames". The
 * constructor copies its nine arguments and adds the device location.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;
import com.bravilin.hyperion.MyApplication;

import java.util.List;

public class PhotoInfoLocationWrapper {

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
    @SerializedName("lat")
    double lat;
    @SerializedName("lon")
    double lon;

    public PhotoInfoLocationWrapper(String _userId, String type, List<String> _contentUrls, boolean _isPublic, String _caption,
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
        // Coordinates are snapshotted from MyApplication's static fields at construction; later
        // updates to them do not reach this object.
        this.lat = MyApplication.latMine;
        this.lon = MyApplication.lonMine;
    }

}
