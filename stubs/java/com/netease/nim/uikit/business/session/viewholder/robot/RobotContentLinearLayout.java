// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.session.viewholder.robot.RobotContentLinearLayout: a plain LinearLayout (the app names it only in view bindings).
package com.netease.nim.uikit.business.session.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RobotContentLinearLayout extends LinearLayout {
    public RobotContentLinearLayout(Context context) {
        super(context);
    }

    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
