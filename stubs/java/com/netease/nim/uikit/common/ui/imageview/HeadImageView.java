// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.imageview.HeadImageView: a plain ImageView (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HeadImageView extends ImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
