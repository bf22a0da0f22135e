// Stand-in for Batch's BatchNotificationInterceptor (Batch push SDK, not served here): lets the app restyle the
// notification Batch built for a push, or return null to show none.
package com.batch.android;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public abstract class BatchNotificationInterceptor {
    public NotificationCompat.Builder getPushNotificationCompatBuilder(Context context, NotificationCompat.Builder defaultBuilder, Bundle pushIntentExtras, int notificationId) {
        return defaultBuilder;
    }
}
