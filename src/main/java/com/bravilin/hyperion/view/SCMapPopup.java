/*
 * A centered popup holding a map view and two action rows. From onCreate it hands its MapView to
 * the listener so the host can set up the map, and it calls the listener again in onShow once the
 * popup is visible. The host must forward its own onResume, onPause and onLowMemory calls here,
 * while onDestroy forwards itself. Refresh notifies the listener and then dismisses the popup;
 * share leaves it open.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapView;
import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCMapPopup extends CenterPopupView {

    private MapView mapView;
    private LinearLayout layoutRefreshLocation;
    private LinearLayout layoutShareSocialClub;
    private OnClickListener listener;

    // MapView 必须跟着生命周期同步.
    public void onResume() {
        // mapView is bound only in onCreate, so these forwarding calls skip the map when they
        // arrive before the popup is created.
        if (null != mapView) { mapView.onResume(); }
    }

    public void onLowMemory() {
        if (null != mapView) { mapView.onLowMemory(); }
    }

    public void onPause() {
        if (null != mapView) { mapView.onPause(); }
    }

    @Override
        public void onDestroy() {
        // The map is destroyed before the superclass's own teardown runs.
        if (null != mapView) { mapView.onDestroy(); }
        super.onDestroy();
    }

    public SCMapPopup(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OnClickListener {
        void onRefreshLocationClick();
        void onShareSocialClubClick();
        void onDialogShow();
        void mapViewCreated(MapView mapView);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_map_location;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.d("SCMapPopup", "onCreate: ");
        layoutRefreshLocation = findViewById(R.id.layoutRefreshLocation);
        layoutShareSocialClub = findViewById(R.id.layoutShareSocialClub);
        mapView = findViewById(R.id.mapViewPopup);

        layoutRefreshLocation.setOnClickListener(v->{
            if(listener != null) {
                listener.onRefreshLocationClick();
                smartDismiss();
            }
        });
        layoutShareSocialClub.setOnClickListener(v-> {
            if (listener != null) {
                listener.onShareSocialClubClick();
            }
        });

        // The listener receives the map right after the views are bound, before the popup is
        // shown.
        if (null != listener) {
            listener.mapViewCreated(mapView);
        }
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at three quarters of the screen, for example 810 px on a 1080 px-wide
        // screen.
        return MyApplication.getMyApplication().getScreenWidth() * 3 / 4;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (null != listener) {
            listener.onDialogShow();
        }
    }
}
