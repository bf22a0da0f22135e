/*
 * Shows and hides a spinning KProgressHUD on the context given at construction, holding one HUD
 * reference that each new show replaces after dismissing the old one.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

public class SCLoadingHelper {

    private KProgressHUD kProgressHUD;
    private Context context;

    public SCLoadingHelper(Context context){
        this.context = context;
    }

    public void showLoadingAnimation() {
        showLoadingAnimation(null);
    }

    /**
     * Each call dismisses any HUD still showing, then creates a new HUD and replaces the reference.
     */
    public void showLoadingAnimation(String loadingMessage) {
        cancelLoadingAnimation();
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(loadingMessage)
                .setCornerRadius(0f)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Does nothing if no HUD was created or it is already dismissed; the reference is kept after
     * dismissing.
     */
    public void cancelLoadingAnimation() {
        if (kProgressHUD != null && kProgressHUD.isShowing()) {
            kProgressHUD.dismiss();
        }
    }
}
