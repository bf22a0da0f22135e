package com.bravilin.hyperion.story;

import com.bravilin.hyperion.Screens;

/** What another user does on the backend replacement, through its HTTP API (the test's second phone). */
final class Api {
    private Api() {
    }

    /** Posts a photo story with a caption as the given user. */
    static void postStory(String token, String caption) {
        String url = Screens.upload(token, "story-picture-jpeg", Media.jpeg(), "image/jpeg");
        Screens.call(token, "POST", "stories/upload", "type", "op", "contentUrls", url, "caption", caption);
    }

    /** Posts a video story (a clip and its thumbnail) as the given user. */
    static void postVideoStory(String token, String caption) {
        String thumbnail = Screens.upload(token, "story-thumbnail-jpeg", Media.jpeg(), "image/jpeg");
        String video = Screens.upload(token, "story-video", Media.clip(), "video/mp4");
        Screens.call(token, "POST", "stories/upload", "type", "ov", "contentUrls", video, "thumbnailUrl", thumbnail, "caption", caption);
    }

    /** Posts a public photo with a caption as the given user; returns the post as the backend shows it. */
    static com.google.gson.JsonObject postPhoto(String token, String userId, String caption) {
        String url = Screens.upload(token, "picture-jpeg", Media.jpeg(), "image/jpeg");
        String shareId = Screens.call(token, "POST", "posts/upload", "userId", userId, "type", "op", "contentUrls", url,
                "caption", caption, "public", "true").getAsJsonObject().get("shareId").getAsString();
        return Screens.call(token, "GET", "posts/" + shareId).getAsJsonObject().getAsJsonObject("post");
    }
}
