/*
 * Static helpers that read colour resources through the application context and replace a colour's
 * alpha.
 */
package com.bravilin.hyperion.utils;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.core.app.ActivityCompat;

import com.bravilin.hyperion.MyApplication;

public class SCColorHelper {
    public static int getColor(int resId) {
        return ActivityCompat.getColor(MyApplication.getMyApplicaionContext(), resId);
    }

    @ColorInt
    public static int changeAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        alpha = Math.min(255, Math.max(0, alpha));
        // Keeps the RGB bits and sets the top byte, so 0x80FF0000 with alpha 255 gives 0xFFFF0000.
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
