// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.imageview.HeadImageViewSquare: a plain ImageView (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HeadImageViewSquare extends ImageView {
    public HeadImageViewSquare(Context context) {
        super(context);
    }

    public HeadImageViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
