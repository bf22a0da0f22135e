// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.media.imagepicker.view.SuperCheckBox: a plain CheckBox (the app names it only in view bindings).
package com.netease.nim.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SuperCheckBox extends CheckBox {
    public SuperCheckBox(Context context) {
        super(context);
    }

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
