/*
 * Tells whether the device has a network that is connected or still connecting, using the
 * application context so callers pass no Context.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravilin.hyperion.MyApplication;

public class BANetworkHelper {
    public static boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) MyApplication.getMyApplicaionContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; counting the connecting state lets callers
        // proceed before the link is fully up.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
