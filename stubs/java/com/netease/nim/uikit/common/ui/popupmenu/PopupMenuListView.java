// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.popupmenu.PopupMenuListView: a plain ListView (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PopupMenuListView extends ListView {
    public PopupMenuListView(Context context) {
        super(context);
    }

    public PopupMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
