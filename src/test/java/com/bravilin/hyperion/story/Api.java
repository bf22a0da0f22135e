package com.bravilin.hyperion.story;

import com.bravilin.hyperion.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What another user does on the backend replacement, through its HTTP API (the test's second phone). */
final class Api {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Api() {
    }

    /** Calls /api/v1/{path} with the token; kv goes in the query for GET/DELETE, else in a form body. */
    static JsonElement call(String token, String method, String path, String... kv) {
        HttpUrl.Builder url = HttpUrl.get(Screens.backend().base() + "/api/v1/" + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        boolean query = method.equals("GET") || method.equals("DELETE");
        for (int i = 0; i < kv.length; i += 2) {
            if (query) url.addQueryParameter(kv[i], kv[i + 1]); else form.add(kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(url.build()).header("X-Access-Token", token);
        request.method(method, query ? null : form.build());
        return send(request.build());
    }

    /** The bytes the backend's media host serves for a key. */
    static byte[] media(String key) {
        Request request = new Request.Builder().url(Screens.backend().base() + "/media/" + key).build();
        try (Response response = HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(key + " -> " + response.code());
            return response.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs someone up on another phone (the app doesn't keep it); inviterId may be null. Returns the new user's token. */
    static String signUp(String username, String inviterId) {
        FormBody.Builder form = new FormBody.Builder().add("email", username + "@mail.example").add("username", username)
                .add("password", "secret1").add("name", username);
        if (inviterId != null) form.add("inviterId", inviterId);
        Request request = new Request.Builder().url(Screens.backend().base() + "/api/v2/users/signup").post(form.build()).build();
        return send(request).getAsJsonObject().get("token").getAsString();
    }

    /** Uploads bytes the way the app does (presigned URL of kind, then PUT); returns the URL to post. */
    static String upload(String token, String kind, byte[] bytes, String type) {
        String url = call(token, "GET", "get-presigned-url-for-" + kind).getAsJsonObject().get("url").getAsString();
        send(new Request.Builder().url(url).put(RequestBody.create(bytes, MediaType.get(type))).build());
        return url.split("\\?")[0];
    }

    /** Posts a photo story with a caption as the given user. */
    static void postStory(String token, String caption) {
        String url = upload(token, "story-picture-jpeg", Media.jpeg(), "image/jpeg");
        call(token, "POST", "stories/upload", "type", "op", "contentUrls", url, "caption", caption);
    }

    /** Posts a video story (a clip and its thumbnail) as the given user. */
    static void postVideoStory(String token, String caption) {
        String thumbnail = upload(token, "story-thumbnail-jpeg", Media.jpeg(), "image/jpeg");
        String video = upload(token, "story-video", Media.clip(), "video/mp4");
        call(token, "POST", "stories/upload", "type", "ov", "contentUrls", video, "thumbnailUrl", thumbnail, "caption", caption);
    }

    /** Posts a public photo with a caption as the given user; returns the post as the backend shows it. */
    static com.google.gson.JsonObject postPhoto(String token, String userId, String caption) {
        String url = upload(token, "picture-jpeg", Media.png(), "image/jpeg");
        String shareId = call(token, "POST", "posts/upload", "userId", userId, "type", "op", "contentUrls", url,
                "caption", caption, "public", "true").getAsJsonObject().get("shareId").getAsString();
        return call(token, "GET", "posts/" + shareId).getAsJsonObject().getAsJsonObject("post");
    }

    private static JsonElement send(Request request) {
        try (Response response = HTTP.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(request.url() + " -> " + response.code() + " " + body);
            return body.isEmpty() ? null : JsonParser.parseString(body);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
