package com.bravilin.hyperion.utils;

import android.content.Context;

import com.batch.android.Batch;

/**
 * Ties Batch push to the logged-in user, so pushes address the user rather than the device.
 */
public class BABatchHelper {

    public static void setUserID(Context context, String userId) {
        Batch.User.editor().setIdentifier(userId).save();
    }

    public static void logOut() {
        Batch.User.editor().setIdentifier(null).save();
    }
}
