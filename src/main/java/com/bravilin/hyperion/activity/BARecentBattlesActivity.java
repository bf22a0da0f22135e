/*
 * Shows recent battles between two users. Both avatars are loaded as circles from thumbnail URLs
 * passed in the intent, and a FeedFragment is embedded with both user IDs and a recent flag as its
 * arguments. The activity acts as that fragment's delegate: sharing does nothing, and saving to
 * the camera roll either confirms an existing watermarked copy, asks for storage permission, or
 * starts a download through BADownloadHelper. setBattleCounts fills the count label.
 * onRequestPermissionsResult acts only on a denied storage request, offering to ask again or to
 * open the app's settings.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAVideo;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.fragment.FeedFragment;
import com.bravilin.hyperion.interfaces.BADialog;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BADownloadHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BARecentBattlesActivity extends BaseActivity implements FeedFragment.FeedFragmentDelegate {
    private String TAG = "BARecentBattlesActivity";
    private BADialog baDialog;
    private IWXAPI api;
    private FeedFragment feedFragment;

    ImageView imageViewUser1, imageViewUser2;
    TextView textViewBattleCounts;
    Button buttonExitRecentBattles;

    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult.
     */
    private final int REQUEST_ID_PERMISSION = 3;

    /**
     * Closes with a slide-down animation while the screen underneath holds.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recent_battles);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // The title is drawn in a transparent colour, so the toolbar shows only its primary
        // background.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));        //set title color
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setSupportActionBar(toolbar);

        imageViewUser1 = findViewById(R.id.imageViewUser1);
        imageViewUser2 = findViewById(R.id.imageViewUser2);
        buttonExitRecentBattles = findViewById(R.id.buttonExitRecentBattles);
        textViewBattleCounts = findViewById(R.id.textViewBattleCounts);

        // Any extra missing under these keys reads as null; the IDs are forwarded unchanged to the
        // fragment and logged.
        String user1Id = getIntent().getStringExtra("BA_INTENT_USER1_ID");
        String user2Id = getIntent().getStringExtra("BA_INTENT_USER2_ID");

        String user1Thumbnail = getIntent().getStringExtra("BA_INTENT_USER1_THUMBNAIL");
        String user2Thumbnail = getIntent().getStringExtra("BA_INTENT_USER2_THUMBNAIL");

        // Center-cropped, cached on disk in all forms, with the default avatar shown while the
        // image loads.
        RequestOptions options1 = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);
        Glide.with(this)
                .asBitmap()
                .load(user1Thumbnail)
                .apply(options1)
                .into(new BitmapImageViewTarget(imageViewUser1) {
                    // Overrides the default target so the loaded bitmap is shown as a circular
                    // drawable instead of a square image.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageViewUser1.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // Same options and circular display as the first avatar, applied to the second image view.
        RequestOptions options2 = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);
        Glide.with(this)
                .asBitmap()
                .load(user2Thumbnail)
                .apply(options2)
                .into(new BitmapImageViewTarget(imageViewUser2) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageViewUser2.setImageDrawable(circularBitmapDrawable);
                    }
                });

        buttonExitRecentBattles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Log.d(TAG, "user1Id: " + user1Id + " \nuser2Id: " + user2Id);

        // The arguments are set before the transaction, so the fragment finds them when it is
        // created.
        feedFragment = new FeedFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BA_BUNDLE_IS_RECENT", true);
        bundle.putString("BA_INTENT_USER1_ID", user1Id);
        bundle.putString("BA_INTENT_USER2_ID", user2Id);
        feedFragment.setArguments(bundle);

        // commit is asynchronous, so the fragment is attached later, and the user-visible hint is
        // set directly on the instance straight afterwards.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerRecentBattles, feedFragment).commit();
        feedFragment.setUserVisibleHint(true);
    }

    /**
     * Uses the singular label for counts of 1 or less: 1 gives "1 BATTLE", 0 gives "0 BATTLE", and
     * 3 gives "3 BATTLES".
     */
    public void setBattleCounts(int battleCounts){
        if(battleCounts > 1)
            textViewBattleCounts.setText(battleCounts + " BATTLES");
        else
            textViewBattleCounts.setText(battleCounts + " BATTLE");
    }

    /**
     * Sharing from this screen does nothing.
     */
    @Override
    public void showShareDialog(final Post post) {

    }

    /**
     * Checks in order: an existing watermarked copy, then storage permission, then a local file at
     * the path derived from the video URL, and downloads only when all three checks pass through.
     */
    @Override
    public void saveToCameraRoll(Post post, String userNameDuet1, String userNameDuet2) {
        BAVideo video = post.getVideo();

        String videoUrl_saveToCameraRoll = video.getVideoUrl();

        String id_saveToCameraRoll = video.getId();
        // An existing watermarked file for this video ID means the video was already saved, so a
        // success dialog is shown and nothing is downloaded.
        if(BAFileHelper.isWaterMarkVideoExistWithId(this, id_saveToCameraRoll)){
            // show message saved into camera roll here
            BAProgressHelper.showStarSuccessDialog(this,
                    ActivityCompat.getColor(this, R.color.colorGreen),
                    "Saved to Camera Roll!", null);
            return;
        }

        // check permission here
        if (!BAPermissionHelper.isWriteStoragePermissionGranted(this)) {
            // Only requests the permission and ends this call; onRequestPermissionsResult takes no
            // action on a grant, so the user must start the save again.
            checkStoragePermission();
        }else{
            String filePath = BAFileHelper.getVideoForInstagramWithUrl(this, videoUrl_saveToCameraRoll);
            File videoFile = new File(filePath);
            // Stays empty unless the post is a challenge type with a challenge attached, in which
            // case that challenge's hashtag is passed to the download.
            String taggedAccount = "";

            if (post.isTypeChallenge() && video.getChallenge() != null) {
                taggedAccount = video.getChallenge().getHashtag();
            }

            // When a file already exists at the derived path, this branch only logs and starts no
            // download.
            if (videoFile.exists()) {
                Log.d("feedtest", "save to camera roll_____________watermark");

            } else {
                Log.d("feedtest", "save to camera roll_____________download");
                BADownloadHelper downloadHelper = new BADownloadHelper();
                // The download receives both user names and both durations along with the post and
                // the tagged hashtag.
                downloadHelper.downloadAndShareVideoToInstagram(
                        this,
                        videoUrl_saveToCameraRoll, id_saveToCameraRoll,
                        userNameDuet1, userNameDuet2,
                        video.getDuration1(), video.getDuration2(), false, post, taggedAccount);
            }
        }
    }

    /**
     * Requests storage write only if it is not already held; when it is held, nothing happens and
     * no callback follows.
     */
    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_ID_PERMISSION);
        }
    }

    /**
     * Only the denied case is handled; a grant, or an empty grantResults from an interrupted
     * request, leads to no action here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult BARecentBAttlesActivity");
        if (requestCode == REQUEST_ID_PERMISSION) {
            // Starts as granted, and is replaced by the real result when the permission appears in
            // the returned list.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // True when the user denied the permission but can still be asked; false once
                    // the system will no longer show the prompt.
                    boolean shouldRequestContinue = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    // Permission denied.
                    if (shouldRequestContinue) {        // Show continue requesting
                        // Allow runs the storage request again, and the Cancel handler is empty.
                        BADialogHelper.showIOSDialog(this, false,
                                getString(R.string.title_permission_request),
                                getString(R.string.msg_storage_permission),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkStoragePermission();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    } else {
                        // Allow opens this app's page in system settings, using flags that keep it
                        // out of the back stack and the recents list; the Cancel handler is empty.
                        BADialogHelper.showIOSDialog(this, false,
                                getString(R.string.title_permission_request),
                                getString(R.string.msg_storage_permission),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.addCategory(Intent.CATEGORY_DEFAULT);
                                        i.setData(Uri.parse("package:" + BARecentBattlesActivity.this.getPackageName()));
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        BARecentBattlesActivity.this.startActivity(i);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                    }
                }
            }
        }
    }

    private void dismissBADialog(){
        baDialog.dismiss();
    }
}
