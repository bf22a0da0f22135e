/*
 * Provides two static helpers. isBackground scans the running processes to report whether the
 * app's process is neither foreground nor visible. sendNotification posts a low-importance
 * notification whose tap opens MainActivity with BAFeedsActivity on top, carrying a share ID.
 * getRequestCode supplies the request code for that notification's pending intent.
 */
package com.bravilin.hyperion.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.MainActivity;

import java.util.Date;
import java.util.List;

public class SCUtil {

    private static final String TAG = "SCUtil";
    /**
     * Starts from true, so it returns true when no running process matches the package name. If
     * several processes match, the last one decides.
     */
    public static boolean isBackground(Context context) {
        boolean isBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        String currentApp = "empty";

        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.processName.equals(context.getPackageName())) {
                currentApp = processInfo.processName;
                // only a foreground or visible process counts as not in the background
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                        || processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isBackground = true;
                } else {
                    isBackground = false;
                }
            }
        }

        if(isBackground){
            Log.d(TAG, "background:"+currentApp);
        }else{
            Log.d(TAG, "forground:" + "+"+currentApp);
        }

        return isBackground;
    }

    public static void sendNotification(Context context, String shareId) {
        Log.d(TAG, "test notification");

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel mNotificationChannel;

        String CHANNEL_ID = "my_channel_01";
        String channelName = "scchannelName";
        String channelDescription = "testchannel";
        int importance = NotificationManager.IMPORTANCE_LOW;

        // The channel is built and registered on every call, before the notification that names
        // its ID is posted.
        mNotificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        // Configure the notification channel
        mNotificationChannel.setDescription(channelDescription);
        mNotificationChannel.enableLights(true);
        mNotificationChannel.setLightColor(Color.RED);
        mNotificationChannel.enableVibration(true);
        mNotificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationManager.createNotificationChannel(mNotificationChannel);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.push_icon)
                        .setContentTitle("Post notification:" + shareId)
                        .setContentText("test jump")
                        .setChannelId(CHANNEL_ID)
                        .setAutoCancel(false);

        // getActivities starts both intents as a stack with MainActivity beneath BAFeedsActivity,
        // so backing out of the post returns to MainActivity.
        Intent feedsIntent = new Intent(context, MainActivity.class);
        Intent postIntent = new Intent(context, BAFeedsActivity.class);
        postIntent.putExtra("BA_INTENT_BATTLE_SHAREID", shareId);

        Intent[] intents = {feedsIntent,postIntent};
        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_ONE_SHOT lets this pending intent be sent only once.
            resultPendingIntent = PendingIntent.getActivities(context, getRequestCode(), intents, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        }else {
            resultPendingIntent = PendingIntent.getActivities(context, getRequestCode(), intents, PendingIntent.FLAG_ONE_SHOT);
        }
        mBuilder.setContentIntent(resultPendingIntent);
        // IDs range from 0 to 9, taken from the last digit of the current milliseconds; a reading
        // ending in 7 gives ID 7. A new notification replaces a shown one whenever their IDs
        // match.
        int mNotificationId = (int) (System.currentTimeMillis() % 10);
        notificationManager.notify(mNotificationId, mBuilder.build());
    }

    /**
     * Uses whole seconds since the epoch modulo Integer.MAX_VALUE, so calls within the same second
     * return the same code; 1234567 ms gives 1234.
     */
    private static int getRequestCode(){
        int requestCode = (int)(new Date().getTime() / 1000 % Integer.MAX_VALUE);

        Log.d(TAG, "requestCode:" + requestCode);

        return requestCode;
    }

}
