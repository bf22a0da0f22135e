/*
 * Shows a user's QR code with their name and circular avatar, and lets the viewer share the code
 * or save it to the device album. show() puts the user in the intent under "BA_INTENT_USER",
 * initVariables reads it back, and initViews depends on that field, so initVariables must run
 * first. Tapping the code area or the "more" row opens an action sheet only once camera (and,
 * below Android 13, storage) permission is held; otherwise a permission request is made and its
 * answer is handled in onRequestPermissionsResult. Both sheet actions render the visible code
 * layout to a PNG, copy it into an album, then either share it or report the save result.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.ImageExt;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.SquareFrameLayout;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BABattleCodeUserActivity extends BaseActivity {

    private final String TAG = BABattleCodeUserActivity.class.getSimpleName();

    TextView textViewUserNameQRImage;
    ImageView imageViewQRImage;
    ImageView imageViewProfileBattleCode;
    LinearLayout layoutBattleCodeUser;
    ImageView imageViewMoreUserBattleCode;
    LinearLayout layoutMoreGroupBattleCode;
    SquareFrameLayout squareBattleCodeUser;

    /**
     * Null when the activity was started without the extra; initViews then falls back to the
     * signed-in user's name and id held by BaseActivity.
     */
    private User user;

    /**
     * Request code for the camera/storage request; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 4;

    /**
     * The user is stored as a Serializable extra, so the runtime User instance must be
     * serializable. The enter-from-left animation here pairs with the exit-to-right animation
     * played in finish().
     */
    public static void show(Activity activity, User user) {
        Intent intent = new Intent(activity, BABattleCodeUserActivity.class);
        intent.putExtra("BA_INTENT_USER", (Serializable) user);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the slide-out applies to this activity closing, including
        // when the toolbar back arrow is used.
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void initVariables() {
        // Same key as show(); stays null if the activity was launched without it.
        user = (User) getIntent().getSerializableExtra("BA_INTENT_USER");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_babattle_code_user);

        textViewUserNameQRImage = (TextView) findViewById(R.id.textViewUserNameQRImage);
        imageViewQRImage = (ImageView) findViewById(R.id.imageViewQRImage);
        imageViewProfileBattleCode = (ImageView) findViewById(R.id.imageViewProfileBattleCode);
        layoutBattleCodeUser = (LinearLayout) findViewById(R.id.layoutBattleCodeUser);
        imageViewMoreUserBattleCode = (ImageView) findViewById(R.id.imageViewMoreUserBattleCode);
        layoutMoreGroupBattleCode = (LinearLayout) findViewById(R.id.layoutMoreGroupBattleCode);
        squareBattleCodeUser = (SquareFrameLayout) findViewById(R.id.squareBattleCodeUser);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A null user shows the signed-in user's name instead.
        textViewUserNameQRImage.setText(user != null ? user.getUsername() : userNameBaseActivity);

        RequestOptions requestOptionsCache = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The stored profile-picture timestamp becomes the Glide signature below, so once the
        // timestamp changes the avatar cached under the old key is not reused, even with full disk
        // caching.
        String timestamp = new PreferenceUtil(getBaseContext()).getProfilePictureTimeStamp();
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.ico_avatar_50).signature(new ObjectKey(TextUtils.isEmpty(timestamp) ? "" : timestamp)).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new BAGlideCircleTransform(getBaseContext(), 0, getResources().getColor(R.color.white)));
        // The other-user branch runs only when a user was passed and its id differs from the
        // signed-in id; a null user or the signed-in user's own record both take the else branch.
        if (user != null && !userIdBaseActivity.equals(user.getId())) { // viewing another user
            // The QR code is generated from the viewed user's name and id, and the returned string
            // is what Glide loads.
            String urlUserQRCode = BAImageHelper.createUserQRCodeWithUserNameAndUserId(user.getUsername(), user.getId(), getBaseContext());
            Glide.with(this).load(urlUserQRCode).apply(requestOptionsCache).into(imageViewQRImage);

            Log.d(TAG, "user.getProfilePictureUrl():" + user.getProfilePictureUrl());
            Glide.with(this).load(user.getProfilePictureUrl()).placeholder(R.drawable.ico_avatar_default).apply(requestOptions).into(imageViewProfileBattleCode);
        } else { // viewing the current user
            // For the signed-in user, a QR image file already stored for this id is preferred;
            // only when it is absent is the code generated from the BaseActivity name and id.
            File avatarQRFile = new File(BAFileHelper.getUserIdQRImageUri(getBaseContext(), userIdBaseActivity));

            if (avatarQRFile.exists()) {
                Glide.with(this).load(avatarQRFile).apply(requestOptionsCache).into(imageViewQRImage);
            } else {
                String urlUserQRCode = BAImageHelper.createUserQRCodeWithUserNameAndUserId(userNameBaseActivity, userIdBaseActivity, getBaseContext());
                Glide.with(this).load(urlUserQRCode).apply(requestOptionsCache).into(imageViewQRImage);
            }

            // The avatar comes from SCMultiUserHelper rather than from the passed user, since that
            // user may be null here.
            Glide.with(this).load(SCMultiUserHelper.getProfileUrl(this)).placeholder(R.drawable.ico_avatar_default).apply(requestOptions).into(imageViewProfileBattleCode);
        }

        // The code area and the "more" row share one handler, so both go through the same
        // permission check.
        squareBattleCodeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionsWithBattleCode();
            }
        });

        layoutMoreGroupBattleCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionsWithBattleCode();
            }
        });

        // This share button calls the share helper directly, with no permission check and no
        // rendered image.
        findViewById(R.id.layoutShareQrCode).setOnClickListener(view -> {
            SCShareHelper.shareSocialClub(BABattleCodeUserActivity.this);
        });
    }

    /**
     * Without the needed permissions the sheet is not shown; a request is made instead and the
     * user must tap again after granting.
     */
    public void showActionsWithBattleCode() {
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(getBaseContext())) {
            checkCameraAndStoragePermission();
            return;
        }

        // First item shares the rendered code (shareQRImage(true)); second only saves it
        // (shareQRImage(false)).
        new ActionSheetDialog(BABattleCodeUserActivity.this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(StringHelper.getDrawableString(R.string.share_social_code, R.mipmap.ico_share_ballon), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        shareQRImage(true);
                    }
                })
                .addSheetItem(StringHelper.getDrawableString(R.string.save_to_camera, R.mipmap.ico_camera_save), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        shareQRImage(false);
                    }
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen, and the event still falls through to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects only the permissions not yet held, so a second request after a partial grant asks
     * just for the remainder; if the list ends up empty, no request is made.
     */
    private void checkCameraAndStoragePermission() {
        int permissionCamera = ContextCompat.checkSelfPermission(BABattleCodeUserActivity.this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        // From Android 13 (TIRAMISU) storage permission is not requested at all, so only camera
        // matters there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int permissionStorage = ContextCompat.checkSelfPermission(BABattleCodeUserActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(BABattleCodeUserActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    /**
     * The image is always rendered and copied to the album first; in share mode the share runs
     * whatever copyToAlbum returned, and the saved flag only chooses the dialog in save mode.
     */
    private void shareQRImage(boolean isShareSocial) {
        File imageSaveToCameraRoll = saveBattleCodeToCameraRoll();
        if (imageSaveToCameraRoll == null) {
            return;
        }
        // The copy goes into an album named "SocialClub", under the rendered file's own name.
        boolean saved = ImageExt.copyToAlbum(imageSaveToCameraRoll, getBaseContext(), imageSaveToCameraRoll.getName(), "SocialClub");
        if (isShareSocial) {
            SCShareHelper.shareQRImageUser(BABattleCodeUserActivity.this, imageSaveToCameraRoll);
        } else if (saved) {
            BAProgressHelper.showStarSuccessDialog(BABattleCodeUserActivity.this, ActivityCompat.getColor(getBaseContext(), R.color.colorGreen), "Saved to Camera Roll!", null);
        } else {
            BAProgressHelper.getErrorDialog(BABattleCodeUserActivity.this, "Failed to save to Camera Roll!").show();
        }
    }

    /**
     * Renders layoutBattleCodeUser as it currently appears on screen to a PNG at the QR code file
     * path. It returns null when writing throws.
     */
    private File saveBattleCodeToCameraRoll() {
        // Any earlier QR file is deleted so the new PNG replaces it rather than mixing with stale
        // content.
        File filQrCodeExist = SCStorageHelper.getQRCodeFile();
        if (filQrCodeExist.exists()) {
            Log.d(TAG, "QR code is already exist! remove it!");
            filQrCodeExist.delete();
        }
        // The drawing cache must be enabled before getDrawingCache so the layout is captured as
        // currently drawn, including the loaded QR code and avatar.
        layoutBattleCodeUser.setDrawingCacheEnabled(true);
        Bitmap currentBattleCodeBitmap = Bitmap.createBitmap(layoutBattleCodeUser.getDrawingCache());
        try (FileOutputStream out = new FileOutputStream(filQrCodeExist)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            currentBattleCodeBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            layoutBattleCodeUser.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is removed, and null tells shareQRImage to stop without saving
            // or sharing.
            filQrCodeExist.delete();
            return null;
        }
        return filQrCodeExist;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_ID_MULTIPLE_PERMISSIONS == requestCode) {
            // Every expected permission starts as granted so one missing from the results counts
            // as held; for example, on Android 12 with storage already granted only CAMERA is
            // requested, and the storage entry stays GRANTED while camera takes its real result.
            Map<String, Integer> perms = new HashMap<>();
            // Initialize the map with both permissions
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            }
            // Fill with actual results from user
            if (grantResults.length > 0) {
                // An empty grantResults array means the request was interrupted, and then nothing
                // is shown at all.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Check for both permissions
                boolean permissionAllowed = false;
                // The decision mirrors the request: camera alone on Android 13 and later, camera
                // and storage together below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionAllowed = perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                } else {
                    permissionAllowed = perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                }
                // any one or both the permissions are not granted
                if (!permissionAllowed) {
                    // A false rationale after a denial usually means the system will no longer
                    // show the prompt, which is why that case points the user to the settings page
                    // instead of asking again.
                    boolean showRational = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        showRational = ActivityCompat.shouldShowRequestPermissionRationale(BABattleCodeUserActivity.this, Manifest.permission.CAMERA);
                    } else {
                        showRational = ActivityCompat.shouldShowRequestPermissionRationale(BABattleCodeUserActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(BABattleCodeUserActivity.this, Manifest.permission.CAMERA);
                    }
                    //Show dialog to explain why.
                    if (showRational) {
                        // Allow re-runs the permission request; Cancel only closes the dialog.
                        BADialogHelper.showIOSDialog(this, false, getString(R.string.title_permission_request), BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this), getString(R.string.btn_permission_allow), "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkCameraAndStoragePermission();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                    } else {
                        // With no cancel button, the only action opens this app's details page in
                        // system settings so the permission can be granted there.
                        BADialogHelper.showIOSDialog(this, false, getString(R.string.title_permission_request), BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this), getString(R.string.btn_permission_allow), null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent openSettingsIntent = new Intent();
                                        openSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        openSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // The "package:" URI selects this app's own settings page.
                                        openSettingsIntent.setData(Uri.parse("package:" + getPackageName()));
                                        openSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The settings screen is kept out of history and recents,
                                        // so returning lands back on this activity.
                                        openSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        openSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(openSettingsIntent);
                                    }
                                },
                                null);
                    }
                }
            }
        }
    }

}
