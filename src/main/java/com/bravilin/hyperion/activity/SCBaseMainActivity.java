/*
 * Base activity for the main screens that asks for runtime permissions and finds the device
 * location. initVariables asks for storage access below Android 13 and for notification access
 * from 13 on. loadData first fills the shared coordinates in MyApplication from the stored user
 * location, then asks the fused location provider for a fresh fix. A fix updates those fields, is
 * saved, and is reverse-geocoded on a single background thread into a "locality, area" label. Each
 * permission launcher reacts only to denial, offering a retry dialog when the system says a
 * rationale applies and an app-settings dialog otherwise.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCLocation;
import com.bravilin.hyperion.fragment.BaseDiscoverFragment;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCTeleportStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SCBaseMainActivity extends BaseActivity {
    /**
     * A single thread runs geocoding lookups one at a time in submission order. It is shut down in
     * onDestroy, so getLocalityAndArea must not be called after that.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Holds either WRITE_EXTERNAL_STORAGE or POST_NOTIFICATIONS. It is set just before
     * requestPermissionLauncher runs, and its callback and dialog read it to know which permission
     * they describe.
     */
    private String permissionReq;
    /**
     * Launchers are created as fields because registerForActivityResult has to run before the
     * activity starts. A granted result does nothing.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (!isGranted) {
                        boolean shouldShowRationale = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // After a denial, a false result means the system will not show the
                            // prompt again, so the dialog sends the user to app settings instead
                            // of retrying.
                            shouldShowRationale = shouldShowRequestPermissionRationale(permissionReq);
                        }
                        showPermissionDeniedDialog(shouldShowRationale);
                    }
                }
            });
    /**
     * Same denial handling as above, fixed to RECORD_AUDIO so it does not touch permissionReq.
     */
    private final ActivityResultLauncher<String> audioPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (!isGranted) {
                        boolean shouldShowRationale = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
                        }
                        showPermissionDeniedDialogAudio(shouldShowRationale);
                    }
                }
            });
    private final ActivityResultLauncher<String[]> launcherStorageAndCamera = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> permissions) {
                    Boolean storage;

                    // From Android 13 storage is never requested, so it counts as granted and only
                    // the camera decides the outcome.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        storage = permissions.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        storage = true;
                    }
                    Boolean camera = permissions.get(Manifest.permission.CAMERA);

                    // A missing map entry counts the same as a denial.
                    boolean isGranted = (storage != null && storage) && (camera != null && camera);
                    if (!isGranted) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            List<String> permissionUnGranted = new ArrayList<>();
                            String message = "Social Club requests Storage and Camera access to save files for quicker access and a better user experience. Please grant it!";

                            // Example: storage granted and camera denied takes the middle branch,
                            // giving a list of [CAMERA] and the camera wording. If both are
                            // denied, both are listed and the dialog title becomes plural. The
                            // last branch can only be reached below Android 13.
                            if ((storage == null || !storage) && (camera == null || !camera)) {
                                permissionUnGranted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                permissionUnGranted.add(Manifest.permission.CAMERA);
                            } else if (camera == null || !camera) {
                                permissionUnGranted.add(Manifest.permission.CAMERA);
                                message = "Social Club requests Camera access to take photos and videos. Please grant it!";
                            } else {
                                permissionUnGranted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                message = "Social Club requests Storage access to save files for quicker access and a better user experience. Please grant it!";
                            }

                            handlePermissionResult(permissionUnGranted, message);
                        } else {
                            // Below Android M there is no rationale check, so the same request is
                            // simply sent again.
                            requestStorageAndCameraPermission();
                        }
                    }
                }
            });

    /**
     * Only one permission is requested, chosen by API level. Nothing is launched if it is already
     * granted.
     */
    protected void requestPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionReq = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionReq = Manifest.permission.POST_NOTIFICATIONS;
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    protected void requestStorageAndCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {// 低于 13 请求存储和相机
            launcherStorageAndCamera.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        } else { // 13 及以上只请求相机
            launcherStorageAndCamera.launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    private void showPermissionDeniedDialog(boolean shouldShowRationale) {
        // Any permission other than storage gets the notification wording.
        String message = permissionReq.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ?
                "Social Club requests Storage access to save files for quicker access and a better user experience. Please grant it!" :
                "Social Club requests Notification access to show notifications. Please grant it!";
        String deniedMessage = permissionReq.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ?
                "You have denied the permission to access Storage. Please enable it in app settings to continue." :
                "You have denied the permission to access Notification. Please enable it in app settings to continue.";

        if (shouldShowRationale) {
            BADialogHelper.showIOSDialog(this, false,
                    "Permission Required",
                    message,
                    "ok", "cancel",
                    v -> requestPermissionLauncher.launch(permissionReq),
                    v -> {
                    });
        } else {
            // A notification permission that is denied for good is dropped without any dialog,
            // while storage gets the settings prompt.
            if (Manifest.permission.POST_NOTIFICATIONS.equals(permissionReq)) {
                return;
            }
            BADialogHelper.showIOSDialog(this, false,
                    "Permission Denied",
                    deniedMessage,
                    "App Settings", "Cancel",
                    v -> {
                        BAPermissionHelper.showMeTheSettingsOfThisApp(this);
                    }, v -> {

                    });
        }
    }

    /**
     * Always sends the user to app settings rather than asking again. The title turns plural when
     * more than one permission is listed.
     */
    private void handlePermissionResult(List<String> permissions, String message) {
        BADialogHelper.showIOSDialog(this, false,
                permissions.size() > 1 ? "Permissions Required" : "Permission Required",
                message,
                "App Settings", "Cancel",
                v -> BAPermissionHelper.showMeTheSettingsOfThisApp(this),
                v -> {
                });
    }

    protected void requestForAudioPermission() {
        // Returns early when the microphone is already granted, so no prompt or dialog appears.
        if (BAPermissionHelper.isAudioPermissionGranted(this)) return;
        boolean shouldShowRationale = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        }
        // The request is launched whether or not the system says a rationale applies, so a user
        // who has never been asked is asked too.
        Log.d("SCBaseMainActivity", "requestForAudioPermission, rationale: " + shouldShowRationale);
        audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
    }

    private void showPermissionDeniedDialogAudio(boolean shouldShowRationale) {
        if (shouldShowRationale) {
            // The retry dialog has one button only, because both the negative label and its
            // handler are null.
            BADialogHelper.showIOSDialog(this, false,
                    "Microphone Disabled? 🥺",
                    "Oops, you have not given permission for accessing your microphone.\n\n" +
                            "In order to activate audio comment, please ensure 【Microphone】is turned on for Social Club.",
                    "Enable Microphone", null,
                    v -> audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO), null);
        } else {
            BADialogHelper.showIOSDialog(this, false,
                    getString(R.string.title_mic_permission_denied),
                    getString(R.string.msg_enable_mic_in_settings),
                    getString(R.string.btn_app_settings), "Cancel",
                    v -> {
                        BAPermissionHelper.showMeTheSettingsOfThisApp(this);
                    }, v -> {
                        // Cancelling the settings route only shows a toast. The permission stays
                        // denied.
                        toast("Audio Recording Permission Denied");
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets a lookup already queued finish but accepts no new tasks.
        executorService.shutdown();
    }

    @Override
    protected void initVariables() {
        requestPermissions();
    }

    @Override
    protected void loadData() {
        // Stored coordinates are used until a fresh fix arrives, so lat and lon are never left
        // unset while the request is pending or if it fails.
        SCLocation userLocation = SCMultiUserHelper.getCurrentLocation();
        MyApplication.lat = userLocation.getLat();
        MyApplication.lon = userLocation.getLon();
        // The client is created only here, so loadData must run before any call to
        // getCurrentLocation.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        getCurrentLocation(null);
    }

    public void getCurrentLocation(BaseDiscoverFragment.OnLocationChangeListener listener) {
        // From Android M, having neither fine nor coarse location returns at once and never calls
        // the listener. Callers waiting on it get no null callback in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // No cancellation token is passed. The success listener is tied to this activity, so it is
        // removed when the activity stops.
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener(this, location -> {
            if (location != null) {
                MyApplication.lat = location.getLatitude();
                MyApplication.lon = location.getLongitude();
                // A fresh fix sets both lat/lon and latMine/lonMine, while loadData seeds only
                // lat/lon.
                MyApplication.latMine = location.getLatitude();
                MyApplication.lonMine = location.getLongitude();
                SCTeleportStorage.getInstance().setTeleport(false);
                Log.d("BaseMainActivity", "get current location success, lat:" + MyApplication.lat + " lon:" + MyApplication.lon);
                SCMultiUserHelper.saveCurrentLocation(location);
                // Passes the coordinates just stored. The lookup runs on executorService, so
                // localAdminInfo changes after this method returns.
                getLocalityAndArea(this, MyApplication.lat, MyApplication.lon);
                if (listener != null) {
                    listener.onLocationChange(location);
                }
            } else {
                // A successful task can still carry no location. The listener gets null, just as
                // it does on failure.
                Log.d("BaseMainActivity", "get current location success, yet location is null");
                if (listener != null) {
                    listener.onLocationChange(null);
                }
            }
        }).addOnFailureListener(e -> {
            Log.d("BaseMainActivity", "get current location failure:" + e);
            if (listener != null) {
                listener.onLocationChange(null);
            }
        });
    }

    public void getLocalityAndArea(Context context, double latitude, double longitude) {
        // The Geocoder is built on the calling thread but used only inside the executor task.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        executorService.execute(() -> {
            try {
                // Asks for at most one address, and only the first is read.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String locality = address.getLocality();
                    String area = address.getAdminArea();

                    // Example: locality "Springfield" with area "Illinois" gives "Springfield,
                    // Illinois". Area alone gives just the area. Neither gives an empty builder,
                    // which becomes "Unknown Area". An empty or null address list leaves
                    // localAdminInfo unchanged.
                    StringBuilder result = new StringBuilder();
                    if (!TextUtils.isEmpty(locality)) {
                        result.append(locality);
                        if (!TextUtils.isEmpty(area)) {
                            result.append(", ").append(area);
                        }
                    } else if (!TextUtils.isEmpty(area)) {
                        result.append(area);
                    }
                    Log.d("SCBaseMainActivity", "getLocalityAndArea: " + result.toString());
                    MyApplication.localAdminInfo = result.length() > 0 ? result.toString() : "Unknown Area";
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException from the geocoding service sets the fallback label instead of
                // keeping an older value.
                MyApplication.localAdminInfo = "Unknown Area";
            }
        });
    }
}
