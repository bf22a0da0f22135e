/*
 * Centered popup that only shows the charter layout, capped at three quarters of the screen width,
 * with no further behaviour.
 */
package com.bravilin.hyperion.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCCharterPopup extends CenterPopupView {
    public SCCharterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return MyApplication.getMyApplication().getScreenWidth() * 3 / 4;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_charter;
    }
}
