/*
 * Customizes each incoming Batch push before it is shown: it applies the app's icon, color, title
 * and body, then chooses what a tap opens. The "update" code opens the app's store page. Any other
 * code goes through the action: some actions refresh unread counts while the app is in the
 * foreground, a silent post shows nothing, and the sound follows a user preference. The JSON
 * "data" extra picks a post, story or profile screen stacked on MainActivity, with MainActivity
 * alone as the fallback. getRequestCode keeps a static counter shared by all instances so each
 * PendingIntent built here gets a distinct request code.
 */
package com.bravilin.hyperion.batch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.batch.android.Batch;
import com.batch.android.BatchNotificationInterceptor;
import com.google.gson.Gson;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.BANotification;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCUtil;

import java.util.Date;

public class SCNotificationInterceptor extends BatchNotificationInterceptor {
    private final String TAG = "SCNInterceptor";
    /**
     * Last request code handed out, shared across instances and read or written only under the
     * class lock in getRequestCode; it starts at 0, so the first call keeps its time-based value.
     */
    private static int lastRequestCode;

    @Override
    public NotificationCompat.Builder getPushNotificationCompatBuilder(Context context, NotificationCompat.Builder notificationCompatBuilder, Bundle pushIntentExtras, int pushMessageIdentifier) {
        // These four extras are read up front so they can be logged; code and action drive the
        // branches below, and dataStr carries the JSON that selects the tap target.
        String code = pushIntentExtras.getString("code");
        String dataStr = pushIntentExtras.getString("data");
        String action = pushIntentExtras.getString("action");
        String message = pushIntentExtras.getString("msg");

        Log.d(TAG, "code:"+code);
        Log.d(TAG, "dataStr:"+dataStr);
        Log.d(TAG, "action:"+action);
        Log.d(TAG, "message:"+message);



        String title = pushIntentExtras.getString("title");
        // A missing or empty title falls back to the fixed app name, so the notification never has
        // a blank title.
        if (TextUtils.isEmpty(title)) {
            title = "Social Club";
        }


        // This base styling is applied on every path, including "update"; the message goes both
        // into the expanded big-text style and into the collapsed single-line text, and
        // auto-cancel dismisses the notification on tap.
        notificationCompatBuilder
                .setSmallIcon(R.drawable.push_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.large_push_icon))
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, context.getTheme()))
                .setAutoCancel(true)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(pushIntentExtras.getString("msg")))
                .setContentText(pushIntentExtras.getString("msg"));


        // The "update" code skips all action handling and the sound preference; for a package
        // named com.example the link ends in id=com.example.
        if ("update".equals(code)) {
            String deepLinkUrl = String.format("https://play.google.com/store/apps/details?id=%s", context.getPackageName());
            PendingIntent pendingIntent = Batch.Push.makePendingIntentForDeeplink(context, deepLinkUrl, pushIntentExtras);
            notificationCompatBuilder.setContentIntent(pendingIntent);
        } else {
            // These actions change unread counts; "postwithsilence" is included so counts still
            // refresh even though that push shows nothing.
            boolean refreshUnreadCount = ("postwithsilence".equals(action)
                    || "mentioninpost".equals(action)
                    || "mentionincomment".equals(action)
                    || "love".equals(action)
                    || "lovecomment".equals(action)
                    || "follow".equals(action)
                    || "comment".equals(action));

            // The broadcast is sent only while the app is in the foreground; muteSound is true
            // only for a silent post.
            if(refreshUnreadCount && !SCUtil.isBackground(context)){
                boolean muteSound = "postwithsilence".equals(action);
                BANotificationHelper.sentUnReadBroadCast(context, muteSound);
            }

            // This check comes after the broadcast so that a silent post still updates unread
            // counts before it is suppressed.
            if ("postwithsilence".equals(action)) {
                // silent post: no notification is shown
                Log.d(TAG, "postwithsilence, return null");
                return null;
            }

            // The preference is read on each push, so a change takes effect on the next
            // notification: either the default notification tone or no sound at all.
            PreferenceUtil preferenceUtil = new PreferenceUtil(context);
            if (!preferenceUtil.isNotificationSoundDisabled()) {
                notificationCompatBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                notificationCompatBuilder.setSilent(true);
            }

            // Every failure here falls back to MainActivity: empty data, JSON that Gson turns into
            // null, an unknown notification type, or any exception during parsing.
            if (!TextUtils.isEmpty(dataStr)) {
                try {
                    final BANotification notification = new Gson().fromJson(dataStr, BANotification.class);
                    if (notification != null) {
                        // Each typed branch builds a two-activity stack with MainActivity
                        // underneath, so Back from the detail screen lands on the main screen; the
                        // identifier is passed under a key specific to that branch.
                        if (notification.isPost()) {
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            Intent postIntent = new Intent(context, BAFeedsActivity.class);
                            postIntent.putExtra("BA_INTENT_BATTLE_SHAREID", notification.getIdentifier());

                            // FLAG_IMMUTABLE is added only from API 23, where it exists.
                            // FLAG_ONE_SHOT allows the intent to be sent once, and a fresh request
                            // code keeps this PendingIntent from matching an earlier one built for
                            // the same activities.
                            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                    PendingIntent.getActivities(context, getRequestCode(), new Intent[]{mainIntent, postIntent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE) :
                                    PendingIntent.getActivities(context, getRequestCode(), new Intent[]{mainIntent, postIntent}, PendingIntent.FLAG_ONE_SHOT);
                            notificationCompatBuilder.setContentIntent(pendingIntent);
                        } else if (notification.isStory()) {
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            Intent storyIntent = new Intent(context, SCStoryActivity.class);
                            storyIntent.putExtra("BA_INTENT_STORY_SHAREID", notification.getIdentifier());

                            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                    PendingIntent.getActivities(context, getRequestCode(), new Intent[]{mainIntent, storyIntent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE) :
                                    PendingIntent.getActivities(context, getRequestCode(), new Intent[]{mainIntent, storyIntent}, PendingIntent.FLAG_ONE_SHOT);
                            notificationCompatBuilder.setContentIntent(pendingIntent);
                        } else if (notification.isUser()) {
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            Intent profileIntent = new Intent(context, BAProfileActivity.class);
                            profileIntent.putExtra("BA_INTENT_USERID", notification.getIdentifier());

                            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                    PendingIntent.getActivities(context, getRequestCode(), new Intent[]{mainIntent, profileIntent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE) :
                                    PendingIntent.getActivities(context, getRequestCode(), new Intent[]{mainIntent, profileIntent}, PendingIntent.FLAG_ONE_SHOT);
                            notificationCompatBuilder.setContentIntent(pendingIntent);
                        } else {
                            //default main activity
                            setMainActivity(context, notificationCompatBuilder, pushIntentExtras);
                        }
                    } else {
                        //just main activity
                        setMainActivity(context, notificationCompatBuilder, pushIntentExtras);
                    }

                } catch (Exception e) {
                    Log.d(TAG, "Exception:" + e);
                    //just main activity
                    setMainActivity(context, notificationCompatBuilder, pushIntentExtras);
                }
            } else {
                //just main activity
                setMainActivity(context, notificationCompatBuilder, pushIntentExtras);
            }
        }

        // Reached on every path except the silent post; the caller displays this builder.
        return notificationCompatBuilder;
    }

    /**
     * The current time in whole seconds, reduced modulo Integer.MAX_VALUE so the int cast cannot
     * overflow. For example, 1,700,000,000,123 ms becomes 1,700,000,000. A code that is not above
     * the last one handed out is raised to the last one plus one, so each notification gets its own.
     */
    private int getRequestCode(){
        long time = (new Date()).getTime();
        long intTime = time/1000 % Integer.MAX_VALUE;
        int requestCode = (int)intTime;
        // The lock makes the compare and update atomic across threads; two pushes within second
        // 1,700,000,000 get 1,700,000,000 and then 1,700,000,001.
        synchronized (SCNotificationInterceptor.class) {
            if (requestCode <= lastRequestCode) {
                requestCode = lastRequestCode + 1;
            }
            lastRequestCode = requestCode;
        }
        Log.d(TAG, "requestCode:"+requestCode);
        return requestCode;
    }

    /**
     * Fallback tap target: the PendingIntent comes from Batch's makePendingIntent with the push
     * extras, whereas the typed branches above call PendingIntent.getActivities directly.
     */
    private void setMainActivity(Context context, NotificationCompat.Builder notificationCompatBuilder, Bundle pushIntentExtras){
        Intent mainIntent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = Batch.Push.makePendingIntent(context, mainIntent, pushIntentExtras);
        notificationCompatBuilder.setContentIntent(pendingIntent);
    }

}
