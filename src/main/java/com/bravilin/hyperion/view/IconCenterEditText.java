package com.bravilin.hyperion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search box whose left icon and hint sit centred while it is empty and unfocused, and move to the
 * left edge once the user focuses it or types.
 */
public class IconCenterEditText extends AppCompatEditText {

    public IconCenterEditText(Context context) {
        super(context);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasFocus() && TextUtils.isEmpty(getText())) {
            Drawable left = getCompoundDrawables()[0];
            float contentWidth = getPaint().measureText(getHint() == null ? "" : getHint().toString());
            if (left != null) {
                contentWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            if (free > 0) {
                canvas.translate(free / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
