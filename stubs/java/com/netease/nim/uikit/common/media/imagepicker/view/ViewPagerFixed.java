// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed: a plain ViewPager (the app names it only in view bindings).
package com.netease.nim.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerFixed extends ViewPager {
    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
