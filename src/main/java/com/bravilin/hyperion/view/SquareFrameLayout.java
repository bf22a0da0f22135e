/*
 * FrameLayout that forces a fixed proportion between its width and height, square by default,
 * built from the sizes in the incoming measure specs. It also forwards window detachment to an
 * optional listener.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayoutListener squareFrameLayoutListener;

    /**
     * Stored as width over height, the inverse of the value passed to setRatio.
     */
    private float ratio = 1.0f;

    public SquareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSquareFrameLayoutListener(SquareFrameLayoutListener squareFrameLayoutListener) {
        this.squareFrameLayoutListener = squareFrameLayoutListener;
    }

    /**
     * Grows whichever side is too short, so neither side ends below its spec size; both modes
     * become EXACTLY and + 0.5 rounds to the nearest pixel. Example: ratio 0.5, width 400 and
     * height 1000: 400 < 500, so the width becomes 500.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (width < (int) (height * this.ratio + 0.5)) {
            width = (int) (height * ratio + 0.5);
        } else {
            height = (int) (width / ratio + 0.5);
        }
        width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is optional and is told after the superclass has finished detaching.
        if (squareFrameLayoutListener != null) {
            squareFrameLayoutListener.onDetachedFromWindow();
        }
    }

    /**
     * The argument is height over width and is inverted here; 0 falls back to a square, which
     * avoids dividing by zero, e.g. 2 gives ratio 0.5 and a view twice as tall as wide.
     */
    public void setRatio(float ratio) {
        if (Float.compare(0.0f, ratio) == 0) {
            this.ratio = 1.0f;
        } else {
            this.ratio = 1.0f / ratio;
        }
        requestLayout();
    }

    public interface SquareFrameLayoutListener {

        void onDetachedFromWindow();
    }
}
