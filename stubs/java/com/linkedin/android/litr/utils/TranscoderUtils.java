// Stand-in for LiTr's TranscoderUtils (com.linkedin.android.litr.utils): the byte size of a media Uri, -1 if unknown.
package com.linkedin.android.litr.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

public class TranscoderUtils {
    public static long getSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath()).length();
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd == null ? -1 : fd.getLength();
        } catch (Exception e) {
            return -1;
        }
    }
}
