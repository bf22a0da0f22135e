/*
 * Lets a fragment ask for location permission, keep the device position in MyApplication.lat and
 * MyApplication.lon, and show a popup map with a radius circle around that point. On the first
 * lazy load, initData checks the permission and may launch the permission request; a grant only
 * stores fresh coordinates. showMapPopup builds an XPopup around the SCMapPopup made in
 * onCreateView, and that popup's callbacks get the GoogleMap asynchronously, draw an animated
 * circle when shown, and let its refresh button redraw and call refreshDiscover. The is3Miles
 * field is shared by these paths and picks both zoom and radius, while lifecycle calls are passed
 * on to the popup's map.
 */
package com.bravilin.hyperion.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.SCColorHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.view.SCMapPopup;

public abstract class BaseDiscoverFragment extends BaseLazyFragment {
    private BasePopupView popupViewMap;
    private SCMapPopup scMapPopup;
    /**
     * Stays null until the getMapAsync callback runs, so each drawing path checks it and does
     * nothing before then.
     */
    private GoogleMap mMap;
    /**
     * Last radius choice given to showMapPopup or updateMapView; the popup callbacks and the
     * refresh button read it later instead of taking it as an argument.
     */
    private boolean is3Miles;

    /**
     * Called only after the popup's refresh button has fetched a non-null location, with the
     * radius choice stored at that moment.
     */
    protected abstract void refreshDiscover(boolean is3MilesValue);

