package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Screen sizes and dp to px. The context-free forms use the system display metrics.
 */
public class BADensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static Point getScreenSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * Height of a full-width banner in 16:9.
     */
    public static int getBannerHeightWithAspecratio() {
        return getScreenWidth() * 9 / 16;
    }

    /**
     * A notch is left, center or right by where its middle falls in thirds of the screen width;
     * no notch (null) is none of them.
     */
    public static boolean isLeftNotch(Rect notch) {
        return notch != null && notch.centerX() < getScreenWidth() / 3;
    }

    public static boolean isCenterNotch(Rect notch) {
        return notch != null && !isLeftNotch(notch) && !isRightNotch(notch);
    }

    public static boolean isRightNotch(Rect notch) {
        return notch != null && notch.centerX() > getScreenWidth() * 2 / 3;
    }
}
