// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon: a plain EditText (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearableEditTextWithIcon extends EditText {
    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
