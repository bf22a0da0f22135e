/*
 * LinearLayout that measures itself to the width-to-height proportion given to setAspectRatio,
 * square by default.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

    /**
     * Width divided by height, used as given and not inverted as in SquareFrameLayout.
     */
    private float mScale = 1;
    private boolean isRectInSquare;

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            // Grows the shorter side to fit the proportion, rounding to the nearest pixel; e.g.
            // mScale 1.5 with a 300 by 300 spec gives 300 < 450, so the width becomes 450.
            if (width < (int) (height * mScale + 0.5)) {
                width = (int) (height * mScale + 0.5);
            } else {
                height = (int) (width / mScale + 0.5);
            }
            width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(width, height);
        }
    }

    /**
     * For example, 2 makes the view twice as wide as it is tall; requestLayout applies the new
     * proportion on the next pass.
     */
    public void setAspectRatio(float scale) {
        mScale = scale;

        requestLayout();
    }
}
