/*
 * Gson-mapped payload for a posted video plus the poster's coordinates. The constructor copies its
 * ten arguments into fields whose JSON keys come from @SerializedName, then reads lat and lon from
 * the static MyApplication.latMine and lonMine.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;
import com.bravilin.hyperion.MyApplication;

import java.util.List;

public class VideoInfoLocationWrapper {
    @SerializedName("userId") String userId;
    @SerializedName("type") String type;
    @SerializedName("contentUrls") List<String> contentUrls;
    @SerializedName("thumbnailUrl") String thumbnailUrl;
    /**
     * The JSON key is "public" because public is a Java keyword and cannot name the field.
     */
    @SerializedName(value = "public") boolean isPublic;
    @SerializedName("caption") String caption;
    @SerializedName("usernames") String usernames;
    @SerializedName("hashtags") String hashtags;
    @SerializedName("durations") List<String> durations;
    @SerializedName("ratio") float ratio;
    @SerializedName("lat") double lat;
    @SerializedName("lon") double lon;

    public VideoInfoLocationWrapper(String userId, String type, List<String> outPaths, String thumbnailUrl,
                                    boolean aPublic, String caption, String names1, String hashtags, List<String> durations, float ratio) {
        this.userId = userId;
        this.type = type;
        // outPaths is stored by reference, not copied, so later edits to that list show up when
        // this object is serialized.
        this.contentUrls = outPaths;
        this.thumbnailUrl = thumbnailUrl;
        isPublic = aPublic;
        this.caption = caption;
        this.usernames = names1;
        this.hashtags = hashtags;
        this.durations = durations;
        this.ratio = ratio;
        // Coordinates are read once here, so a later change to MyApplication.latMine or lonMine
        // does not alter this object.
        this.lat = MyApplication.latMine;
        this.lon = MyApplication.lonMine;
    }
}
