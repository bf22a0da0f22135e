/*
 * Centered popup that only shows the broadcast-coming layout, capped at three quarters of the
 * screen width; it has no other logic.
 */
package com.bravilin.hyperion.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCBroadcastComingPopup extends CenterPopupView {
    public SCBroadcastComingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return MyApplication.getMyApplication().getScreenWidth() * 3 / 4;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_broadcast_coming;
    }
}
