/*
 * Shows a map with a fixed centre pin, so the user picks a location by moving the camera, and
 * turns that point into a teleport or a saved favourite. onMapReady moves the camera to the
 * lat/lon fields, runs the pin-drop animation and installs camera listeners. Each time the camera
 * becomes idle, center, lat and lon are updated and the cached place details are cleared. Reverse
 * geocoding runs on a single-thread executor, and its results return to the UI thread through
 * handler or view posts. Teleport and favourite actions take a map snapshot, crop it and pass it
 * to SCTeleportStorage or the favourite popup.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.AnimateGifMode;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCFavoriteLocation;
import com.bravilin.hyperion.entity.SCTeleportResult;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCTeleportStorage;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.SCFavoriteMapPopup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Subscriber;

public class SCTeleportActivity extends BaseActivity implements OnMapReadyCallback, SCFavoriteMapPopup.SCResetMapPopupDelegate {
    private final String TAG = SCTeleportActivity.class.getSimpleName();
    private static final double SF_LATITUDE = 37.7749;
    private static final double SF_LONGITUDE = -122.4194;
    private static final double NY_LATITUDE = 40.7128;
    private static final double NY_LONGITUDE = -74.0060;
    private static final double LA_LATITUDE = 34.0522;
    private static final double LA_LONGITUDE = -118.2437;
    private static final double US_LATITUDE = 39.8283;
    private static final double US_LONGITUDE = -98.5795;
    private static final double US_DELTA = 20.0;
    private static final double CITY_DELTA = 0.1;
    /**
     * Zoom used when the camera moves and teleport mode is off; in teleport mode the zoom saved by
     * SCMultiUserHelper is used instead.
     */
    public static float ZOOM_LEVEL = 12f;
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    private ImageView imageViewGifNorth, imageViewGifSouth;
    private Handler handler;
    /**
     * Resting Y of the pin, captured once by showDropAnimation; every later lift and landing
     * animation is measured from this value.
     */
    private float originalYOfPin;
    /**
     * Pin foot position from the previous landing, used by handleExpandHint to detect crossing a
     * tropic or polar circle; null until the first landing.
     */
    private LatLng previousLocation;
    private List<Marker> markers = new ArrayList<>();
    /**
     * How far, in pixels, the pin rises above its resting Y while the camera moves.
     */
    private float kMargin = 20.0f;
    private ImageView imageViewArrow;
    /**
     * Map target from the latest camera idle; null until the first idle, and the reverse geocode
     * and the favourite upload read it.
     */
    private LatLng center;

    /**
     * Picked point, starting from the app-wide location; it is kept as float, so precision is
     * lower than the double LatLng values it is copied from.
     */
    private float lat = (float) MyApplication.lat;
    private float lon = (float) MyApplication.lon;

    /**
     * Launches this screen from the given activity with no extras; the start point comes from
     * MyApplication.lat/lon.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SCTeleportActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Set by onMapReady so that the first camera idle, caused by the initial camera move, skips
     * the landing animation and the crossing check.
     */
    private boolean isOnMapReady = false;

    /**
     * Shutting the executor down rejects new geocode tasks; a lookup already queued still runs and
     * may post to the handler afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        executorService.shutdown();
    }

    /**
     * A main-looper handler, so storePlaceDetails and the reminder timers run their work on the UI
     * thread.
     */
    @Override
    protected void initVariables() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Wires the buttons, finds the pin, shadow and banner views, and asks the map fragment for the
     * map asynchronously; onMapReady continues the setup.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }

        // 状态栏字体、图标变成深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_sc_teleport);

        findViewById(R.id.viewButtonClose).setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.layoutBtnFavorite).setOnClickListener(v -> {
            showFavoritePopup();
        });

        findViewById(R.id.layoutTeleport).setOnClickListener(v -> {
            showTeleportAnimation();
        });

        // The reset button is visible only while teleport mode is on.
        findViewById(R.id.imageViewReset).setVisibility(SCTeleportStorage.getInstance().isTeleport() ? View.VISIBLE : View.INVISIBLE);

        findViewById(R.id.imageViewReset).setOnClickListener(v -> {
            // On confirm, teleport mode is turned off before the camera moves, so
            // switchToSelectedLocation picks ZOOM_LEVEL rather than the saved teleport zoom.
            BADialogHelper.showIOSDialogWithNegtiveBold(SCTeleportActivity.this, false, "Reset to Current Location?",
                    "Are you sure to exit the teleport mode,\nand reset to current location?",
                    "Reset", "Cancel", view -> {
                        BAEventBusHelper.postRestoreCurrentLocationEvent();
                        SCTeleportStorage.getInstance().setTeleport(false);
                        findViewById(R.id.imageViewReset).setVisibility(View.INVISIBLE);
                        // Returns to the device's own location, kept separately from the app-wide
                        // lat/lon that teleporting overwrites.
                        lat = (float) MyApplication.latMine;
                        lon = (float) MyApplication.lonMine;

                        switchToSelectedLocation();
                    }, view -> {
                        //nothing to do
                    });
        });

        imageViewPin = findViewById(R.id.imageViewPin);
        shadowDot = findViewById(R.id.imageViewShadowDot);
        imageViewGifSouth = findViewById(R.id.imageViewGifSouth);
        imageViewGifNorth = findViewById(R.id.imageViewGifNorth);
        imageViewArrow = findViewById(R.id.imageViewArrow);

        // The cast yields null if the layout holds no fragment with this id; then getMapAsync is
        // skipped and the map never loads, so every map action returns early.
        mapFragment = (SupportMapFragment) (getSupportFragmentManager().findFragmentById(R.id.mapFragment));

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // Rotates the arrow one way while the info dialog is open, and back when the dialog button
        // is pressed.
        findViewById(R.id.layoutTitle).setOnClickListener(v -> {
            BAAnimationHelper.rotateArrow(imageViewArrow, false);

            BADialogHelper.showIOSDialog(SCTeleportActivity.this, false, "Trans-National Social\nNetworking 🤩",
                    "Behold... We will soon empower you to teleport anywhere, on Planet Earth! 🌍", "Gotcha", null, view -> {
                        BAAnimationHelper.rotateArrow(imageViewArrow, true);
                    }, null);
        });

    }

    /**
     * Commits the picked point as the app-wide location and turns teleport mode on before the
     * snapshot. It also saves the current zoom so switchToSelectedLocation can restore it. It does
     * nothing until onMapReady has set map.
     */
    private void showTeleportAnimation() {
        if (map == null) {
            return;
        }

        MyApplication.lat = lat;
        MyApplication.lon = lon;
        SCTeleportStorage.getInstance().setTeleport(true);
        SCTeleportStorage.getInstance().setShowAnimation(true);
        SCMultiUserHelper.saveCurrentZoomLevelOfTeleport(map.getCameraPosition().zoom);

        // The snapshot callback may come after the button press returns, so cropping and the next
        // steps are posted to the pin view to run on the UI thread.
        map.snapshot(bitmap -> {
            imageViewPin.post(new Runnable() {
                @Override
                public void run() {
                    // Keeps a centred strip of 2:1 aspect ratio; for a 1080x1920 snapshot, width =
                    // 1080 - 40 = 1040, height = 520 and top = (1920 - 520) / 2 = 700, so x runs
                    // from 0 to 1040.
                    int crop = 20;
                    int width = bitmap.getWidth() - crop * 2;
                    int height = width / 2;

                    Bitmap bitmapCropped = Bitmap.createBitmap(bitmap, 0,
                            (bitmap.getHeight() - height) / 2,
                            width, height);

                    SCTeleportStorage.getInstance().setBitmap(bitmapCropped);

                    SCTeleportActivity.this.showDialog(null);

                    // The decode callback runs on the executor thread, so dismissing the progress
                    // dialog is posted back to the UI thread; neighbourhood and district may both
                    // be null if the lookup failed.
                    decodeCurrentLocation((n, d) -> {
                        imageViewPin.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });

                        // Stores the place details and opens the animation screen with them; this
                        // happens on the executor thread, right after the dismissal is queued.
                        SCTeleportStorage.getInstance().setNeighborhood(n);
                        SCTeleportStorage.getInstance().setDistrict(d);

                        SCTeleportAnimationActivity.start(SCTeleportActivity.this, n, d);
                    });
                }
            });
        });
    }

    /**
     * The popup currently open, if any; updateLocationInfo and the favourite-save callbacks push
     * data into it, and they check it for null first.
     */
    private SCFavoriteMapPopup resetMapPopup;

    /**
     * Opens the favourites sheet; once it is created, it starts the reverse geocode for the label
     * and a map snapshot for the preview, which finish independently.
     */
    private void showFavoritePopup() {
        if (map == null) {
            return;
        }

        // Built with this activity as both context and delegate, so saving or choosing a favourite
        // calls back into onSaveFavoriteLocation or onFavoriteLocationSelected.
        resetMapPopup = new SCFavoriteMapPopup(this, this);

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .autoOpenSoftInput(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // Picks the label from the geocode: neighbourhood "Mission" and district
                        // "San Francisco, California" give "Mission San Francisco, California"; a
                        // failed lookup (null, null) gives "Unknown Area"; an empty neighbourhood
                        // gives the district alone.
                        decodeCurrentLocation((n, d) -> {
                            if (TextUtils.isEmpty(n) && TextUtils.isEmpty(d)) {
                                updateLocationInfo("Unknown Area");
                            } else if (TextUtils.isEmpty(n)) {
                                updateLocationInfo(d);
                            } else {
                                updateLocationInfo(String.format("%s %s", n, d));
                            }
                        });

                        // The same snapshot crop as the teleport path, but with a 3:1 strip; a
                        // 1080x1920 snapshot gives width 1040, height 346 and top (1920 - 346) / 2
                        // = 787.
                        map.snapshot(bitmap -> {
                            imageViewPin.post(new Runnable() {
                                @Override
                                public void run() {
                                    int crop = 20;
                                    int width = bitmap.getWidth() - crop * 2;

                                    int height = width / 3;

                                    Bitmap bitmapCropped = Bitmap.createBitmap(bitmap, 0,
                                            (bitmap.getHeight() - height) / 2,
                                            width, height);

                                    if (resetMapPopup != null) {
                                        resetMapPopup.showLocationBitmap(bitmapCropped);
                                    }
                                }
                            });
                        });
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }
                })
                .asCustom(resetMapPopup)
                .show();
    }

    /**
     * Receives the neighbourhood, which may be null, and the district, which is non-null only when
     * the geocoder returned an address.
     */
    interface DecodeCallback {
        public void onDecodedLocationInfo(String neighborhood, String district);
    }

    /**
     * Runs the lookup on the single-thread executor, so requests are handled one at a time in
     * order. The callback runs on that thread, not the UI thread. When center is still null, the
     * geocoder returns no address or an IOException occurs, it gets (null, null). As a side effect
     * the lookup stores district and neighborhood on the main thread if center has not moved.
     */
    private void decodeCurrentLocation(DecodeCallback callback) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // Copies center on the calling thread, so the lookup and the later staleness check in
        // storePlaceDetails both use the point as it was when the request was made.
        final LatLng target = center;

        executorService.execute(() -> {
            try {
                // No idle has happened yet, so there is nothing to look up, and the callback gets
                // (null, null).
                if (target == null) {
                    if (callback != null) {
                        callback.onDecodedLocationInfo(null, null);
                    }
                    return;
                }

                List<Address> addressList = geocoder.getFromLocation(target.latitude, target.longitude, 1);

                if (addressList != null && !addressList.isEmpty()) {
                    Address address = addressList.get(0);

                    // Only the first result is used, and the sub-locality serves as the
                    // neighbourhood.
                    String neighborhood = address.getSubLocality();

                    String city = address.getLocality();
                    String state = address.getAdminArea();

                    StringBuilder locality = new StringBuilder();

                    // Builds "city, state" when both exist, otherwise whichever one is present;
                    // for example "Austin" and "Texas" give "Austin, Texas", and a state alone
                    // gives "Texas".
                    if (!TextUtils.isEmpty(city)) {
                        locality.append(city);

                        if (!TextUtils.isEmpty(state)) {
                            locality.append(", ");
                            locality.append(state);
                        }
                    } else if(!TextUtils.isEmpty(state)) {
                        locality.append(state);
                    }

                    Log.d("SCBaseMainActivity", "getLocalityAndArea: " + locality.toString());

                    // Falls back to "Unknown Area" when neither city nor state exists, so a found
                    // address always yields a non-null district.
                    String district = locality.length() > 0 ? locality.toString() : "Unknown Area";
                    // The details are cached before the callback is invoked, but the cache itself
                    // is written later on the main thread.
                    storePlaceDetails(target, neighborhood, district);

                    if (callback != null) {
                        callback.onDecodedLocationInfo(neighborhood, district);
                    }
                } else if (callback != null) {
                    callback.onDecodedLocationInfo(null, null);
                }
            } catch (IOException e) {
                e.printStackTrace();
                storePlaceDetails(target, null, null);

                if (callback != null) {
                    callback.onDecodedLocationInfo(null, null);
                }
            }
        });
    }

    /**
     * Writes the results into the district and neighborhood fields on the UI thread, but only if
     * the camera idle has not since moved center; otherwise the result is dropped.
     */
    private void storePlaceDetails(LatLng target, String neighborhood, String district) {
        handler.post(() -> {
            if (target.equals(center)) {
                this.neighborhood = neighborhood;
                this.district = district;
            }
        });
    }

    /**
     * Reached from the geocode callback on the executor thread, so the popup update is posted to a
     * view to run on the UI thread.
     */
    private void updateLocationInfo(final String locationInfo) {
        if (resetMapPopup == null || resetMapPopup.isDismiss()) {
            return;
        }

        Log.d(TAG, "updateLocationInfo:" + locationInfo);

        // Updates nothing while the popup is created but not yet shown; that label update is
        // simply lost.
        if (resetMapPopup.isShow()) {
            imageViewArrow.post(new Runnable() {
                @Override
                public void run() {
                    resetMapPopup.updateLocationInfo(locationInfo, center);
                }
            });
        }
    }

    /**
     * The place details cached for the current center: the camera idle sets all three to null, and
     * storePlaceDetails or a chosen favourite fills them in.
     */
    private String district, neighborhood, mapPreviewUrl;
    private String urlPreview, urlPreviewS3;

    /**
     * Starts both animated banner GIFs from assets; the banners stay hidden until a crossing
     * reminder makes one visible.
     */
    @Override
    protected void loadData() {
        Ion.with(imageViewGifNorth)
                .animateGif(AnimateGifMode.ANIMATE)
                .load("file:///android_asset/banner_head_north.gif");

        Ion.with(imageViewGifSouth)
                .animateGif(AnimateGifMode.ANIMATE)
                .load("file:///android_asset/banner_head_south.gif");
    }

    /**
     * The order matters: the camera move starts before the listeners exist, so the resulting idle
     * is the one that isOnMapReady consumes.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        isOnMapReady = true;
        map = googleMap;

        switchToSelectedLocation();

        showDropAnimation();
        setupMapListeners();
    }

    /**
     * Moves the camera to lat/lon, or does nothing if neither location permission is granted.
     */
    private void switchToSelectedLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LatLng latLng = new LatLng(lat, lon);

        // Teleport mode keeps the zoom saved when the teleport started; otherwise the fixed
        // ZOOM_LEVEL is used.
        if (SCTeleportStorage.getInstance().isTeleport()) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, SCMultiUserHelper.getCurrentZoomLevelOfTeleport()));
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
        }
    }

    private ImageView imageViewPin, shadowDot;

    /**
     * Raises the pin by kMargin and lets it fall back to its layout position over 1 s after a 0.5
     * s delay, while the shadow dot fades from fully visible to hidden.
     */
    private void showDropAnimation() {
        // Taken as the pin's resting position for every later animation, so it relies on the pin
        // being laid out by the time the map is ready.
        originalYOfPin = imageViewPin.getY();
        float startY = originalYOfPin - kMargin;

        imageViewPin.setY(startY);
        imageViewPin.setVisibility(View.VISIBLE);

        Log.d(TAG, "startY:" + startY + " endY:" + originalYOfPin);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageViewPin, "y", startY, originalYOfPin);
        objectAnimator.setDuration(1000); // Animation duration in milliseconds
        objectAnimator.setStartDelay(500);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();

        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(shadowDot, "alpha", 1f, 0f);
        objectAnimatorAlpha.setDuration(1000);
        objectAnimatorAlpha.setStartDelay(500);
        objectAnimatorAlpha.start();
    }

    /**
     * A single worker thread, so geocode lookups run one after another in the order they were
     * submitted.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Lifts the pin when the camera starts moving and lands it when the camera is idle; only the
     * landing updates the selected point and checks for crossings.
     */
    private void setupMapListeners() {
        // The reason for the move is ignored, so gesture, animation and API moves all lift the
        // pin.
        map.setOnCameraMoveStartedListener(reason -> {
            LatLng cp = map.getCameraPosition().target;
            Log.d("MapCenter", "setOnCameraMoveStartedListener Center of map is at: " + cp.latitude + "," + cp.longitude);

            // Camera is moving, animate the pin up
            float startY = originalYOfPin;
            float endY = originalYOfPin - kMargin;

            Log.d(TAG, "setOnCameraMoveStartedListener pinStartY:" + startY + " pinEndY:" + endY);

            // Always animates from the resting Y to the lifted Y, so a move that starts while the
            // pin is already lifted snaps it down before lifting it again.
            ObjectAnimator pinAnimation = ObjectAnimator.ofFloat(imageViewPin, "y", startY, endY);
            pinAnimation.setDuration(250); // Animation duration in milliseconds

            ObjectAnimator shadowAnimation = ObjectAnimator.ofFloat(shadowDot, "alpha", 0f, 1f);
            shadowAnimation.setDuration(250);

            pinAnimation.start();
            shadowAnimation.start();
        });
        // Runs on every settle, including the first one, so lat/lon track the map centre and the
        // cached details are cleared before anything else.
        map.setOnCameraIdleListener(() -> {
            // Camera has stopped moving, animate the pin back to original position
            center = map.getCameraPosition().target;
            Log.d(TAG, "setOnCameraIdleListener Center of map is at: " + center.latitude + "," + center.longitude);

            lat = (float) center.latitude;
            lon = (float) center.longitude;

            // The cached details belonged to the previous centre, so they are cleared; the next
            // geocode or chosen favourite fills them in again.
            district = null;
            neighborhood = null;
            mapPreviewUrl = null;

            // Consumes the initial idle once, and later idles animate as usual.
            if (isOnMapReady) {
                isOnMapReady = false;
                return;
            }

            float startY = originalYOfPin - kMargin;
            float endY = originalYOfPin;

            Log.d(TAG, "setOnCameraIdleListener pinStartY:" + startY + " pinEndY:" + endY);

            ObjectAnimator pinAnimation = ObjectAnimator.ofFloat(imageViewPin, "y", startY, endY);
            pinAnimation.setDuration(250); // Animation duration in milliseconds

            ObjectAnimator shadowAnimation = ObjectAnimator.ofFloat(shadowDot, "alpha", 1f, 0f);
            shadowAnimation.setDuration(250);

            // The crossing check runs only after the pin has landed, so the projection sees the
            // pin at rest.
            pinAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    handleExpandHint();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            pinAnimation.start();
            shadowAnimation.start();
        });
    }

    /**
     * Projects the pin's foot point to a coordinate and compares it with the previous landing to
     * detect a northward or southward crossing of a tropic or polar circle; a banner appears only
     * when the map is zoomed far enough out.
     */
    private void handleExpandHint() {
        double zoomThreshold = 2.1;
        double antarcticThreshold = 5;
        // The foot sits 5 px above the pin's vertical middle, so for a 100 px tall pin deltaY = 45
        // below the top of the pin.
        int deltaY = imageViewPin.getHeight() / 2 - 5;

        float deltaX = imageViewPin.getWidth() / 2.0f;
        Point p = new Point((int) (imageViewPin.getX() + deltaX), (int) (imageViewPin.getY() + deltaY));
        LatLng latLng = map.getProjection().fromScreenLocation(p);
        Log.d("TELEPORT", "Teleport Man Feet Center latitude: " + latLng.latitude + ", longitude: " + latLng.longitude);

        // The width of the visible region in degrees of longitude, used to estimate how far the
        // map is zoomed out.
        double lonDelta = (float) (Math.abs(map.getProjection().getVisibleRegion().latLngBounds.northeast.longitude - map.getProjection().getVisibleRegion().latLngBounds.southwest.longitude));
        View mapBounds = mapFragment.getView();
        Objects.requireNonNull(mapBounds);
        // Estimates the zoom from the longitude span, so it can differ from the camera's own zoom
        // value.
        float zoomLevelConversion = (float) getZoomLevel(lonDelta, mapBounds.getWidth());

        // The first landing only records the position, because there is no earlier point to
        // compare with.
        if (previousLocation == null) {
            previousLocation = latLng;
            return;
        }

        // A northward crossing means the previous latitude is at or south of the line and the new
        // one north of it; for example, 20 to 25 at an estimated zoom of 1.5 is below 2.1, so the
        // north banner shows.
        if (previousLocation.latitude <= 23.4366 && latLng.latitude > 23.4366) { // Checking for Northern Tropic
            Log.d("Zoom Level", "Checked for Northern Tropic: " + zoomLevelConversion);
            if (zoomLevelConversion < zoomThreshold) {
                Log.d("Crossing", "Crossing over ↑ Northern Tropic");
                showImageViewHeadNorthReminder();
            }
        }

        // The polar circles use a looser limit of 5, so these crossings show the banner at closer
        // zoom levels than the tropic crossings.
        if (previousLocation.latitude <= 66.5622 && latLng.latitude > 66.5622) { // Checking for Arctic Circle
            Log.d("Zoom Level", "Checked for Arctic Circle: " + zoomLevelConversion);
            if (zoomLevelConversion < antarcticThreshold) {
                Log.d("Crossing", "Crossing over ↑ Arctic Circle");
                showImageViewHeadNorthReminder();
            }
        }

        // The southern checks mirror the northern ones, with the comparisons reversed on the
        // negative latitudes.
        if (previousLocation.latitude >= -23.4366 && latLng.latitude < -23.4366) { //Checked for Southern Tropic
            Log.d("Zoom Level", "Checked for Southern Tropic: " + zoomLevelConversion);
            if (zoomLevelConversion < zoomThreshold) {
                Log.d("Crossing", "Crossing over ↓ Southern Tropic");
                showImageViewHeadSouthReminder();
            }
        }

        if (previousLocation.latitude >= -66.5622 && latLng.latitude < -66.5622) { //Checked for Antarctic Circle
            Log.d("Zoom Level", "Checked for Antarctic Circle: " + zoomLevelConversion);
            if (zoomLevelConversion < antarcticThreshold) {
                Log.d("Crossing", "Crossing over ↓ Antarctic Circle");
                showImageViewHeadSouthReminder();
            }
        }

        // Updated after every check, so each crossing is judged against the landing just before
        // it.
        previousLocation = latLng;
    }

    /**
     * Showing the north banner always hides the south one first.
     */
    private void showImageViewHeadNorthReminder() {
        imageViewGifSouth.setVisibility(View.INVISIBLE);

        // If the banner is already visible, this returns early, so no second hide timer is queued
        // and the first timer still hides it.
        if (imageViewGifNorth.getVisibility() == View.VISIBLE) {
            return;
        }

        imageViewGifNorth.setVisibility(View.VISIBLE);

        // Hides the banner 3 s later through the main-thread handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewGifNorth.setVisibility(View.INVISIBLE);
            }
        }, 3000);
    }

    private void showImageViewHeadSouthReminder() {
        imageViewGifNorth.setVisibility(View.INVISIBLE);

        if (imageViewGifSouth.getVisibility() == View.VISIBLE) {
            return;
        }

        imageViewGifSouth.setVisibility(View.VISIBLE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewGifSouth.setVisibility(View.INVISIBLE);
            }
        }, 3000);
    }

    /**
     * mapDim cancels out, so the result is log2(360 / lonDelta); a span of 90 degrees gives
     * log2(4) = 2, and a span of 360 degrees gives 0.
     */
    private double getZoomLevel(double lonDelta, double mapDim) {
        double zoomN = mapDim;
        return Math.log(zoomN / lonDelta * 360 / zoomN) / Math.log(2);
    }

    /**
     * Saves the popup's preview bitmap to a file, asks for a presigned URL, uploads the file
     * there, then records the teleport on the server and adds the result to the open popup; one
     * progress dialog covers all the steps.
     */
    @Override
    public void onSaveFavoriteLocation(Bitmap bitmap) {
        // Returns without any network call if the bitmap could not be written to a file.
        final File fileLoation = SCStorageHelper.saveMapPreviewBitmap(bitmap);

        if (null == fileLoation) {
            Log.d(TAG, "file location does not exist");
            return;
        }

        Log.d(TAG, "file location:" + fileLoation.getAbsolutePath());

        // The progress dialog is shown in onStart, and dismissed in onError, on upload failure or
        // a non-success response, or in onCompleted of the second request.
        HttpMethods.getInstance().getPresignedUrlForMapPreview(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                super.onStart();

                showDialog(null);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();

                BADialogHelper.showNetworkNotAvailableHint(SCTeleportActivity.this);
            }

            @Override
            public void onNext(SCUrlEntity urlEntity) {
                // The raw URL is the upload target, while the value derived from it by
                // StringHelper is the one stored with the teleport and the favourite.
                urlPreviewS3 = urlEntity.getUrl();
                urlPreview = StringHelper.handleAmazonUploadUri(urlPreviewS3);
                Log.d(TAG, "urlPreview:" + urlPreview);

                // The OkHttp callbacks run off the UI thread, so the error hint is posted to the
                // pin view before it is shown.
                BAUploadHelper.uploadImageJPEG(fileLoation, urlPreviewS3, new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        SCTeleportActivity.this.dismissDialog();
                        Log.d(TAG, "uploadImageJPEG exception:" + e);
                        imageViewPin.post(new Runnable() {
                            @Override
                            public void run() {
                                BADialogHelper.showNetworkNotAvailableHint(SCTeleportActivity.this);
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // Closing the body first still leaves the status code readable for
                        // isSuccessful.
                        response.close();
                        if (response.isSuccessful()) {
                            Log.d(TAG, "upload location preview success");
                            // Sends the current center, the preview URL and the cached district
                            // and neighbourhood, which are null if no lookup has filled them since
                            // the last camera idle.
                            HttpMethods.getInstance().addTeleportWithInfo(new Subscriber<SCTeleportResult>() {
                                @Override
                                public void onCompleted() {
                                    SCTeleportActivity.this.dismissDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    SCTeleportActivity.this.dismissDialog();
                                    BADialogHelper.showNetworkNotAvailableHint(SCTeleportActivity.this);
                                }

                                @Override
                                public void onNext(SCTeleportResult teleportResult) {
                                    Log.d(TAG, "addTeleportWithInfo success teleportId:" + teleportResult.getTeleportId());

                                    // Builds the local favourite from the new server id and the
                                    // same values that were sent, with center read when this
                                    // response arrives.
                                    SCFavoriteLocation favoriteLocation = new SCFavoriteLocation(teleportResult.getTeleportId(),
                                            userIdBaseActivity,
                                            null,
                                            (float) center.latitude,
                                            (float) center.longitude,
                                            urlPreview,
                                            district,
                                            neighborhood);

                                    if (null != resetMapPopup) {
                                        resetMapPopup.updateTeleports(favoriteLocation);
                                    }
                                }
                            }, (float) center.latitude, (float) center.longitude, urlPreview, district, neighborhood, userIdBaseActivity, tokenBaseActivity);

                        } else {
                            dismissDialog();
                            imageViewPin.post(new Runnable() {
                                @Override
                                public void run() {
                                    BADialogHelper.showNetworkNotAvailableHint(SCTeleportActivity.this);
                                }
                            });
                        }
                    }
                });
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Copies the favourite's coordinates and cached details, then moves the camera; when the
     * camera settles, the idle listener sets these details back to null.
     */
    @Override
    public void onFavoriteLocationSelected(SCFavoriteLocation favoriteLocation) {
        this.lat = favoriteLocation.getLat();
        this.lon = favoriteLocation.getLon();
        district = favoriteLocation.getDistrict();
        neighborhood = favoriteLocation.getNeighborhood();
        mapPreviewUrl = favoriteLocation.getMapPreviewUrl();

        // Uses the teleport zoom or ZOOM_LEVEL depending on the current mode, and does nothing
        // without location permission.
        switchToSelectedLocation();
    }
}
