/*
 * Shows toasts with custom layouts. Most methods inflate with the passed context but create the
 * Toast on the application context from MyApplication. showGroupInviteToast uses the application
 * context for both steps, and showToastForBroadcast uses the activity for both. The variants
 * differ in layout, duration, gravity, background colour and text styling.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class BAToastHelper {

    /**
     * custom_toast layout, short duration, default position.
     */
    public static void showToast(Context context, String msg) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView textViewToast = customView.findViewById(R.id.textViewToast);
        textViewToast.setText(msg);
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(customView);
        toast.show();
    }

    /**
     * Same layout as showToast, with LENGTH_LONG.
     */
    public static void showToastLengthLong(Context context,String msg) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView textViewToast = customView.findViewById(R.id.textViewToast);
        textViewToast.setText(msg);
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(customView);
        toast.show();
    }

    /**
     * custom_toast_notify layout with its own background, long duration.
     */
    public static void showStarToast(Context context, String msg) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_toast_notify, null);
        TextView textViewToast = customView.findViewById(R.id.textViewToast);
        textViewToast.setText(msg);
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(customView);
        toast.show();
    }

    /**
     * Same as showStarToast, except the background is set to colorPrimary.
     */
    public static void showUnstarToast(Context context, String msg) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_toast_notify, null);
        TextView textViewToast = customView.findViewById(R.id.textViewToast);
        textViewToast.setText(msg);
        LinearLayout bgToast = customView.findViewById(R.id.layoutBGToast);
        bgToast.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorPrimary));
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(customView);
        toast.show();
    }

    /**
     * Example: userName "alex" yields "You will be notified when\nalex posts a new battle." The
     * toast sits top-right, offset 66 pixels down.
     */
    public static void showNotifyEnabledToast(Context context, String userName) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_toast_notify, null);
        TextView textViewToast = customView.findViewById(R.id.textViewToast);
        textViewToast.setText(String.format("You will be notified when\n%s posts a new battle.", userName));
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, 66);
        toast.setView(customView);
        toast.show();
    }

    /**
     * Shows the hint layout as inflated, with no text set, top-right and 68 pixels down.
     */
    public static void showNotifyHintToast(Context context) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_toast_notify_hint, null);
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, 68);
        toast.setView(customView);
        toast.show();
    }

    /**
     * toast.getView() returns the view just set, so its fields are filled before show. true gives
     * "Turned On!" on colorGreen; false gives "Turned Off!" on colorPrimary.
     */
    public static void showNotificationsStatusToast(Context context, boolean isOn) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_notification_status, null);
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);

        TextView textViewStatus = toast.getView().findViewById(R.id.textViewStatus);
        LinearLayout bgToast = toast.getView().findViewById(R.id.layoutBGToast);
        textViewStatus.setText(isOn ? "Turned On!" : "Turned Off!");
        bgToast.setBackgroundColor(ActivityCompat.getColor(context, isOn ? R.color.colorGreen : R.color.colorPrimary));
        toast.show();
    }

    /**
     * Reuses the status layout but sets only the text, leaving the background as inflated.
     */
    public static void showDurationToast(Context context, boolean is30s) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_notification_status, null);
        final Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);

        TextView textViewStatus = toast.getView().findViewById(R.id.textViewStatus);
        LinearLayout bgToast = toast.getView().findViewById(R.id.layoutBGToast);
        textViewStatus.setText(is30s ? "30s Loaded!" : "60s Loaded!");
        toast.show();

        // Cancels the toast after 1000 ms, before the short duration ends. Like any new Handler(),
        // this needs a Looper on the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 1000);
    }


    /**
     * Takes no caller context, so it inflates from the application context. The text is bold and
     * the toast is centered with a long duration.
     */
    public static void showGroupInviteToast(String msg) {
        View customView = LayoutInflater.from(MyApplication.getMyApplicaionContext()).inflate(R.layout.custom_toast_notify, null);
        TextView textViewToast = customView.findViewById(R.id.textViewToast);
        textViewToast.setTypeface(Typeface.DEFAULT_BOLD);
        textViewToast.setText(msg);
        Toast toast = new Toast(MyApplication.getMyApplicaionContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(customView);
        toast.show();
    }

    /**
     * Uses the activity for both inflating and creating the toast, which is centered with a short
     * duration.
     */
    public static void showToastForBroadcast(Activity activity, String message) {
        View view = activity.getLayoutInflater().inflate(R.layout.layout_toast_broadcast, null);
        TextView textView = view.findViewById(R.id.textViewToast);
        textView.setText(message);
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
