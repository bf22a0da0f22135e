package com.bravilin.hyperion.feed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** What other people do on the backend while a test drives the app: post, post a story, follow. */
final class Api {
    private Api() {
    }

    /** Uploads a solid-colour 64 x 64 PNG through a presigned URL of the given kind (picture-jpeg, video, thumbnail-jpeg, ...). */
    static String upload(SCLoginResult who, String kind, int color) {
        return Screens.upload(who.getToken(), kind, Screens.picture(color, 64, 64, Bitmap.CompressFormat.PNG), "image/png");
    }

    /** A public one-photo post ("op", or "ov" for a video); returns its share id. */
    static String post(SCLoginResult who, String type, String caption) {
        return post(who, type, caption, true);
    }

    /** A public photo post placed at lat/lon. */
    static String postAt(SCLoginResult who, String caption, double lat, double lon) {
        return post(who, "op", caption, true, "lat", String.valueOf(lat), "lon", String.valueOf(lon));
    }

    /** A one-photo post ("op", or "ov" for a video); {@code fields} add form fields; returns its share id. */
    static String post(SCLoginResult who, String type, String caption, boolean isPublic, String... fields) {
        boolean video = type.equals("ov");
        List<String> post = new ArrayList<>(Arrays.asList("contentUrls", upload(who, video ? "video" : "picture-jpeg", Color.BLUE),
                "type", type, "caption", caption, "public", String.valueOf(isPublic), "ratio", "1"));
        if (video) post.addAll(Arrays.asList("thumbnailUrl", upload(who, "thumbnail-jpeg", Color.GREEN)));
        post.addAll(Arrays.asList(fields));
        return Screens.call(who.getToken(), "POST", "posts/upload", post.toArray(new String[0])).getAsJsonObject().get("shareId").getAsString();
    }

    static void story(SCLoginResult who) {
        Screens.call(who.getToken(), "POST", "stories/upload", "contentUrls", upload(who, "story-picture-jpeg", Color.RED), "type", "op");
    }

    static void follow(SCLoginResult who, SCLoginResult whom) {
        Screens.call(who.getToken(), "POST", "follows", "followingId", whom.getUser().getId());
    }

    /** Posts of the feed as the backend answers it to {@code who}. */
    static JsonArray feed(SCLoginResult who) {
        return Screens.call(who.getToken(), "GET", "users/feed").getAsJsonObject().getAsJsonArray("data");
    }
}
