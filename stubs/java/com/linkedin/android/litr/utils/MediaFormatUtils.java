// Stand-in for LiTr's MediaFormatUtils (com.linkedin.android.litr.utils): reads a
// MediaFormat number that may be stored as an int or a float, or gives the default when the key is absent.
package com.linkedin.android.litr.utils;

import android.media.MediaFormat;

public class MediaFormatUtils {
    public static Number getFrameRate(MediaFormat format, Number defaultValue) {
        return getNumber(format, MediaFormat.KEY_FRAME_RATE, defaultValue);
    }

    public static Number getIFrameInterval(MediaFormat format, Number defaultValue) {
        return getNumber(format, MediaFormat.KEY_I_FRAME_INTERVAL, defaultValue);
    }

    private static Number getNumber(MediaFormat format, String key, Number defaultValue) {
        if (!format.containsKey(key)) return defaultValue;
        try {
            return format.getInteger(key);
        } catch (ClassCastException e) {
            return format.getFloat(key);
        }
    }
}
