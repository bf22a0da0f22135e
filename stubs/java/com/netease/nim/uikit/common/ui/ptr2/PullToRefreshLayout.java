// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout: a plain FrameLayout (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
