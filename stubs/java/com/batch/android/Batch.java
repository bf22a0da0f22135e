// Stand-in for the Batch SDK's Batch class (Batch push service, not served here). Lifecycle calls do nothing (no Batch
// server). Push builds real PendingIntents and, for a payload handed to displayNotification, builds the notification
// through the interceptor registered with setNotificationInterceptor and posts it.
package com.batch.android;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class Batch {
    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static final class Push {
        /** Extra under which the push payload travels with the intents Batch builds. */
        public static final String EXTRA_PAYLOAD = "com.batch.android.push.payload";
        static final String CHANNEL_ID = "batch_default";
        private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
        private static BatchNotificationInterceptor interceptor;

        public static void setNotificationInterceptor(BatchNotificationInterceptor notificationInterceptor) {
            interceptor = notificationInterceptor;
        }

        /** A push is shown when it carries a payload and the user allows notifications. */
        public static boolean shouldDisplayPush(Context context, Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            return extras != null && !extras.isEmpty() && NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

        public static void appendBatchData(Intent pushIntent, Intent target) {
            if (pushIntent != null && pushIntent.getExtras() != null) target.putExtra(EXTRA_PAYLOAD, pushIntent.getExtras());
        }

        public static void onNotificationDisplayed(Context context, Intent pushIntent) {
        }

        public static PendingIntent makePendingIntent(Context context, Intent intent, Bundle pushIntentExtras) {
            Intent copy = new Intent(intent);
            if (pushIntentExtras != null) copy.putExtra(EXTRA_PAYLOAD, pushIntentExtras);
            return PendingIntent.getActivity(context, NEXT_ID.getAndIncrement(), copy, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        public static PendingIntent makePendingIntentForDeeplink(Context context, String deeplink, Bundle pushIntentExtras) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return makePendingIntent(context, intent, pushIntentExtras);
        }

        /**
         * Shows a received push: Batch's default notification ("title", "msg" of the payload; tap opens the app), passed
         * through the registered interceptor. Returns the notification id, or -1 when the interceptor chose to show none.
         */
        public static int displayNotification(Context context, Bundle payload) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            int id = NEXT_ID.getAndIncrement();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(payload.getString("title"))
                    .setContentText(payload.getString("msg"));
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) builder.setContentIntent(makePendingIntent(context, launch, payload));
            if (interceptor != null) {
                builder = interceptor.getPushNotificationCompatBuilder(context, builder, payload, id);
            }
            if (builder == null) return -1;
            manager.notify(id, builder.build());
            return id;
        }
    }

    /** The push user's identifier, as the app sets it at log-in and clears it at log-out. */
    public static final class User {
        private static String identifier;

        public static String getIdentifier() {
            return identifier;
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }

    public static final class BatchUserDataEditor {
        private String identifier;

        public BatchUserDataEditor setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public void save() {
            User.identifier = identifier;
        }
    }
}
