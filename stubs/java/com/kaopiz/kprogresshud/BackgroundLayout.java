// Stand-in for KProgressHUD's BackgroundLayout (com.kaopiz:kprogresshud, not served): a LinearLayout painted as a
// rounded rectangle in the HUD's window colour.
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BackgroundLayout extends LinearLayout {
    private final GradientDrawable background = new GradientDrawable();

    public BackgroundLayout(Context context) {
        this(context, null);
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    void setBaseColor(int color) {
        background.setColor(color);
    }

    void setCornerRadius(float radiusDp) {
        background.setCornerRadius(radiusDp * getResources().getDisplayMetrics().density);
    }
}
