/*
 * Gson-mapped video payload with the same ten JSON keys as VideoInfoLocationWrapper but no lat or
 * lon. Its constructor only copies arguments into fields.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoInfoWrapper {
    @SerializedName("userId") String userId;
    @SerializedName("type") String type;
    @SerializedName("contentUrls") List<String> contentUrls;
    @SerializedName("thumbnailUrl") String thumbnailUrl;
    /**
     * Key is "public" since a Java field cannot use that keyword as its name.
     */
    @SerializedName(value = "public") boolean isPublic;
    @SerializedName("caption") String caption;
    @SerializedName("usernames") String usernames;
    @SerializedName("hashtags") String hashtags;
    @SerializedName("durations") List<String> durations;
    @SerializedName("ratio") float ratio;

    public VideoInfoWrapper(String userId, String type, List<String> outPaths, String thumbnailUrl,
                            boolean aPublic, String caption, String names1, String hashtags, List<String> durations, float ratio) {
        this.userId = userId;
        this.type = type;
        // outPaths becomes contentUrls and names1 becomes usernames. Both lists are kept by
        // reference.
        this.contentUrls = outPaths;
        this.thumbnailUrl = thumbnailUrl;
        isPublic = aPublic;
        this.caption = caption;
        this.usernames = names1;
        this.hashtags = hashtags;
        this.durations = durations;
        this.ratio = ratio;
    }
}
