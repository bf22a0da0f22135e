/*
 * Draws seven filled circles spaced evenly around the view's centre. Their position and size come
 * from the last value passed to setProgress, and every setProgress call invalidates the view so
 * the next frame redraws with the new value.
 */
package com.bravilin.hyperion.view.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.R;

/**
 * Ring of dots that flies out from the like icon. With progress 0..1 the dots move outwards and
 * shrink; at 0 and 1 nothing is drawn.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // The dots travel out to 80% of half the smaller side while shrinking toward zero.
        // Example: on a 100×100 view at progress 0.5 they sit 20 px from the centre with a radius
        // of 2.5 px.
        float distance = maxRadius * 0.8f * progress;
        float dotRadius = maxRadius / 10f * (1f - progress);
        for (int i = 0; i < DOTS_COUNT; i++) {
            // Dot i sits i/7 of a full turn around, starting at the right and moving clockwise on
            // screen, since y grows downward.
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            canvas.drawCircle(cx + (float) (distance * Math.cos(angle)), cy + (float) (distance * Math.sin(angle)), dotRadius, paint);
        }
    }
}
