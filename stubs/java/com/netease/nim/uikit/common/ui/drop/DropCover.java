// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.drop.DropCover: a plain View (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DropCover extends View {
    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
