// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served): a sheet along the bottom edge, full width
// unless getPopupWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(WindowManager.LayoutParams lp, int screenWidth) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
