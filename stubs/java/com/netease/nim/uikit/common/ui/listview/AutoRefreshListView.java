// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.listview.AutoRefreshListView: a plain ListView (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AutoRefreshListView extends ListView {
    public AutoRefreshListView(Context context) {
        super(context);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
