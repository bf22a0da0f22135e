/*
 * TextView that can narrow itself to fit its widest wrapped line, so a bubble of text does not
 * keep unused space on the right. adjustWidth posts its work so that it runs once the text has a
 * layout. It takes the widest line width, adds horizontal padding plus one pixel, and applies that
 * width only when it is no larger than the current measured width. requestLayoutAdjustment and
 * calculateRequiredWidth do the same kind of sizing through the layout params, using compound
 * padding so that drawables are counted.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class SCTextView extends AppCompatTextView {
    private String TAG = "SCTextView";
    private ViewTreeObserver.OnGlobalLayoutListener currentListener;

    public SCTextView(Context context) {
        super(context);
    }

    public SCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    private void requestLayoutAdjustment() {
        // Posting defers the work until after the pending layout pass; without a Layout there are
        // no lines to measure, so it returns.
        post(() -> {
            if (getLayout() == null) {
                return;
            }

            int requiredWidth = calculateRequiredWidth();

            // Writing the params and requesting layout only when the width really changes avoids
            // an endless round of relayouts.
            if (requiredWidth != this.getLayoutParams().width) {
                this.getLayoutParams().width = requiredWidth;
                requestLayout();
            }
        });
    }

    /**
     * Example: lines of 120.4 and 98.7 px with compound padding of 10 on each side give
     * round(140.4) = 140.
     */
    private int calculateRequiredWidth() {
        int lineCount = getLayout().getLineCount();
        float maxLineWidth = 0;

        for (int i = 0; i < lineCount; i++) {
            maxLineWidth = Math.max(maxLineWidth, getLayout().getLineWidth(i));
        }

        return Math.round(maxLineWidth + getCompoundPaddingLeft() + getCompoundPaddingRight());
    }

    public void adjustWidth() {
        // Posted so that getLayout and getLineCount describe the current text after layout.
        post(() -> {
            getPaint();
            String text = getText().toString();

            Log.d(TAG, "Text lines:" + getLineCount() + " \n" + text);

            int currentWidth = getMeasuredWidth();
            int maxWidthSet = getMaxWidth();
            int paddingLeft = getPaddingLeft();
            int padding = paddingLeft + getPaddingRight();

            float maxLineWidth = 0;

            for (int i = 0; i < getLineCount(); i++) {
                float lWidth = getLayout().getLineWidth(i);
                Log.d(TAG, "line " + i + " width: " + lWidth);
                if (lWidth > maxLineWidth) {
                    maxLineWidth = lWidth;
                }
            }

            // Widest line plus horizontal padding, rounded up by one pixel
            int desiredLength = (int) (padding + maxLineWidth) + 1;
            // Example: padding 24 and a widest line of 150.6 give (int) 174.6 + 1 = 175.
            Log.d(TAG, "currentWidth:" + currentWidth + "\n" +
                    "maxWidthSet:" + maxWidthSet + "\n" +
                    "padding:" + paddingLeft + "\n" +
                    "maxLineWidth:" + maxLineWidth + "\n" +
                    "desiredWidth:" + desiredLength);


            // The view only ever narrows; if the text needs more than the current width, nothing
            // changes. setWidth fixes both the minimum and maximum width to this value.
            if (currentWidth >= desiredLength) {
                setWidth(desiredLength);
            }
        });
    }

}
