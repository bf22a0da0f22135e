package com.bravilin.hyperion.view.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.R;

/**
 * Burst circle behind the like icon. With progress 0..1 a filled circle grows to full size and
 * then empties from the inside out; at 0 and 1 nothing is drawn.
 */
public class CircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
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
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // First half: outer radius grows; second half: inner hole grows until the ring vanishes.
        float outer = max * Math.min(1f, progress * 2f);
        float inner = max * Math.max(0f, progress * 2f - 1f);
        float ring = outer - inner;
        paint.setStrokeWidth(ring);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, inner + ring / 2f, paint);
    }
}
