package com.bravilin.hyperion.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class SCImageHelper {

    /**
     * Draws the whole view, at its laid-out size, into a new bitmap.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
