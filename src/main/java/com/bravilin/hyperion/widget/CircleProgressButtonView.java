/*
 * setProgress and press changes only store state and ask for a redraw; onDraw works out all
 * geometry from the current size on every pass. The ring, inner circle and arc therefore always
 * fit the view's smaller side. The ring and the arc use the same stroke width, so the arc lies
 * exactly over the ring.
 */
package com.bravilin.hyperion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.R;

/**
 * Round record button: a white ring around a filled circle that shrinks while pressed, and an arc
 * along the ring showing recording progress (0 to 1).
 */
public class CircleProgressButtonView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float progress;

    public CircleProgressButtonView(Context context) {
        this(context, null);
    }

    public CircleProgressButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4 dp stroke width is converted to pixels; at density 2 (xhdpi) it is 8 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        innerPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Being clickable lets the view take touches and enter the pressed state, which
        // drawableStateChanged turns into a redraw.
        setClickable(true);
    }

    public void setProgress(float progress) {
        // Clamps to 0..1, so 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Without this redraw, the inner circle would keep its old size after a press or release
        // until something else redrew the view.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = ringPaint.getStrokeWidth() / 2f;
        // The radius is inset by half the stroke so the stroke stays inside the view. For a 100 x
        // 80 px view with an 8 px stroke: cx 50, cy 40, radius 36.
        float radius = Math.min(cx, cy) - half;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // Leaves one stroke width between the ring's centre line and the inner circle. With radius
        // 36 and stroke 8: (36 - 8) * 0.85 = 23.8 at rest, or 19.6 when pressed.
        float inner = (radius - half * 2) * (isPressed() ? 0.7f : 0.85f);
        canvas.drawCircle(cx, cy, inner, innerPaint);
        // At zero progress no arc is drawn.
        if (progress > 0f) {
            arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // -90 starts the arc at 12 o'clock and it sweeps clockwise; progress 0.25 gives 90
            // degrees, ending at 3 o'clock.
            canvas.drawArc(arcBounds, -90, 360 * progress, false, progressPaint);
        }
    }
}
