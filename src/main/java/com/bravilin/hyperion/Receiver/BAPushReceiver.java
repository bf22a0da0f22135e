/*
 * Redirects every broadcast this receiver gets to BAPushService in the app's own package, starting
 * it as a wakeful service so the device stays awake while the service runs, then reports RESULT_OK
 * to the sender.
 */
package com.bravilin.hyperion.Receiver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.bravilin.hyperion.service.BAPushService;

/**
 * Forwards push broadcasts to BAPushService while holding a wake lock.
 */

public class BAPushReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(), BAPushService.class.getName());
        startWakefulService(context,(intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
