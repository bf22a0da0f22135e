/*
 * Handles push intents on a worker thread and turns each Batch push that should be displayed into
 * a notification. Title, text and the optional sound come from intent extras and a stored
 * preference. The tap target is built from the code, action and data extras and always opens
 * MainActivity first, then possibly a store page, a feed screen or a profile screen. Some push
 * types also broadcast an unread update while the app is alive, and one type stays silent. However
 * the method ends, the receiver's wakeful intent is completed.
 */
package com.bravilin.hyperion.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.batch.android.Batch;
import com.google.gson.Gson;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Receiver.BAPushReceiver;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.BANotification;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;

import java.util.Date;

public class BAPushService extends IntentService {
    @Override
    protected void onHandleIntent(Intent intent) {
        // The finally block runs on the silent early return and on exceptions too, so the wakeful
        // intent is always completed.
        try {
            if (Batch.Push.shouldDisplayPush(this, intent))
            {
                String code = intent.getStringExtra("code");
                String json = intent.getStringExtra("data");
                String pushType = intent.getStringExtra("action");

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.push_icon).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.large_push_icon))
                        .setAutoCancel(true);
                String title = intent.getStringExtra("title");
                // A missing or empty title falls back to "Social Club".
                if (TextUtils.isEmpty(title)) {
                    title = "Social Club";
                }
                builder.setContentTitle(title).setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("msg")))
                        .setContentText(intent.getStringExtra("msg"));

                PreferenceUtil preferenceUtil = new PreferenceUtil(this);
                // Sound is added only when the preference has not disabled it, so otherwise the
                // notification is silent.
                if(!preferenceUtil.isNotificationSoundDisabled())
                {
                    Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    builder.setSound(defaultSoundUri);
                }

                NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

                // This empty intent has no component and no action; if nothing below replaces it,
                // it is left out of the activity stack below.
                Intent intentNeedPush = new Intent();
                // The "update" code opens this app's Play Store listing and skips all action-based
                // routing.
                if ("update".equals(code))
                {
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    intentNeedPush = new Intent(android.content.Intent.ACTION_VIEW);
                    intentNeedPush.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                }
                else
                {
                    if("groupcomment".equals(pushType) || "groupmentionincomment".equals(pushType) || "grouplovecomment".equals(pushType))
                    {

                    }

                    // Each of these action types triggers the unread broadcast, and only
                    // postwithsilence passes true to it.
                    boolean canSend = "postwithsilence".equals(pushType) || "start".equals(pushType) || "fight".equals(pushType)
                            || "mentioninbattle".equals(pushType) || "mentionincomment".equals(pushType) || "love".equals(pushType) ||
                            "lovecomment".equals(pushType) || "vote".equals(pushType) || "follow".equals(pushType) || "comment".equals(pushType);
                    if(MyApplication.isAlive && canSend)
                    {
                        BANotificationHelper.sentUnReadBroadCast(this,"postwithsilence".equals(pushType));
                    }

                    // A silent push ends here with no notification, after any unread broadcast has
                    // been sent.
                    if("postwithsilence".equals(pushType))
                    {
                        return;
                    }

                    if("requestpending".equals(pushType))
                    {

                    }
                    else if(!TextUtils.isEmpty(json))
                    {
                        Gson gson = new Gson();
                        // A post opens the feed screen and a user opens the profile screen, each
                        // getting the notification identifier as an extra.
                        BANotification baNotification = gson.fromJson(json, BANotification.class);
                        if(baNotification != null) {
                            if (baNotification.isPost()) {
                                intentNeedPush = new Intent(this, BAFeedsActivity.class);
                                intentNeedPush.putExtra("BA_INTENT_BATTLE_SHAREID", baNotification.getIdentifier());
                            } else if (baNotification.isUser()) {
                                intentNeedPush = new Intent(this, BAProfileActivity.class);
                                intentNeedPush.putExtra("BA_INTENT_USERID", baNotification.getIdentifier());
                            } else if (baNotification.isGroupBattle()) {

                            }
                            // The data URI from the current milliseconds differs for each push, so
                            // their intents do not compare equal. If no branch matched, the intent
                            // still has no component or action and is left out.
                            intentNeedPush.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentNeedPush.setData(Uri.parse("custom://" + System.currentTimeMillis()));
                        }
                    }
                }
                // Batch copies its own push data into the target intent.
                Batch.Push.appendBatchData(intent, intentNeedPush);

                Date date = new Date();
                // Seconds since the epoch, taken modulo Integer.MAX_VALUE so the value fits an
                // int; for example 1,700,000,000,000 ms gives 1,700,000,000. It serves as both
                // request code and notification id, so a later push in the same second replaces
                // the earlier one.
                int requestNo = (int) (date.getTime() / 1000 % Integer.MAX_VALUE);

                Intent intentMain = new Intent(this, MainActivity.class);
                intentMain.putExtra("IS_BATCH", true);

                // MainActivity always sits at the bottom of the stack, and the target is placed
                // above it only when it names a component or an action.
                Intent[] intents = (intentNeedPush.getComponent() == null && intentNeedPush.getAction() == null)
                        ? new Intent[]{intentMain} : new Intent[]{intentMain, intentNeedPush};
                PendingIntent pendingIntent = PendingIntent.getActivities(this,requestNo,intents, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

                notificationManagerCompat.notify(requestNo, builder.build());
                // Batch is told that the notification was shown.
                Batch.Push.onNotificationDisplayed(this, intent);
            }

        } finally {
            // Release the wake lock provided by the BroadcastReceiver.
            BAPushReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * The name is given to the IntentService worker thread.
     */
    public BAPushService() {
        super("BAPushService");
    }
}
