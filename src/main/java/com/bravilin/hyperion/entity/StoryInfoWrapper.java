/*
 * Request body for creating a story, serialized with Gson under the keys in the annotations. The
 * private constructor means instances come only from the two factories, which fix the type code to
 * "op" for a picture and "ov" for a video. These codes match what SCStory's isPhoto and isVideo
 * test for.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryInfoWrapper {
    @SerializedName("userId")
    String userId;
    @SerializedName("type")
    String type;
    @SerializedName("contentUrls")
    List<String> contentUrls;
    @SerializedName("thumbnailUrl")
    String thumbnailUrl;
    @SerializedName("caption")
    String caption;
    @SerializedName("durations")
    List<String> durations;

    private StoryInfoWrapper(String userId, String type, List<String> contentUrls, String thumbnailUrl, String caption, List<String> durations) {
        this.userId = userId;
        this.type = type;
        this.contentUrls = contentUrls;
        this.thumbnailUrl = thumbnailUrl;
        this.caption = caption;
        this.durations = durations;
    }

    /**
     * Picture stories carry no thumbnail or durations, so both fields are null here.
     */
    public static StoryInfoWrapper getStoryPictureInfoWrapper(String userId, List<String> contentUrls, String caption) {
        return new StoryInfoWrapper(userId, "op", contentUrls, null, caption, null);
    }

    /**
     * durations is a list of strings, set alongside the contentUrls list.
     */
    public static StoryInfoWrapper getStoryVideoInfoWrapper(String userId, List<String> contentUrls, String thumbnailUrl, String caption, List<String> durations) {
        return new StoryInfoWrapper(userId, "ov", contentUrls, thumbnailUrl, caption, durations);
    }
}
