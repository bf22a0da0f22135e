/*
 * Scans a QR code either live from the back camera or from one image picked from the gallery, and
 * reports the decoded text by posting a BAEventBattleCodeScan through BAEventBusHelper before
 * closing. initViews wires the camera reader, the torch checkbox and the gallery button;
 * onQRCodeRead handles live results, while selectQRImage, startPickIntent and processQRImge handle
 * the gallery path. Picking from the gallery needs camera plus media or storage permissions. When
 * they are missing, checkAndRequestPermissions asks for them and REQUEST_TYPE records that a pick
 * is pending. onRequestPermissionsResult then resumes the pick, or shows a dialog that asks again
 * or sends the user to the app's settings page.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.eventbus.BAEventBattleCodeScan;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BAQRScanActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {
    private final String TAG = BAQRScanActivity.class.getCanonicalName();

    LinearLayout layouFromPhotos;
    CheckBox flashlightCheckbox;
    QRCodeReaderView qrdecoderview;
    /**
     * Set on the first decoded result and never cleared, so any later reader callbacks in this
     * activity instance are ignored and the event is posted only once.
     */
    private boolean isRead;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * arriving with any other code skip this activity's handling.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 4;
    /**
     * Value stored in REQUEST_TYPE to mark that a gallery pick was interrupted by a permission
     * request.
     */
    private final int REQUEST_SELECT = 2;

    /**
     * Starts at 0, meaning no pending action; selectQRImage sets it to REQUEST_SELECT and nothing
     * resets it, so every later full grant in this instance reopens the picker.
     */
    private int REQUEST_TYPE;

    /**
     * Every exit, including after a live scan or a successful pick, plays the slide-out-to-right
     * animation while the screen underneath holds.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baqrscan);
        qrdecoderview = findViewById(R.id.qrdecoderview);
        flashlightCheckbox = findViewById(R.id.flashlight_checkbox);
        layouFromPhotos = findViewById(R.id.layouFromPhotos);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // The title is drawn in a transparent colour, so the toolbar shows only the back arrow on
        // the primary background.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));        //set title color
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        toolbar.setBackgroundColor(ActivityCompat.getColor(this, R.color.colorPrimary));

        setSupportActionBar(toolbar);
        // Shows the navigation icon as Up; its click arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Autofocus is triggered again every 2000 ms while the preview runs.
        qrdecoderview.setAutofocusInterval(2000L);
        qrdecoderview.setOnQRCodeReadListener(this);
        qrdecoderview.setBackCamera();

        qrdecoderview.setQRDecodingEnabled(true);

        // The checkbox state maps directly onto the camera torch: checked turns it on, unchecked
        // turns it off.
        flashlightCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                qrdecoderview.setTorchEnabled(isChecked);
            }
        });

        // The listener, camera side and decoding are all set before the preview starts, so the
        // first decoded frame already reaches onQRCodeRead.
        qrdecoderview.startCamera();

        layouFromPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectQRImage();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes on the Up arrow but still passes the item to the superclass and returns its
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the reader with a decoded code; the raw text is posted unchanged and the activity
     * closes.
     */
    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (isRead) {
            return;
        }
        isRead = true;

        Log.d(TAG, "str scan:" + text);
        BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(text));
        finish();
    }

    /**
     * Opens the picker straight away when BAPermissionHelper reports the permissions granted;
     * otherwise it requests the missing ones and records the pending pick. Setting REQUEST_TYPE
     * after the request call is enough, because the result only arrives later through
     * onRequestPermissionsResult.
     */
    public void selectQRImage() {
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            checkAndRequestPermissions();
            REQUEST_TYPE = REQUEST_SELECT;
            return;
        }

        startPickIntent();
    }

    /**
     * Builds a list of only the permissions not yet granted for the running API level and requests
     * them in one call. On API 33 and above it checks camera plus the three media-read
     * permissions; below that it checks camera and external-storage write. Example: on API 33 with
     * camera already granted, the request holds the three media permissions. Returns true when
     * nothing is missing and false after issuing a request; the callers here ignore the value.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermissionResult;

        int storagePermissionResult;
        int readImagePermission;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            readImagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            storagePermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO);
            int audioPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);

            List<String> listPermissionsNeeded = new ArrayList<>();
            if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (readImagePermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (storagePermissionResult != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
            if (audioPermissionResult != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO);
            }
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                return false;
            }
        }else{
            cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            storagePermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (storagePermissionResult != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    // Start intent for photo select
    private void startPickIntent() {
        // Opens the gallery limited to images in single-select mode, with isDirectReturnSingle
        // returning as soon as one image is chosen and Glide loading the thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result ends silently and leaves the scanner open.
                        if(result == null || result.size() == 0) return;
                        LocalMedia media = result.get(0);
                        Log.d(TAG, "media getrealpath:" + media.getRealPath());
                        // The picked file's real path is turned into a file Uri, so processQRImge
                        // can load it through the content resolver.
                        Uri uri = Uri.fromFile(new File(media.getRealPath()));
                        String decodedString = processQRImge(uri);
                        // A null or empty decode, including a load failure in processQRImge, shows
                        // the invalid-code toast and keeps this screen open, so the user can pick
                        // again or scan live.
                        if(TextUtils.isEmpty(decodedString)){
                            // Show invalid message
                            toast(getResources().getString(R.string.msg_invalid_qr_code));
                        }else{
                            // Reports in the same way as the live scan, so receivers of the event
                            // cannot tell which path produced the code.
                            BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(decodedString));
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker only logs, and the camera screen stays open.
                        Log.d(TAG, "on PictureSelector cancel");
                    }
                });
    }

    // Gets the custom theme style
    private PictureSelectorStyle getPictureSelectorStyle() {
        // set selector theme style
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        // Only the title bar background is customised, to the app's primary colour; everything
        // else uses the PictureSelectorStyle defaults.
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext(),
                R.color.colorPrimary));
        selectorStyle.setTitleBarStyle(titleBarStyle);

        return selectorStyle;
    }

    /**
     * Loads the full image as a Bitmap and hands it to BAImageHelper.scanQRImage. A null Uri or an
     * IOException while loading yields null, which the picker callback reports as an invalid code.
     */
    private String processQRImge(Uri imgUri){
        if(imgUri == null) return null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imgUri);
            return BAImageHelper.scanQRImage(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles only REQUEST_ID_MULTIPLE_PERMISSIONS; an empty grantResults, as when the request is
     * interrupted, leads to no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Each permission the API level needs starts as granted, and the actual results then
            // overwrite those entries. A permission left out of the request because it was already
            // held therefore counts as granted. Example: on API 33 with camera held, permissions
            // contains only the three media entries, and CAMERA keeps its default.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                perms.put(Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_MEDIA_VIDEO, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_MEDIA_AUDIO, PackageManager.PERMISSION_GRANTED);
            }else{
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            }

            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                boolean isGranted = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (perms.get(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                    }

                } else {
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                    }
                }

                // With everything granted, a pending pick is resumed through selectQRImage, which
                // checks the permissions again before opening the picker.
                if (isGranted) {
                    if(REQUEST_TYPE == REQUEST_SELECT) {
                        selectQRImage();
                    }
                }
                else {                                  // Permission is not granted
                    // shouldShowRequestPermissionRationale is true for a permission that was
                    // denied but can still be asked for, and false when the system will no longer
                    // show the prompt, such as after a permanent denial.
                    boolean shouldRequestContinue = false;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        shouldRequestContinue = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VIDEO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_AUDIO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                    }else{
                        shouldRequestContinue = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                    }
                    // Permission denied.
                    if (shouldRequestContinue) {        // Show continue requesting
                        // Asking again is still possible, so the allow button runs
                        // checkAndRequestPermissions once more; the Cancel handler is empty.
                        BADialogHelper.showIOSDialog(this, false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        checkAndRequestPermissions();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                    } else {
                        // The prompt can no longer be shown, so the single button opens this app's
                        // page in system settings, where the permissions can be switched on by
                        // hand; no negative button text or handler is passed.
                        BADialogHelper.showIOSDialog(this, false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),
                                getString(R.string.btn_permission_allow), null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // NEW_TASK starts the settings screen in its own task,
                                        // while NO_HISTORY and EXCLUDE_FROM_RECENTS keep it out of
                                        // the back stack and the recents list once the user leaves
                                        // it.
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.addCategory(Intent.CATEGORY_DEFAULT);
                                        i.setData(Uri.parse("package:" + BAQRScanActivity.this.getPackageName()));
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        BAQRScanActivity.this.startActivity(i);
                                    }
                                },
                                null);
                    }
                }
            }
        }
    }
}
