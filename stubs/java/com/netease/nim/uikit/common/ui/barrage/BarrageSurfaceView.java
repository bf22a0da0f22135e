// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.barrage.BarrageSurfaceView: a plain SurfaceView (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class BarrageSurfaceView extends SurfaceView {
    public BarrageSurfaceView(Context context) {
        super(context);
    }

    public BarrageSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
