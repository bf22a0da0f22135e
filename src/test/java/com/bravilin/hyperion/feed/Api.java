package com.bravilin.hyperion.feed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What other people do on the backend while a test drives the app: post, post a story, follow. */
final class Api {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Api() {
    }

    /** Taps the visible text (a sheet row or a button) of the dialog shown last. */
    static void tapDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View found = find(root, text, true);
        if (found == null) found = find(root, text, false);
        if (found == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible TextView showing {@code text} (or, unless {@code exact}, containing it). */
    static View find(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** MainActivity as the launcher opens it for a signed-in user, kept as a controller so a test can leave it and come back. */
    @SuppressWarnings("unchecked")
    static ActivityController<MainActivity> main() {
        Intent intent = shadowOf(Screens.launch()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static JsonElement call(SCLoginResult who, String method, String path, JsonObject body) {
        Request.Builder r = new Request.Builder().url(Screens.backend().base() + "/api/v1/" + path)
                .header("X-Access-Token", who.getToken());
        if (!method.equals("GET")) {
            r.method(method, RequestBody.create(MediaType.parse("application/json"), body == null ? "{}" : body.toString()));
        }
        try (Response response = HTTP.newCall(r.build()).execute()) {
            String s = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + ": " + response.code() + " " + s);
            return JsonParser.parseString(s);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A solid-colour PNG, as a camera roll would hold it. */
    static byte[] png(int color) {
        return png(color, 64, 64);
    }

    static byte[] png(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static File pngFile(File dir, String name, int color, int width, int height) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            os.write(png(color, width, height));
        }
        return f;
    }

    /** Uploads bytes through a presigned URL of the given kind (picture-jpeg, video, thumbnail-jpeg, ...). */
    static String upload(SCLoginResult who, String kind, byte[] bytes) {
        String url = call(who, "GET", "get-presigned-url-for-" + kind, null).getAsJsonObject().get("url").getAsString();
        Request put = new Request.Builder().url(url).put(RequestBody.create(MediaType.parse("image/png"), bytes)).build();
        try (Response response = HTTP.newCall(put).execute()) {
            if (!response.isSuccessful()) throw new AssertionError("upload " + response.code());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return url.split("\\?")[0];
    }

    /** A public one-photo post ("op", or "ov" for a video); returns its share id. */
    static String post(SCLoginResult who, String type, String caption) {
        return post(who, type, caption, true);
    }

    static String post(SCLoginResult who, String type, String caption, boolean isPublic) {
        return post(who, type, caption, isPublic, null);
    }

    /** A public photo post placed at lat/lon. */
    static String postAt(SCLoginResult who, String caption, double lat, double lon) {
        JsonObject place = new JsonObject();
        place.addProperty("lat", lat);
        place.addProperty("lon", lon);
        return post(who, "op", caption, true, place);
    }

    static String post(SCLoginResult who, String type, String caption, boolean isPublic, JsonObject place) {
        JsonObject body = new JsonObject();
        JsonArray urls = new JsonArray();
        boolean video = type.equals("ov");
        urls.add(upload(who, video ? "video" : "picture-jpeg", png(Color.BLUE)));
        body.add("contentUrls", urls);
        if (video) body.addProperty("thumbnailUrl", upload(who, "thumbnail-jpeg", png(Color.GREEN)));
        body.addProperty("type", type);
        body.addProperty("caption", caption);
        body.addProperty("public", isPublic);
        body.addProperty("ratio", 1);
        if (place != null) place.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        return call(who, "POST", "posts/upload", body).getAsJsonObject().get("shareId").getAsString();
    }

    static void story(SCLoginResult who) {
        JsonObject body = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(upload(who, "story-picture-jpeg", png(Color.RED)));
        body.add("contentUrls", urls);
        body.addProperty("type", "op");
        call(who, "POST", "stories/upload", body);
    }

    static void follow(SCLoginResult who, SCLoginResult whom) {
        JsonObject body = new JsonObject();
        body.addProperty("followingId", whom.getUser().getId());
        call(who, "POST", "follows", body);
    }

    /** The bytes the media host serves for a stored key. */
    static byte[] bytes(String key) {
        try (Response response = HTTP.newCall(new Request.Builder().url(Screens.backend().base() + "/media/" + key).build()).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(key + ": " + response.code());
            return response.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts of the feed as the backend answers it to {@code who}. */
    static JsonArray feed(SCLoginResult who) {
        return call(who, "GET", "users/feed", null).getAsJsonObject().getAsJsonArray("data");
    }
}
