// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.widget.RatioImage: a plain ImageView (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImage extends ImageView {
    public RatioImage(Context context) {
        super(context);
    }

    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
