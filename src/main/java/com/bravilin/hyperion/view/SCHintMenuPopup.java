/*
 * A bubble popup attached to an anchor view that shows the hint menu layout, with its bubble
 * tinted the app's green color once it is created.
 */
package com.bravilin.hyperion.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.bravilin.hyperion.R;

public class SCHintMenuPopup extends BubbleAttachPopupView {

    public SCHintMenuPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_hint_popup_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setBubbleBgColor(getResources().getColor(R.color.colorGreenSC));
    }
}
