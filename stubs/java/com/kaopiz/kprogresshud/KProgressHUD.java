// Stand-in for KProgressHUD (com.kaopiz:kprogresshud, not served): a dialog over a dimmed screen showing a spinner,
// a ring that fills with the progress, or a custom view, with a label and a details label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    /**
     * Only two styles here; KProgressHUD also has pie and bar progress styles.
     */
    public enum Style {
        SPIN_INDETERMINATE, ANNULAR_DETERMINATE
    }

    private final Dialog dialog;
    private final FrameLayout screen, indicator;
    private final BackgroundLayout box;
    private final TextView label, details;
    private final Ring ring;
    private int maxProgress = 100;
    private boolean autoDismiss = true;

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    private KProgressHUD(Context context) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box = new BackgroundLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(pad * 5);
        indicator = new FrameLayout(context);
        box.addView(indicator);
        ring = new Ring(context);
        label = text(context, 15);
        details = text(context, 13);
        screen = new FrameLayout(context);
        screen.addView(box, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        dialog.setContentView(screen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(Style.SPIN_INDETERMINATE);
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        box.addView(view);
        return view;
    }

    public KProgressHUD setStyle(Style style) {
        // The spinner is the platform ProgressBar, not KProgressHUD's own rotating spinner image.
        View view = style == Style.ANNULAR_DETERMINATE ? ring : new ProgressBar(dialog.getContext());
        return setIndicator(view, (int) (48 * view.getResources().getDisplayMetrics().density));
    }

    public KProgressHUD setCustomView(View view) {
        return setIndicator(view, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    private KProgressHUD setIndicator(View view, int size) {
        indicator.removeAllViews();
        indicator.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return this;
    }

    public KProgressHUD setLabel(String text) {
        return setText(label, text);
    }

    public KProgressHUD setDetailsLabel(String text) {
        return setText(details, text);
    }

    private KProgressHUD setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setDetailsTextSize(int sp) {
        details.setTextSize(sp);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** With auto dismiss on (the default), reaching the max progress closes the HUD. */
    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public KProgressHUD setCornerRadius(float radiusDp) {
        box.setCornerRadius(radiusDp);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        // Dimming is painted as the screen layout's background instead of set as the dialog
        // window's dim amount as KProgressHUD does; e.g. 0.5 gives alpha (int) 127.5 = 127.
        screen.setBackgroundColor(Color.argb((int) (dimAmount * 255), 0, 0, 0));
        return this;
    }

    public KProgressHUD setWindowColor(int color) {
        box.setBaseColor(color);
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        ring.invalidate();
        return this;
    }

    public void setProgress(int progress) {
        ring.progress = progress;
        ring.invalidate();
        if (autoDismiss && progress >= maxProgress) dismiss();
    }

    public KProgressHUD show() {
        if (!isShowing()) dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    /** A white ring filled clockwise in proportion to progress / max. */
    private class Ring extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int progress;

        Ring(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setColor(0x55FFFFFF);
            canvas.drawArc(oval, 0, 360, false, paint);
            paint.setColor(Color.WHITE);
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / Math.max(1, maxProgress), false, paint);
        }
    }
}
