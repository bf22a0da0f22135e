// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.media.imagepicker.video.GLVideoPlaceholder: a plain FrameLayout (the app names it only in view bindings).
package com.netease.nim.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GLVideoPlaceholder extends FrameLayout {
    public GLVideoPlaceholder(Context context) {
        super(context);
    }

    public GLVideoPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
