/*
 * Reports device facts: the analytics device id from the shared Amplitude instance, plus build
 * checks for one exact model string, for Google Pixel models and for Samsung. isNeedDummyView is
 * true on either of the last two.
 */
package com.bravilin.hyperion.utils;

import android.os.Build;
import android.text.TextUtils;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

public class BADeviceHelper {


    public static String getDeviceId() {
        AmplitudeClient instance = Amplitude.getInstance();
        return instance.getDeviceId();
    }

    public static boolean isLGLS997() {
        String modelName = Build.MODEL;

        if (TextUtils.isEmpty(modelName)) {
            return false;
        }

        return "LG-LS997".equals(modelName);
    }

    public static boolean isGooglePixel() {
        String manufacturer = Build.MANUFACTURER;
        String modelName = Build.MODEL;
        // The manufacturer matches ignoring case. The model matches any name that contains "pixel"
        // in any case.
        if ("Google".equalsIgnoreCase(manufacturer) && modelName.toLowerCase().contains("pixel")) {
            return true;
        }
        return false;
    }

    public static boolean isNeedDummyView() {
        return isGooglePixel() || isSamSun();
    }

    private static boolean isSamSun() {
        String manufacturer = Build.MANUFACTURER;
        if ("Samsung".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

}
