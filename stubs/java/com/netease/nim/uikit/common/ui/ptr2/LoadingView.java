// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.ptr2.LoadingView: a plain View (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
