package com.bravilin.hyperion.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/** Signed-up people for the chat jobs, and what their own apps send the backend before a test looks. */
public final class People {
    private People() {
    }

    /** Signs {@code username} up; the app is then signed in as that user, to the backend and to the IM service. */
    public static SCLoginResult signUp(String username) {
        SCLoginResult user = Screens.signedIn(username);
        // The user already allowed notifications, so MainActivity's first start asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyApplication.loginIM(RuntimeEnvironment.getApplication());
        return user;
    }

    /** The app's user becomes {@code user} (as an account switch leaves it), signed in to the IM service too. */
    public static void use(SCLoginResult user) {
        SCMultiUserHelper.saveCurrentUserInfo(user);
        MyApplication.loginIM(RuntimeEnvironment.getApplication());
    }

    public static String id(SCLoginResult user) {
        return user.getUser().getId();
    }

    /** One request of {@code user}'s app to the backend; returns the answer. */
    public static JsonObject call(SCLoginResult user, String method, String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        HttpUrl.Builder url = HttpUrl.get(Screens.backend().base() + "/api/v1/" + path).newBuilder();
        for (int i = 0; i < form.length; i += 2) {
            if (method.equals("GET")) url.addQueryParameter(form[i], form[i + 1]); else body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(url.build()).header("X-Access-Token", user.getToken())
                .method(method, method.equals("GET") ? null : body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            assertTrue(text, response.isSuccessful());
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** {@code a} and {@code b} follow each other. */
    public static void friends(SCLoginResult a, SCLoginResult b) {
        call(a, "POST", "follows", "followingId", id(b));
        call(b, "POST", "follows", "followingId", id(a));
    }

    /** A public photo post of {@code user}; returns its share id. */
    public static String post(SCLoginResult user, String caption) {
        return call(user, "POST", "posts/upload", "type", "op", "public", "true", "caption", caption,
                "contentUrls", "https://cdn.example/p.jpg", "thumbnailUrl", "https://cdn.example/p.jpg").get("shareId").getAsString();
    }

    /** A photo story of {@code user}; returns its share id. */
    public static String story(SCLoginResult user, String caption) {
        return call(user, "POST", "stories/upload", "type", "op", "caption", caption,
                "contentUrls", "https://cdn.example/s.jpg", "thumbnailUrl", "https://cdn.example/s.jpg").get("shareId").getAsString();
    }
}
