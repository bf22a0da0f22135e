package com.bravilin.hyperion.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's own storage places: its cache directory (what "Clear Cache" measures and empties) and
 * its files folder for QR codes, recordings and previews.
 */
public class BAStorageUtils {

    public static File getIndividualCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    public static File getIndividualCacheFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
