package com.bravilin.hyperion.chat;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import org.robolectric.RuntimeEnvironment;

/** Signed-up people for the chat jobs, and what their own apps send the backend before a test looks. */
public final class People {
    private People() {
    }

    /** Signs {@code username} up; the app is then signed in as that user, to the backend and to the IM service. */
    public static SCLoginResult signUp(String username) {
        SCLoginResult user = Screens.signedIn(username);
        // The user already allowed notifications, so MainActivity's first start asks for nothing.
        Screens.grant(Manifest.permission.POST_NOTIFICATIONS);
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

    /** {@code user}'s profile as the app's links open it from {@code main} (by id), once it shows their name. */
    public static Activity profile(Activity main, SCLoginResult user) {
        BAProfileActivity.showProfileWithUserId(main, id(user));
        Activity profile = Screens.next(main);
        Screens.await(50, () -> profile.findViewById(R.id.textViewProfileName) != null
                && user.getUser().getUsername().contentEquals(((TextView) profile.findViewById(R.id.textViewProfileName)).getText()));
        return profile;
    }

    /** {@code a} and {@code b} follow each other. */
    public static void friends(SCLoginResult a, SCLoginResult b) {
        Screens.call(a.getToken(), "POST", "follows", "followingId", id(b));
        Screens.call(b.getToken(), "POST", "follows", "followingId", id(a));
    }

    /** A public photo post of {@code user}; returns its share id. */
    public static String post(SCLoginResult user, String caption) {
        return Screens.call(user.getToken(), "POST", "posts/upload", "type", "op", "public", "true", "caption", caption,
                "contentUrls", "https://cdn.example/p.jpg", "thumbnailUrl", "https://cdn.example/p.jpg").getAsJsonObject().get("shareId").getAsString();
    }

    /** A photo story of {@code user}; returns its share id. */
    public static String story(SCLoginResult user, String caption) {
        return Screens.call(user.getToken(), "POST", "stories/upload", "type", "op", "caption", caption,
                "contentUrls", "https://cdn.example/s.jpg", "thumbnailUrl", "https://cdn.example/s.jpg").getAsJsonObject().get("shareId").getAsString();
    }
}
