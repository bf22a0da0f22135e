// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.team.ui.TeamInfoGridView: a plain GridView (the app names it only in view bindings).
package com.netease.nim.uikit.business.team.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TeamInfoGridView extends GridView {
    public TeamInfoGridView(Context context) {
        super(context);
    }

    public TeamInfoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
