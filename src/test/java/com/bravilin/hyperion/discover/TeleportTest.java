/*
 * Tests the teleport flow with two Robolectric shadows. MapRenderer answers
 * SupportMapFragment.getMapAsync with a GoogleMap whose delegates are all one reflective proxy.
 * PlaceNames gives the geocoder a single known place around Los Angeles. The test posts near Los
 * Angeles, waits for the shadow to publish the static drag hook, and drags the camera there. It
 * then saves the spot as a favourite, checks the server's record and its JPEG preview, and
 * teleports, waiting for the plaza to reload with the post. drag is the mutable state the shadow
 * and the test share.
 */
package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCTeleportActivity;
import com.bravilin.hyperion.activity.SCTeleportAnimationActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.JsonObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TeleportTest.MapRenderer.class, TeleportTest.PlaceNames.class})
public class TeleportTest {
    // The post, the drag target and the geocoder's 0.5° window are all placed around this point.
    static final double LA_LAT = 34.0522, LA_LON = -118.2437;

    @Before
    public void setUp() {
        Screens.backend();
        // Granted before each test, so the app may read the device's location.
        Screens.grant(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void dragTheMapSaveItAsAFavouriteWithItsPreviewThenTeleportThePlazaThere() throws Exception {
        SCLoginResult local = Screens.signedIn("teleportlocal1");
        // 0.01° of latitude is about 1.1 km north of the drag point, close enough to fall in the
        // plaza the teleport loads.
        Screens.call(local.getToken(), "POST", "posts/upload", "type", "op", "contentUrls", "p/la.jpg", "caption", "Sunset Blvd", "public", "true",
                "lat", String.valueOf(LA_LAT + 0.01), "lon", String.valueOf(LA_LON));
        SCLoginResult me = Screens.signedIn("teleporter1");
        PlazaTest.lastFixAt(PlazaTest.LAT, PlazaTest.LON);
        Activity main = Ui.discover();
        SCTeleportActivity.start(main);
        Activity teleport = Screens.next(main);
        // drag stays null until the shadow's posted onMapReady has run, so this also waits for the
        // app to hold its map.
        Screens.await(() -> drag != null);
        drag.accept(new LatLng(LA_LAT, LA_LON));
        Screens.await(() -> true);

        // Favourites: none yet; the sheet names the place under the pin and saves it with the map's picture.
        teleport.findViewById(R.id.layoutBtnFavorite).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView location = sheet.findViewById(R.id.textViewLocation), title = sheet.findViewById(R.id.textViewFavorite);
        // With the camera over Los Angeles, PlaceNames' Hollywood, Los Angeles and CA make up the
        // sheet's place name, and the title carries no count while nothing is saved.
        Screens.await(() -> "Hollywood Los Angeles, CA".contentEquals(location.getText()) && "MY GO-TO FAVORITES".contentEquals(title.getText()));
        sheet.findViewById(R.id.imageViewFavoriteLocation).performClick();
        Screens.await(() -> "MY GO-TO FAVORITES (1)".contentEquals(title.getText()));
        JsonObject saved = Screens.call(me.getToken(), "GET", "teleports").getAsJsonArray().get(0).getAsJsonObject();
        // The server stores the place split in two: district is PlaceNames' locality with its
        // admin area, and neighborhood is its sub-locality.
        assertEquals("Los Angeles, CA", saved.get("district").getAsString());
        assertEquals("Hollywood", saved.get("neighborhood").getAsString());
        // The drag set the camera target to exactly LA_LAT, and the flat projection returns that
        // target for the view's centre; 0.001° leaves room for rounding.
        assertEquals(LA_LAT, saved.get("lat").getAsDouble(), 0.001);
        // Fetches over HTTP the preview at the URL the server stored, which should hold the
        // snapshot the shadow drew from the map view.
        try (Response preview = new OkHttpClient().newCall(new Request.Builder().url(saved.get("mapPreviewUrl").getAsString()).build()).execute()) {
            byte[] jpeg = preview.body().bytes();
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the preview must be a JPEG and not
            // just any non-empty body.
            assertTrue(preview.isSuccessful() && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        }
        sheet.findViewById(R.id.viewButtonClose).performClick();

        // Teleport: the animation names the place, then the plaza reloads there on its 6-mile grid.
        teleport.findViewById(R.id.layoutTeleport).performClick();
        Activity animation = Screens.awaitNext(teleport);
        assertEquals(SCTeleportAnimationActivity.class, animation.getClass());
        assertEquals("Hollywood Los Angeles, CA", ((TextView) animation.findViewById(R.id.textViewLocationInfo)).getText().toString());
        Screens.await(animation::isFinishing);
        // Header, map cell and the post near Los Angeles.
        RecyclerView grid = main.findViewById(R.id.recyclerViewOpenBattle);
        Screens.await(() -> grid.getAdapter().getItemCount() == 3);
    }

    /** Set when the map is ready: what the user's drag does to it (the camera goes there and settles). */
    static Consumer<LatLng> drag;

    /**
     * Play services' map renderer can't run here, so the map fragment's getMapAsync never answers. This answers it
     * with the served GoogleMap over a plain renderer: the camera goes where it is told and then tells its
     * move-started and idle listeners, the projection is flat around the camera, and a snapshot is the map view's
     * own pixels.
     */
    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class MapRenderer {
        /**
         * The fragment whose getMapAsync is answered; its view gives the sizes for the projection
         * and the pixels for snapshots.
         */
        @RealObject
        SupportMapFragment fragment;

        @Implementation
        public void getMapAsync(OnMapReadyCallback callback) {
            // Camera moves and the ready callback are posted to the main looper instead of running
            // inline, so they arrive after the current call returns.
            Handler main = new Handler(Looper.getMainLooper());
            // The camera and the listeners live in one-element arrays so the lambdas and the
            // anonymous handler can replace them; the camera starts at 0,0, zoom 2.
            CameraPosition[] camera = {new CameraPosition(new LatLng(0, 0), 2, 0, 0)};
            Object[] started = new Object[1], idle = new Object[1];
            // A move tells the move-started listener, switches the camera, then tells the idle
            // listener, so an idle listener that reads getCameraPosition sees the new target.
            Consumer<CameraPosition> move = to -> main.post(() -> {
                try {
                    if (started[0] != null) ((com.google.android.gms.maps.internal.zzv) started[0]).zzb(1);
                    camera[0] = to;
                    if (idle[0] != null) ((com.google.android.gms.maps.internal.zzp) idle[0]).zzb();
                } catch (android.os.RemoteException e) {
                    throw new AssertionError(e);
                }
            });
            // One handler answers the camera-update factory, the map and the projection proxies,
            // choosing by method name alone.
            InvocationHandler renderer = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
                    View view = fragment.getView();
                    switch (m.getName()) {
                        case "newLatLngZoom":
                            // The camera update is just the wrapped target position, which
                            // moveCamera and animateCamera unwrap below.
                            return ObjectWrapper.wrap(new CameraPosition((LatLng) a[0], (float) a[1], 0, 0));
                        case "animateCamera":
                        case "moveCamera":
                            // Animated and plain moves both jump straight to the position through
                            // the posted move.
                            move.accept((CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                            return null;
                        case "getCameraPosition":
                            return camera[0];
                        case "setOnCameraMoveStartedListener":
                            started[0] = a[0];
                            return null;
                        case "setOnCameraIdleListener":
                            idle[0] = a[0];
                            return null;
                        case "snapshot":
                            // The snapshot is the fragment view drawn into a bitmap of its own
                            // size, which is handed to the object passed as a[0].
                            Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                            view.draw(new Canvas(picture));
                            ((com.google.android.gms.maps.internal.zzbu) a[0]).zzb(picture);
                            return null;
                        case "getProjection":
                            // The projection proxy reuses this handler, so its fromScreenLocation
                            // and getVisibleRegion calls land in the cases here.
                            return Proxy.newProxyInstance(IProjectionDelegate.class.getClassLoader(), new Class<?>[] {IProjectionDelegate.class}, this);
                        case "fromScreenLocation":
                            return at((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]), view);
                        case "getVisibleRegion":
                            // The near edge is the view's bottom and the far edge its top, so
                            // nearLeft is the bottom-left corner and farRight the top-right, and
                            // these two also make the bounds.
                            LatLng nearLeft = at(new Point(0, view.getHeight()), view), farRight = at(new Point(view.getWidth(), 0), view);
                            return new VisibleRegion(nearLeft, at(new Point(view.getWidth(), view.getHeight()), view), at(new Point(0, 0), view),
                                    farRight, new LatLngBounds(nearLeft, farRight));
                        default:
                            // Any other call answers false for boolean returns, 0 for other
                            // non-void primitives and null otherwise, so unhandled setters and
                            // queries do nothing.
                            return m.getReturnType() == boolean.class ? false : m.getReturnType().isPrimitive() && m.getReturnType() != void.class ? 0 : null;
                    }
                }

                /** Flat projection: 256 dp of map span 360° / 2^zoom around the camera's target at the view's centre. */
                LatLng at(Point p, View view) {
                    // For example, at density 1 and zoom 2 this gives 360 / (256 × 1 × 4) ≈ 0.35°
                    // per pixel, so a point 100 pixels below centre lies about 35° south of the
                    // target.
                    double degreesPerPixel = 360 / (256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera[0].zoom));
                    // Screen y grows downward, so latitude falls as y grows; latitude is clamped
                    // to ±85° while longitude is left unwrapped.
                    return new LatLng(Math.max(-85, Math.min(85, camera[0].target.latitude - (p.y - view.getHeight() / 2.0) * degreesPerPixel)),
                            camera[0].target.longitude + (p.x - view.getWidth() / 2.0) * degreesPerPixel);
                }
            };
            CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(ICameraUpdateFactoryDelegate.class.getClassLoader(),
                    new Class<?>[] {ICameraUpdateFactoryDelegate.class}, renderer));
            GoogleMap map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                    new Class<?>[] {IGoogleMapDelegate.class}, renderer));
            main.post(() -> {
                callback.onMapReady(map);
                // drag keeps the current zoom and changes only the target, taking the same posted
                // path as the app's own camera calls.
                drag = target -> move.accept(new CameraPosition(target, camera[0].zoom, 0, 0));
            });
        }
    }

    /** The device's geocoder (Robolectric's knows no places): it knows Hollywood, around Los Angeles. */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Outside a 0.5° box around LA_LAT, LA_LON there is no address, so a point 1° north
            // returns an empty list.
            if (Math.abs(latitude - LA_LAT) > 0.5 || Math.abs(longitude - LA_LON) > 0.5) return Collections.emptyList();
            // A single US address whose sub-locality, locality and admin area are the names the
            // test expects the app to show and save.
            Address place = new Address(Locale.US);
            place.setLatitude(latitude);
            place.setLongitude(longitude);
            place.setSubLocality("Hollywood");
            place.setLocality("Los Angeles");
            place.setAdminArea("CA");
            return Collections.singletonList(place);
        }
    }
}
