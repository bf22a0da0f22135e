/*
 * Loads the two Open Sans typefaces from the app's assets, creating a new Typeface on each call.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceUtil {

    /**
     * Paths are relative to the assets folder, as createFromAsset expects.
     */
    private static final String REGULAR_FONT = "fonts/OpenSans-Regular.ttf";
    private static final String SEMI_BOLD_FONT = "fonts/OpenSans-Semibold.ttf";

    public static Typeface getSemiBoldTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), SEMI_BOLD_FONT);
    }

    public static Typeface getRegularTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), REGULAR_FONT);
    }

}
