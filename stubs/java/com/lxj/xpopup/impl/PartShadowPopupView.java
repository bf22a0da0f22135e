// Stand-in for XPopup's PartShadowPopupView (com.lxj:xpopup, not served): a full-width popup right below (or, for
// PopupPosition.Top, above) the anchor view given with atView; centred when there is no anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(WindowManager.LayoutParams lp, int screenWidth) {
        if (info.atView == null) super.place(lp, screenWidth);
        else placeAtAnchor(lp, screenWidth, true, 0);
    }
}
