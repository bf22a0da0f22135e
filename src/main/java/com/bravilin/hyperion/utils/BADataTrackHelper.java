/*
 * Sends named usage events, some with a single true or false property, to Amplitude's default
 * client. Each public method sends one fixed event name, either bare or with one boolean under a
 * fixed key.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;

import com.amplitude.api.Amplitude;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Usage events, logged through Amplitude (the analytics the app uses for its device id). Without
 * an initialised Amplitude client the events are dropped by the library.
 */
public class BADataTrackHelper {

    private static void track(String event) {
        // getInstance() returns the shared default client, so events go wherever it was
        // initialised.
        Amplitude.getInstance().logEvent(event);
    }

    private static void track(String event, String key, boolean value) {
        try {
            // A JSONException while building the property object falls back to sending the event
            // without properties, so the event itself is still counted.
            Amplitude.getInstance().logEvent(event, new JSONObject().put(key, value));
        } catch (JSONException e) {
            track(event);
        }
    }

    public static void trackCommentPOST(boolean isAudio) {
        track("comment_post", "audio", isAudio);
    }

    public static void trackCopyProfileUrl(boolean isSelf) {
        track("copy_profile_url", "self", isSelf);
    }

    public static void trackFollowUsOnInstagram(Activity activity) {
        track("follow_us_on_instagram");
    }

    public static void trackLoveComment(boolean isAudio) {
        track("love_comment", "audio", isAudio);
    }

    public static void trackLovePost() {
        track("love_post");
    }

    /**
     * The start event, and the success event below, share the video key, so started and finished
     * uploads can be matched by type.
     */
    public static void trackRealUploadPost(boolean isVideo) {
        track("upload_post_start", "video", isVideo);
    }

    public static void trackShareSocialClub() {
        track("share_app");
    }

    public static void trackSignUp(Activity activity) {
        track("sign_up");
    }

    public static void trackUploadPost() {
        // Sent when the upload screen opens, unlike upload_post_start, which is sent when an
        // upload actually begins.
        track("upload_post_open");
    }

    public static void trackUploadPostSuccess(boolean isVideo) {
        track("upload_post_success", "video", isVideo);
    }

    public static void trackViewPost() {
        track("view_post");
    }
}
