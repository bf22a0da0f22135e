// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.widget.SwitchButton: a plain CompoundButton (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
