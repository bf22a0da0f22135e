/*
 * Builds a device label from the device's marketed name and looks up the country code reported by
 * the mobile network; both results are written to the debug log as they are computed.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.jaredrummler.android.device.DeviceName;

public class BAInfoHelper {
    private static final String TAG = "BAInfoHelper";

    public static String getDeviceInfo() {
        String deviceModel = String.format("Android-%s", DeviceName.getDeviceName());
        Log.d(TAG, "deviceModel:" + deviceModel);
        return deviceModel;
    }

    public static String getCountryCode(Context context) {
        TelephonyManager networkManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only the network country is upper-cased and returned; the SIM country below is only
        // logged, so a roaming device reports the country it is in, not the one that issued its
        // SIM.
        String countryCodeNet = networkManager.getNetworkCountryIso().toUpperCase();
        String countryCodeSim = networkManager.getSimCountryIso().toUpperCase();
        Log.d(TAG, "countryCodeNet:" + countryCodeNet);
        Log.d(TAG, "countryCodeSim:" + countryCodeSim);
        return countryCodeNet;
    }
}
