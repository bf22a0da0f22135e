// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.media.imagepicker.camera.CircleProgressView: a plain View (the app names it only in view bindings).
package com.netease.nim.uikit.common.media.imagepicker.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
