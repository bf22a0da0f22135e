// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.media.imagepicker.view.GLBusyIndicatorView: a plain View (the app names it only in view bindings).
package com.netease.nim.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLBusyIndicatorView extends View {
    public GLBusyIndicatorView(Context context) {
        super(context);
    }

    public GLBusyIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
