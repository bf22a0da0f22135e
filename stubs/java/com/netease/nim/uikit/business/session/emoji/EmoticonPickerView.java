// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.session.emoji.EmoticonPickerView: a plain LinearLayout (the app names it only in view bindings).
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
