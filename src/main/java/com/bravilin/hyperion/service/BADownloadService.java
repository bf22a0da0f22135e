/*
 * Bound service that reports a rising progress counter to a single listener once a second. Binding
 * starts the tick loop on the handler created in onCreate. The binder lets a client set the
 * listener or reach the service itself, and onDestroy removes every pending tick. Progress starts
 * at 100 and grows by one for each tick that reaches a listener, with no upper limit.
 */
package com.bravilin.hyperion.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Random;

public class BADownloadService extends Service
{
    private DownloadBinder downloadBinder = new DownloadBinder();

    private final String TAG = "testservice";

    private int progress = 100;
    private Handler handler;

    public int getRandomNum() {
        // A new generator with the fixed seed 1000 is built on each call, so every call returns
        // the same number.
        Random random = new Random(1000);
        return random.nextInt();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        Log.d(TAG, "service on create");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "service on bind");
        // The first tick runs one second after binding, and each tick then schedules the next one.
        handler.postDelayed(new TaskRunnable(), 1000);
        return downloadBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Log.d(TAG,"service onRebind");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "service onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // A null token removes all pending callbacks, which ends the self-rescheduling tick loop.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        Log.d(TAG, "service onDestroy");
    }

    class TaskRunnable implements  Runnable
    {
        @Override
        public void run() {
            // With no listener the tick is skipped and progress does not advance, but the next tick
            // is still scheduled.
            if(listener != null)
            {
                listener.setDownloadProgress(progress++);
            }
            handler.postDelayed(this, 1000);
        }
    }

    private ProgressListener listener;

    public class DownloadBinder extends Binder
    {
        public void setListener(ProgressListener l) {
            // The listener field is read by each tick; setting it to null pauses progress without
            // stopping the loop.
            listener = l;
        }

        public BADownloadService getService() {
            return BADownloadService.this;
        }
    }

    public interface ProgressListener
    {
        void setDownloadProgress(int progress);
    }
}
