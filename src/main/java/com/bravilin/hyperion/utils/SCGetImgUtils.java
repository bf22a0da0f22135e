package com.bravilin.hyperion.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

public class SCGetImgUtils {

    /**
     * Path of the most recently added photo in the media store, or null when there is none.
     */
    public static String getLatestPhotoPath(Context context) {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
