/*
 * Base wrapper around an Android Dialog that caches the context and default display and forwards
 * show, dismiss, view lookup and cancel settings to the wrapped dialog and its view.
 */
package com.bravilin.hyperion.interfaces;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * @explain 基础的dialog类
 */
public class BADialog {
    protected View view;
    /**
     * view and dialog are not assigned in this class; a subclass must set them before any other
     * method runs, or those calls throw NullPointerException.
     */
    protected Dialog dialog;
    protected Display display;
    protected Context context;

    public BADialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Skipped when the dialog is not showing, so calling dismiss twice is harmless.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * Returns this so settings can be chained.
     */
    public BADialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public BADialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }
}
