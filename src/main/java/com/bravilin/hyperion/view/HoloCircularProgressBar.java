/*
 * Draws a ring progress indicator: a full grey circle with a primary-coloured arc over it that
 * starts at the top and sweeps progress times 360 degrees. setProgress clamps the value and
 * redraws. onDraw centres the largest square that fits inside the padding and insets it by half
 * the stroke so the stroke is not clipped.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.R;

/**
 * Ring-shaped progress indicator: a grey track with a primary-coloured arc clockwise from the top.
 * Progress is a fraction from 0 to 1; values outside are clamped.
 */
public class HoloCircularProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public HoloCircularProgressBar(Context context) {
        this(context, null);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3 dp stroke, converted to pixels with the display density.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorLightGray));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Example: 1.4 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the padded area; for a 200x100 view with no padding, size is 100
        // and left is 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 degrees is twelve o'clock and a positive sweep runs clockwise, so 0.25 fills to
        // three o'clock.
        canvas.drawArc(bounds, -90, 360 * progress, false, progressPaint);
    }
}
