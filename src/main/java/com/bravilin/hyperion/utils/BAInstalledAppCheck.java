/*
 * Reports whether Instagram, Messenger, WeChat, SoundCloud or YouTube is installed by reading each
 * app's package name from string resources and asking the PackageManager for it. Every wrapper
 * funnels into the same lookup, and the same package resources pin the profile intents in
 * BAInstaSoundHelper.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bravilin.hyperion.R;

public class BAInstalledAppCheck {
    public static boolean isInstagramInstalled(Context context) {
        String packageName = context.getString(R.string.package_instagram);
        return isAppInstallWithPackageName(context, packageName);
    }

    public static boolean isMessengerInstalled(Context context) {
        String packageName = context.getString(R.string.package_messenger);
        return isAppInstallWithPackageName(context, packageName);
    }

    public static boolean isWeChatInstalled(Context context) {
        String packageName = context.getString(R.string.package_wechat);
        return isAppInstallWithPackageName(context, packageName);
    }

    @Deprecated
    public static boolean isAppInstallWithPackageName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // return means it is installed; the returned info is discarded, and each negative
            // check prints a stack trace.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSoundCloudInstalled(Context context) {
        String packageName = context.getString(R.string.package_soundcloud);
        return isAppInstallWithPackageName(context, packageName);
    }

    public static boolean isYouTubeInstalled(Context context) {
        String packageName = context.getString(R.string.package_youtube);
        return isAppInstallWithPackageName(context, packageName);
    }
}
