/*
 * Builds KProgressHUD overlays and an alert dialog for progress and result feedback.
 * getLoadingProgress, getPostingProgress and getProgress return a configured HUD without showing
 * it, so the caller shows and dismisses it. getErrorDialog returns a built AlertDialog for the
 * caller to show. The three show…SuccessDialog methods show a HUD with a custom image view at
 * once, then use a Handler to dismiss it after 1200 ms and run the optional ProgressCallback.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

public class BAProgressHelper {
    /**
     * Indeterminate spinner that the user cannot cancel, with the background dimmed to half. It is
     * returned unshown.
     */
    public static KProgressHUD getLoadingProgress(Context context) {
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsTextSize(12)
                .setCornerRadius(0)
                .setCancellable(false)
                .setDimAmount(0.5f);
    }

    /**
     * With the annular determinate style, the ring only advances as the caller reports progress on
     * the returned HUD.
     */
    public static KProgressHUD getPostingProgress(Context context) {
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setDetailsTextSize(12)
                .setCornerRadius(0)
                .setCancellable(false)
                .setDimAmount(0.5f);
    }

    /**
     * The OK handler is empty, so pressing it runs no action of its own beyond what the dialog
     * does on a button press.
     */
    public static AlertDialog getErrorDialog(Context context, String msgError) {
        return new AlertDialog(context).builder()
                .setTitle(context.getString(R.string.title_error))
                .setMsg(msgError)
                .setCancelable(false)
                .setNegativeButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    /**
     * Puts the shape_empty drawable in the custom view slot in place of the spinner, and shows the
     * message as the main label.
     */
    public static void showSuccessDialog(Context context, int colorWindow, String message, ProgressCallback callback) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_empty));
        final KProgressHUD kProgressHUD = KProgressHUD.create(context)
                .setCustomView(imageView)
                .setLabel(message)
                .setWindowColor(colorWindow)
                .setCornerRadius(0)
                .setDimAmount(0.5f).show();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. After 1200 ms the HUD is dismissed first and the callback runs second; a null
        // callback is skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.dismiss();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, 1200);
    }

    /**
     * Same timed flow as showSuccessDialog, but the custom view shows the ico_checkmark_white
     * image.
     */
    public static void showStarSuccessDialog(Context context, int colorWindow, String message, ProgressCallback callback) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ico_checkmark_white));
        final KProgressHUD kProgressHUD = KProgressHUD.create(context)
                .setCustomView(imageView)
                .setLabel(message)
                .setWindowColor(colorWindow)
                .setCornerRadius(0)
                .setDimAmount(0.5f).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.dismiss();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, 1200);
    }

    /**
     * Same checkmark and timing as showStarSuccessDialog, but the message goes in the details
     * label at text size 12 rather than the main label.
     */
    public static void showPostSuccessDialog(Context context, int colorWindow, String message, ProgressCallback callback) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ico_checkmark_white));
        final KProgressHUD kProgressHUD = KProgressHUD.create(context)
                .setCustomView(imageView)
                .setDetailsTextSize(12)
                .setDetailsLabel(message)
                .setWindowColor(colorWindow)
                .setCornerRadius(0)
                .setDimAmount(0.5f).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.dismiss();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, 1200);
    }

    /**
     * Style and message come from the caller. setAutoDismiss(false) keeps the HUD up when
     * determinate progress reaches its maximum, so the caller must dismiss it.
     */
    public static KProgressHUD getProgress(Context context, KProgressHUD.Style style, String message) {
        return KProgressHUD.create(context)
                .setStyle(style)
                .setDetailsTextSize(12)
                .setDetailsLabel(message)
                .setDimAmount(0.5f)
                .setCancellable(false)
                .setCornerRadius(0)
                .setAutoDismiss(false);
    }

    /**
     * Called once the timed success HUD has been dismissed.
     */
    public interface ProgressCallback {
        void onFinish();
    }
}
