/*
 * Vibrates the device once for 200 ms through the system Vibrator service.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.os.Vibrator;

public class BAVibrateHelper {
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