    /**
     * Shows nothing when the system gives no rationale, so a denial with no rationale ends
     * silently; the dialog's button launches the request again.
     */
    private void showPermissionDialog(boolean shouldShowRequestPermissionRationale) {
        if (!shouldShowRequestPermissionRationale) {
            return;
        }
        BADialogHelper.showIOSDialog(getActivity(), false, getString(R.string.title_location_permission), getString(R.string.msg_geo_permission_required),
                "Enable Location", null, v -> requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION), null);
    }

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created; both grant branches call refreshLocation(false), which only stores
     * coordinates.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            Log.d("GeoLocation", "ACCESS_FINE_LOCATION granted: get start to get location");
                            refreshLocation(false);
                        } else if (BAPermissionHelper.isLocationPermissionGranted()) {
                            Log.d("GeoLocation", "ACCESS_COARSE_LOCATION granted");
                            refreshLocation(false);
                        } else {
                            boolean shouldShowRequestPermissionRationale = false;
                            // shouldShowRequestPermissionRationale exists only from API 23, so
                            // below that the flag stays false and no dialog appears.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                            showPermissionDialog(shouldShowRequestPermissionRationale);
                        }
                    }
            );


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus registration spans the fragment's
        // whole life rather than its view's.
        BAEventBusHelper.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built on the first view creation only; the savedInstanceState captured then is what the popup's
        // MapView is later created with.
        if (scMapPopup == null) scMapPopup = new SCMapPopup(getActivity(), new SCMapPopup.OnClickListener() {
            @Override
            public void onRefreshLocationClick() {
                refreshLocation(true);
            }

            @Override
            public void onShareSocialClubClick() {
                SCShareHelper.shareSocialClub(getActivity());
            }

            @Override
            public void mapViewCreated(MapView mapView) {
                Log.d("SCMapPopup", "mapViewCreated: ");
                // MapView needs its lifecycle passed on by hand, starting with onCreate, before
                // getMapAsync can deliver a map.
                mapView.onCreate(savedInstanceState);
                mapView.getMapAsync(googleMap -> {
                    Log.d("SCMapPopup", "mMap created: " + MyApplication.lat + " " + MyApplication.lon);
                    // Closes the HUD that showMapPopup opens when it finds the map not ready yet.
                    dismissProgressDialog();
                    mMap = googleMap;
                    // All gestures are off, so the circle and zoom set by drawCircleOnMap stay as
                    // drawn.
                    mMap.getUiSettings().setAllGesturesEnabled(false);
                });
            }

            @Override
            public void onDialogShow() {
                Log.d("SCMapPopup", "onDialogShow: ");
                // Draws with animation from the stored coordinates; if the map is not ready yet,
                // drawCircleOnMap returns and nothing is drawn.
                drawCircleOnMap(true, new LatLng(MyApplication.lat, MyApplication.lon), is3Miles);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // scMapPopup is only built in onCreateView, so each lifecycle forwarder checks for null
        // first.
        if (scMapPopup != null) {
            scMapPopup.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scMapPopup != null) {
            scMapPopup.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (scMapPopup != null) {
            scMapPopup.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scMapPopup != null) {
            scMapPopup.onDestroy();
        }
        BAEventBusHelper.unregister(this);
    }

    @Override
    protected void initData() {
        // Runtime permissions start at API 23; below it no request is made here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkGeoPermission();
        }
    }

    private void checkGeoPermission() {
        if (!BAPermissionHelper.isLocationPermissionGranted()) {
            // When permission is already held, nothing is launched and no location refresh starts
            // from here.
            requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }


    /**
     * Stores the choice even when the map is not ready, so a later draw uses it; an available map
     * is redrawn without animation.
     */
    protected void updateMapView(boolean is3Miles) {
        this.is3Miles = is3Miles;
        if (mMap != null) {
            drawCircleOnMap(false, new LatLng(MyApplication.lat, MyApplication.lon), is3Miles);
        }
    }

    protected void showMapPopup(boolean is3Miles) {
        this.is3Miles = is3Miles;
        if (!BAPermissionHelper.isLocationPermissionGranted()) {
            // Here the dialog's button opens the app's settings screen instead of launching the
            // permission request.
            BADialogHelper.showIOSDialog(getActivity(), false, getString(R.string.title_location_permission), getString(R.string.msg_geo_permission_required), "Enable Location", null, v -> BAPermissionHelper.showMeTheSettingsOfThisApp(getActivity()), null);
            return;
        }
        if (mMap == null) {
            Log.d("SCMapPopup", "mMap is null ");
            // The progress HUD stays up until the getMapAsync callback dismisses it; when the map
            // already exists, no HUD is shown.
            showProgressDialog(null);
        }
        // The popup view is built once around the shared scMapPopup and only shown again
        // afterwards.
        if (popupViewMap == null) {
            Log.d("SCMapPopup", "SCMapPopup new instance ");
            popupViewMap = new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(false).asCustom(scMapPopup).show();
        } else {
            popupViewMap.show();
        }
    }

    /**
     * Needs a granted permission and a MainActivity host, or it does nothing; refreshButton false
     * only stores coordinates, while true also redraws without animation and reloads the discover
     * content.
     */
    private void refreshLocation(boolean refreshButton) {
        if (!BAPermissionHelper.isLocationPermissionGranted()) {
            Log.d("GeoLocation", "permission is not granted, don't refresh location");
            return;
        }
        Log.d("GeoLocation", "permission is granted, refresh location");
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getCurrentLocation(location -> {
                // A null location leaves the previous coordinates in place.
                if (location != null) {
                    LatLng currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
                    MyApplication.lat = currentPosition.latitude;
                    MyApplication.lon = currentPosition.longitude;

                    Log.d("fusedLocationClient", "getLastLocation: " + currentPosition.latitude + " " + currentPosition.longitude);
                    if (refreshButton) {
                        drawCircleOnMap(false, currentPosition, is3Miles);
                        refreshDiscover(is3Miles);
                    }
                }
            });
        }
    }


    private void drawCircleOnMap(boolean showAnimate, LatLng currentPosition, boolean is3Miles) {
        if (mMap == null) {
            return;
        }
        // One zoom step more for half the radius, so both circles fill about the same share of the
        // screen.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, is3Miles ? 11F : 10F));
        // 1609.34 metres per mile: 3 miles gives 4828.02 m and 6 miles gives 9656.04 m.
        double radius = is3Miles ? (3 * 1609.34) : (6 * 1609.34);
        CircleOptions circleOptions = new CircleOptions()
                .center(currentPosition)
                .radius(radius)
                .strokeWidth(2)
                .strokeColor(ResourcesCompat.getColor(getResources(), R.color.color_watermelon, null))
                .fillColor(ResourcesCompat.getColor(getResources(), R.color.color_watermelon30, null));
        // Clearing first leaves a single circle on the map; clear also removes any other shapes on
        // it.
        mMap.clear();
        Circle bouncingCircle = mMap.addCircle(circleOptions);

        // Only the onDialogShow path asks for animation, and the bounce runs only while the popup
        // reports itself shown.
        if (showAnimate && popupViewMap.isShow()) {
            animateBouncingCircle(radius, bouncingCircle);
        }
    }

    private void animateBouncingCircle(double radius, Circle bouncingCircle) {
        if (bouncingCircle == null) {
            return;
        }
        // Each bounce grows the circle from half its radius to its full radius, e.g. 2414.01 m to
        // 4828.02 m for 3 miles.
        float minRadius = (float) (radius / 2);
        float maxRadius = (float) radius;

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0, 1);
        valueAnimator.setDuration(800);
        // A repeat count of 2 gives three runs of 800 ms each, 2.4 s in all, each restarting from
        // the small radius.
        valueAnimator.setRepeatCount(2);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // The radius comes from the animated fraction, 0 to 1 within each run: at 0.5 for
                // 3 miles, 2414.01 + 2414.01 × 0.5 = 3621.0, cut to 3621 m.
                float animatedValue = animation.getAnimatedFraction();
                int animatedRadius = (int) (minRadius + ((maxRadius - minRadius) * animatedValue));

                bouncingCircle.setRadius(animatedRadius);
                // Alpha falls as the circle grows: (0.7 − 0.4 × fraction) × 255 gives 178 at
                // fraction 0, 127 at 0.5 and 76 at 1.
                int fillColor = SCColorHelper.changeAlpha(ResourcesCompat.getColor(getResources(), R.color.color_watermelon30, null), (int) ((0.7f + (-0.39999998f * animatedValue)) * 255));
                bouncingCircle.setFillColor(fillColor);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restores the full radius and the resource fill, so after the bounce the circle
                // matches an unanimated draw.
                bouncingCircle.setRadius(maxRadius);
                bouncingCircle.setFillColor(ResourcesCompat.getColor(getResources(), R.color.color_watermelon30, null));
            }
        });
        valueAnimator.start();
    }

    public interface OnLocationChangeListener {
        void onLocationChange(Location location);
    }
}
