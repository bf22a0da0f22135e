package com.bravilin.hyperion.legacy;

import com.bravilin.hyperion.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The backend as another phone or the catalogue's editors see it: its HTTP API and its seed calls. */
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

    /** Signs a user up by phone on the backend, as another phone would, without signing this app in; returns the token. */
    static String register(String username) {
        String phone = "+1556" + Math.abs(username.hashCode() % 10000000);
        return send(new Request.Builder().url(Screens.backend().base() + "/api/v2/users/signup").post(new FormBody.Builder()
                .add("phone", phone).add("idToken", "phone:" + phone).add("email", username + "@mail.example")
                .add("username", username).add("password", "secret1").add("name", username).build()).build())
                .getAsJsonObject().get("token").getAsString();
    }

    /** Uploads bytes through a presigned URL of the given kind; returns the URL they are served at. */
    static String upload(String token, String kind, byte[] bytes, String type) {
        String url = call(token, "GET", "get-presigned-url-for-" + kind).getAsJsonObject().get("url").getAsString();
        send(new Request.Builder().url(url).put(RequestBody.create(bytes, MediaType.get(type))).build());
        return url.split("\\?")[0];
    }

    /** A catalogue row (artists, music, challenges, posts) from key/value pairs; returns its id. */
    static String seed(String table, Object... kv) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            row.remove((String) kv[i]);
            Object v = kv[i + 1];
            if (v instanceof Number) row.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) row.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) row.addProperty((String) kv[i], v.toString());
        }
        return Screens.backend().seed(table, row);
    }

    /** A public post of the older battle app (no screen can post one any more); kv adds or overrides fields. */
    static String battle(String user1Id, Object... kv) {
        Object[] row = {"userId", user1Id, "user1Id", user1Id, "type", "ov", "public", true, "deleted", false,
                "shareId", "b" + System.nanoTime(), "contentUrls", "[\"battle.mp4\"]", "thumbnailUrl", "battle.jpeg"};
        Object[] all = new Object[row.length + kv.length];
        System.arraycopy(row, 0, all, 0, row.length);
        System.arraycopy(kv, 0, all, row.length, kv.length);
        return seed("posts", all);
    }

    static JsonElement send(Request request) {
        try (Response response = HTTP.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(request.url() + " -> " + response.code() + " " + body);
            return body.isEmpty() ? null : JsonParser.parseString(body);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
