/*
 * Opens a user's Instagram, TikTok, SoundCloud or YouTube profile, preferring the native app and
 * falling back to an in-app web view. Each method builds a profile URL from the handle, pins a
 * view intent to that app's package from string resources, and catches ActivityNotFoundException
 * when the app is missing to pass the web URL to BAWebviewHelper. Instagram and TikTok first
 * reject an empty handle or one containing whitespace with an alert dialog; SoundCloud and YouTube
 * pass the handle through unchecked. The fallback casts the context to Activity, so callers must
 * pass an Activity.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bravilin.hyperion.R;

import java.lang.ref.WeakReference;

public class BAInstaSoundHelper {

    public static void showInstagramProfile(Context context, String instagram) {
        // A handle with whitespace cannot form a valid profile path, so the user gets an OK-only
        // dialog whose listener does nothing itself, and no intent is launched.
        if (TextUtils.isEmpty(instagram) || StringHelper.containsWhiteSpace(instagram)) {
            BADialogHelper.showIOSDialog(context, false, context.getString(R.string.title_dialog_broken_instagram),
                    context.getString(R.string.msg_dialog_broken_instagram), context.getString(R.string.btn_ok),
                    null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //do nothing
                        }
                    }, null);
            return;
        }

        Uri uri = Uri.parse(String.format("http://instagram.com/_u/%s", instagram));
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Pinning the package makes the intent resolve only to the installed app; without it a
        // browser could take the link and the web-view fallback would never run.
        likeIng.setPackage(context.getString(R.string.package_instagram));

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // Reached when the app is not installed; the cast throws if context is not an
            // Activity, and the Activity is wrapped in a WeakReference as showWebView takes it.
            BAWebviewHelper.showWebView(new WeakReference<>((Activity) context), String.format("http://instagram.com/%s", instagram), instagram);
        }
    }

    public static void showTiktokProfile(Context context, String tiktok) {
        if (TextUtils.isEmpty(tiktok) || StringHelper.containsWhiteSpace(tiktok)) {
            BADialogHelper.showIOSDialog(context, false, context.getString(R.string.title_dialog_broken_tiktok),
                    context.getString(R.string.msg_dialog_broken_tiktok), context.getString(R.string.btn_ok),
                    null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //do nothing
                        }
                    }, null);
            return;
        }
        // Unlike Instagram, the app intent and the web fallback use the same @handle URL.
        Uri uri = Uri.parse(String.format("https://www.tiktok.com/@%s", tiktok));
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage(context.getString(R.string.package_tiktok_musically));

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            BAWebviewHelper.showWebView(new WeakReference<>((Activity) context), String.format("https://www.tiktok.com/@%s", tiktok), tiktok);
        }
    }

    public static void showSoundCloudProfile(Context context, String soundCloud) {
        Uri uri = Uri.parse(String.format("http://soundcloud.com/%s", soundCloud));
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage(context.getString(R.string.package_soundcloud));

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            BAWebviewHelper.showWebView(new WeakReference<>((Activity) context), String.format("http://soundcloud.com/%s", soundCloud), soundCloud);
        }
    }

    public static void showYouTubeProfile(Context context, String youTube) {
        // Handles use the @ form; as with SoundCloud, the handle is formatted without validation.
        Uri uri = Uri.parse(String.format("http://youtube.com/@%s", youTube));
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage(context.getString(R.string.package_youtube));

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            BAWebviewHelper.showWebView(new WeakReference<>((Activity) context), String.format("http://youtube.com/@%s", youTube), youTube);
        }
    }
}
