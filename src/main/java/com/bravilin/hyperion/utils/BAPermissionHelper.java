/*
 * Answers runtime permission questions for recording, music playback, camera and storage, phone
 * state, contacts and location, and builds the user-facing sentence naming missing permissions.
 * Most checks wrap ContextCompat.checkSelfPermission and treat devices below API 23 (M) as
 * granted, since permissions there are granted at install; storage write is treated as granted
 * from API 33 (TIRAMISU) on. The message builders call the same checks, so changing a check
 * changes both the boolean answers and the text shown to the user.
 */
package com.bravilin.hyperion.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.MyApplication;

public class BAPermissionHelper {

    /**
     * Check whether camera permission is granted.
     */
    public static boolean isCameraPermissionGranted(Context context) {
        // This check has no API-level guard, unlike the audio, contacts and phone-state checks.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check whether audio permission is granted.
     */
    public static boolean isAudioPermissionGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Check whether contact permission is granted
     */
    public static boolean isContactsPermissionGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED;

    }

    public static boolean isWriteStoragePermissionGranted(Context context) {
        // From API 33 the check is skipped and reported granted; below that it is checked even on
        // pre-M devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;

    }

    public static boolean isPhoneStatePermissionGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only below API 33. The music-playing check reports granted from API 33 on without
     * asking.
     */
    public static boolean isNeedPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Check whether all permissions are granted.
     */
    public static boolean isAllPermissionGrantedForRecording(Context context) {
        // Below API 23 (M) this returns true without checking camera or audio at all.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (isCameraPermissionGranted(context) &&
                isAudioPermissionGranted(context) && isWriteStoragePermissionGranted(
                context));
    }

    public static boolean isAllPermissionGrantedForMusicPlaying(Context context) {
        // Reduces to the storage check below API 33 and to true from 33 on.
        return !isNeedPermission() || isWriteStoragePermissionGranted(context);
    }

    /**
     * Check permissions for recording demanded and return a message naming the permissions not granted.
     */
    public static String getPermissionNotGranted(Context context) {
        // Two passes over camera, microphone and storage: the first counts what is missing so the
        // opening can be singular or plural and the last name can take "and"; the second appends
        // the names in that order, each followed by ", ".
        StringBuilder permissionNotGrantedBuilder = new StringBuilder();
        int permissionNotGrantedCount = 0;
        if (!isCameraPermissionGranted(context)) {
            ++permissionNotGrantedCount;
        }

        if (!isAudioPermissionGranted(context)) {
            ++permissionNotGrantedCount;
        }
        if (!isWriteStoragePermissionGranted(context)) {
            ++permissionNotGrantedCount;
        }

        permissionNotGrantedBuilder.append(permissionNotGrantedCount > 1 ? "Permissions for " : "Permission for ");

        int count = 0;
        if (!isCameraPermissionGranted(context)) {
            ++count;
            permissionNotGrantedBuilder.append("camera, ");
        }

        if (!isAudioPermissionGranted(context)) {
            ++count;
            if (count > 1 && count == permissionNotGrantedCount) {
                // Joining the final name: deleting the character before the trailing space drops
                // the last comma, so "camera, " becomes "camera " and then "camera and microphone,
                // ".
                permissionNotGrantedBuilder.replace(permissionNotGrantedBuilder.length() - 2, permissionNotGrantedBuilder.length() - 1, "");
                permissionNotGrantedBuilder.append("and microphone, ");
            } else {
                permissionNotGrantedBuilder.append("microphone, ");
            }
        }
        if (!isWriteStoragePermissionGranted(context)) {
            ++count;
            if (count > 1 && count == permissionNotGrantedCount) {
                // With all three missing, "camera, microphone, " loses its last comma here, giving
                // "camera, microphone and access to files and photos, ".
                permissionNotGrantedBuilder.replace(permissionNotGrantedBuilder.length() - 2, permissionNotGrantedBuilder.length() - 1, "");
                permissionNotGrantedBuilder.append("and access to files and photos, ");
            } else {
                permissionNotGrantedBuilder.append("access to files and photos, ");
            }
        }


        // Nothing missing yields an empty string even though the builder already holds the opening
        // word.
        if (permissionNotGrantedCount == 0) {
            return "";
        }
        // Strips the trailing ", " left by the last name; camera and microphone missing gives
        // "Permissions for camera and microphone" plus the plural "are required" suffix, and the
        // singular suffix ends with an extra space.
        String permissionNotGranted = permissionNotGrantedBuilder.substring(0, permissionNotGrantedBuilder.length() - 2);
        if (permissionNotGrantedCount > 1) {
            permissionNotGranted += " are required in Social Club!";
        } else {
            permissionNotGranted += " is required in Social Club! ";
        }

        return permissionNotGranted;
    }

    /**
     * Same two-pass scheme limited to camera and storage; both missing gives "Permissions for
     * camera and Storage" plus the plural suffix, and from API 33 Storage never appears because
     * its check reports granted.
     */
    public static String getCameraAndStoragePermissionNotGranted(Context context) {
        StringBuilder permissionNotGrantedBuilder = new StringBuilder();
        int permissionNotGrantedCount = 0;
        if (!isCameraPermissionGranted(context)) {
            ++permissionNotGrantedCount;
        }
        if (!isWriteStoragePermissionGranted(context)) {
            ++permissionNotGrantedCount;
        }

        permissionNotGrantedBuilder.append(permissionNotGrantedCount > 1 ? "Permissions for " : "Permission for ");

        int count = 0;
        if (!isCameraPermissionGranted(context)) {
            ++count;
            permissionNotGrantedBuilder.append("camera, ");
        }

        if (!isWriteStoragePermissionGranted(context)) {
            ++count;
            if (count > 1 && count == permissionNotGrantedCount) {
                permissionNotGrantedBuilder.replace(permissionNotGrantedBuilder.length() - 2, permissionNotGrantedBuilder.length() - 1, "");
                permissionNotGrantedBuilder.append("and Storage, ");
            } else {
                permissionNotGrantedBuilder.append("Storage, ");
            }
        }


        if (permissionNotGrantedCount == 0) {
            return "";
        }
        String permissionNotGranted = permissionNotGrantedBuilder.substring(0, permissionNotGrantedBuilder.length() - 2);
        if (permissionNotGrantedCount > 1) {
            permissionNotGranted += " are required in Social Club!";
        } else {
            permissionNotGranted += " is required in Social Club! ";
        }

        return permissionNotGranted;
    }

    public static boolean isCameraAndStoragePermissionGranted(Context context) {
        // From API 33 only camera is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return isCameraPermissionGranted(context);
        } else {
            return isCameraPermissionGranted(context) && (BAPermissionHelper.isWriteStoragePermissionGranted(context));
        }
    }

    /**
     * Show the App's Settings page.
     */
    public static void showMeTheSettingsOfThisApp(Context context) {
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name comes from the application context, so the details page is this app's
        // own; the intent is started with the caller's context.
        i.setData(Uri.fromParts("package", MyApplication.getMyApplicaionContext().getPackageName(), null));
        context.startActivity(i);
    }

    /**
     * Check whether location permission is granted.
     */
    public static boolean isLocationPermissionGranted() {
        // Either fine or coarse location counts as granted; the application context is used, so no
        // Context parameter is needed.
        boolean isLocationPermGranted = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            isLocationPermGranted = true;
        } else {
            if (ContextCompat.checkSelfPermission(MyApplication.getMyApplicaionContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplication.getMyApplicaionContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                isLocationPermGranted = true;
            }
        }
        return isLocationPermGranted;
    }
}
