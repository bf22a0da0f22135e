/*
 * Lets the user edit an existing broadcast. The broadcast arrives as an intent extra and fills the
 * title, description, area, time and media views; loadData relies on the views found in initViews.
 * A newly picked cover photo is compressed, given a presigned URL and uploaded. A newly picked
 * video is given a presigned URL, compressed, and a thumbnail is extracted, uploaded, and then the
 * video itself is uploaded. Each chain records its latest presigned URL in an "Expected" field and
 * carries a copy, so a result from an older pick is ignored. Save polls until every pending upload
 * has produced its public URL, then sends everything in one setupBroadcast request.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.lansosdk.videoeditor.LanSoEditor;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAVideoUtil;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.SCCompressHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Subscriber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class SCEditBroadCastActivity extends BaseActivity {

    /**
     * Intent extra key that start() writes and initVariables() reads the serialized SCBroadCast
     * under.
     */
    private static final String KEY_BROADCAST = "KEY_BROADCAST";

    private String TAG = SCEditBroadCastActivity.class.getSimpleName();

    /**
     * Broadcast being edited; null when the extra is missing, in which case loadData fills
     * nothing.
     */
    private SCBroadCast broadCast;

    /**
     * The user's new cover and video picks; null when nothing new was picked or after Remove,
     * which is what the save readiness check and the tap handlers test.
     */
    private LocalMedia localMediaImage;
    private LocalMedia localMediaVideo;

    private ImageView imageViewCover;

    private ImageView imageViewVideoCover;

    private ImageView imageViewBtnPlay;

    private TextView textViewTime;
    private TextView textViewArea;

    private EditText editTextInfoBroadCast;

    private EditText editTextTitle;

    /**
     * Output of Luban compression; it is uploaded and then deleted after a successful upload.
     */
    private File coverFileCompressed;

    /**
     * Opens the editor with the broadcast as a Serializable extra; when the caller is an Activity
     * it slides in from below, matching the slide-down that finish() plays.
     */
    public static void start(Context context, SCBroadCast broadCast) {
        Intent intent = new Intent(context, SCEditBroadCastActivity.class);
        intent.putExtra(KEY_BROADCAST, broadCast);
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
        }

    }

    /**
     * Pairs every close, including Discard and the post-save finish, with the slide-down exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {
        // getSerializableExtra returns null when the extra is absent, leaving broadCast null.
        if (getIntent() != null) {
            broadCast = (SCBroadCast) getIntent().getSerializableExtra(KEY_BROADCAST);
        }
        // Initialises the LanSo SDK with the application context on every creation of this screen,
        // before any video compression can start.
        LanSoEditor.initSDK(getApplicationContext(), null);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // White status bar; from API 23 the light-status-bar flag switches the icons to dark so
        // they stay visible on white.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_sc_edit_broadcast);
        textViewTime = findViewById(R.id.textViewTime);
        textViewArea = findViewById(R.id.textViewArea);
        editTextInfoBroadCast = findViewById(R.id.editTextInfoBroadCast);
        editTextTitle = findViewById(R.id.editTextTitle);
        imageViewCover = findViewById(R.id.imageViewCover);
        imageViewVideoCover = findViewById(R.id.imageViewVideoCover);
        imageViewBtnPlay = findViewById(R.id.imageViewBtnPlay);
        // Cancel asks for confirmation; the wording depends on the current title and cover pick,
        // Discard closes the screen and Keep only dismisses the dialog.
        findViewById(R.id.layoutButtonCancel).setOnClickListener(v -> {
            BADialogHelper.showIOSDialogWithNegtiveBold(SCEditBroadCastActivity.this, false, getDiscardTitle(), getDiscardMessage(), "Discard", "Keep", v1 -> {
                finish();
            }, v1 -> {
                //no-op
            });
        });
        // Save hides the keyboard and shows the base activity's dialog, which the setupBroadcast
        // callbacks dismiss. It then starts the readiness poll, which may wait for uploads still
        // running.
        findViewById(R.id.layoutButtonSave).setOnClickListener(v -> {
            hideKeyboard();
            Log.d(TAG,"^ BUTTON SAVE TAPPED...");
            saveButtonTapped = true;
            showDialog(null);
            checkForSaveSetupReadiness();
        });
        imageViewCover.setOnClickListener(v -> {
            // With neither an uploaded or loaded cover URL nor a local pick, a tap goes straight
            // to the gallery; otherwise it offers Preview and Remove.
            if (TextUtils.isEmpty(urlPhotoCoverJPEG) && localMediaImage == null) {
                showImageChooser();
            } else {
                new ActionSheetDialog(SCEditBroadCastActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("PHOTO")
                        .addSheetItem("Preview", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // A remote cover URL takes precedence over the local file,
                                        // so right after a new pick the previous URL is previewed
                                        // until it is replaced.
                                        String imageUrl = TextUtils.isEmpty(urlPhotoCoverJPEG) ? localMediaImage.getRealPath() : urlPhotoCoverJPEG;
                                        new XPopup.Builder(SCEditBroadCastActivity.this)
                                                .isTouchThrough(true)
                                                .asImageViewer(imageViewCover, 0, Arrays.asList(new Object[]{imageUrl}), false, true, -1, -1, ConvertUtils.dp2px(10), false, Color.rgb(32, 36, 46), (popupView, position) -> {
                                                }, new SmartGlideImageLoader(true, R.drawable.shape_placeholder_rect), null).show();
                                    }
                                })
                        .addSheetItem("Remove", ActionSheetDialog.SheetItemColor.Red,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Remove clears both the local pick and the URL so the
                                        // readiness check no longer waits for a cover, and resets
                                        // the ratio to 1. Cancelling callCover makes its onFailure
                                        // return without uploading again.
                                        localMediaImage = null;
                                        urlPhotoCoverJPEG = null;
                                        coverRatio = 1f;
                                        if (callCover != null) {
                                            callCover.cancel();
                                            callCover = null;
                                        }
                                        Glide.with(SCEditBroadCastActivity.this)
                                                .load(R.mipmap.bg_teaser_photo)
                                                .into(imageViewCover);
                                    }
                                })
                        .show();
            }
        });

        imageViewVideoCover.setOnClickListener(v -> {
            // Same choice as for the cover: an empty slot opens the video gallery, a filled one
            // offers Preview and Remove.
            if (localMediaVideo == null && TextUtils.isEmpty(urlVideoThumbnailJPEG)) {
                showVideoChooser();
            } else {
                new ActionSheetDialog(SCEditBroadCastActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("VIDEO")
                        .addSheetItem("Preview", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        previewVideo();
                                    }
                                })
                        .addSheetItem("Remove", ActionSheetDialog.SheetItemColor.Red,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Removing the video clears every field that save reads or
                                        // the upload chain compares against. Clearing
                                        // urlVideoAWSExpected makes any in-flight chain's final
                                        // equality check fail. Compression and the current upload
                                        // call are cancelled, and ratio and duration fall back to
                                        // 0.
                                        localMediaVideo = null;
                                        urlVideoThumbnailJPEG = null;
                                        urlVideoAWSExpected = null;
                                        urlVideoMP4 = null;
                                        videoDuration = 0;
                                        videoThumbnailRatio = 0;
                                        if (compressHelper != null) {
                                            compressHelper.cancelLiTrCompress();
                                            compressHelper = null;
                                        }
                                        if (callVideoUploading != null) {
                                            callVideoUploading.cancel();
                                            callVideoUploading = null;
                                        }
                                        Glide.with(SCEditBroadCastActivity.this)
                                                .load(R.mipmap.bg_teaser_video)
                                                .into(imageViewVideoCover);
                                        imageViewBtnPlay.setVisibility(View.INVISIBLE);
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    protected void loadData() {
        // Copies the saved values into the views and the URL fields. An unchanged cover or video
        // is then re-sent as-is on save, because the local picks stay null.
        if(broadCast!=null){
            textViewArea.setText(broadCast.getAreaName());
            textViewTime.setText(BADateHelper.formatBroadcastDuration(broadCast.getStartTime(),broadCast.getEndTime()));
            editTextTitle.setText(broadCast.getTitle());
            editTextInfoBroadCast.setText(broadCast.getDescription());
            if(!TextUtils.isEmpty(broadCast.getPhotoCoverUrl())){
                Glide.with(SCEditBroadCastActivity.this)
                        .load(broadCast.getPhotoCoverUrl())
                        .placeholder(R.drawable.shape_placeholder_rect)
                        .into(imageViewCover);
                // Cover URL and ratio are set only when a cover URL exists, so an empty cover
                // leaves coverRatio at its default 0.
                urlPhotoCoverJPEG = broadCast.getPhotoCoverUrl();
                coverRatio = broadCast.getPhotoCoverRatio();
            }

            // Video fields load only when a thumbnail URL exists; the play button is shown only
            // then.
            if(!TextUtils.isEmpty(broadCast.getVideoThumbnailUrl())){
                Glide.with(SCEditBroadCastActivity.this)
                        .load(broadCast.getVideoThumbnailUrl())
                        .placeholder(R.drawable.shape_placeholder_rect)
                        .into(imageViewVideoCover);
                imageViewBtnPlay.setVisibility(View.VISIBLE);
                urlVideoMP4 = broadCast.getVideoUrl();
                urlVideoThumbnailJPEG = broadCast.getVideoThumbnailUrl();
                videoThumbnailRatio = broadCast.getVideoThumbnailRatio();
                videoDuration = broadCast.getVideoDuration();
            }
        }
    }

    private void hideKeyboard(){
        BAKeyboardHelper.hideKeyboardAnyway(SCEditBroadCastActivity.this);
    }

    /**
     * Prefers the newly picked local video; otherwise plays the remote MP4 from the loaded
     * broadcast.
     */
    private void previewVideo() {
        if (localMediaVideo != null) {
            SCVideoPreviewBroadcastActivity.start(SCEditBroadCastActivity.this, localMediaVideo);
        } else {
            SCVideoPreviewBroadcastActivity.start(SCEditBroadCastActivity.this, urlVideoMP4);
        }
    }

    private void showVideoChooser() {
        // Single-select video picker that returns as soon as one item is tapped.
        PictureSelector.create(SCEditBroadCastActivity.this)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectorUIStyle(getVideoSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null result is ignored, so the current video stays as it
                        // was.
                        if (result == null || result.size() == 0) return;
                        localMediaVideo = result.get(0);
                        Glide.with(SCEditBroadCastActivity.this)
                                .load(localMediaVideo.getPath())
                                .into(imageViewVideoCover);
                        imageViewBtnPlay.setVisibility(View.VISIBLE);
                        // The video chain begins with a presigned URL request; compression starts
                        // only after the URL arrives.
                        getPreSignedUrlForVideo();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Both selector styles set only the title bar colour; they differ solely in which context
     * resolves the colour.
     */
    private PictureSelectorStyle getVideoSelectorStyle() {
        PictureSelectorStyle mPictureSelectorStyle = new PictureSelectorStyle();
        TitleBarStyle mTitleBarStyle = new TitleBarStyle();
        mTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        mPictureSelectorStyle.setTitleBarStyle(mTitleBarStyle);
        return mPictureSelectorStyle;
    }

    private PictureSelectorStyle getPictureSelectorStyle() {
        PictureSelectorStyle mPictureSelectorStyle = new PictureSelectorStyle();
        TitleBarStyle mTitleBarStyle = new TitleBarStyle();
        mTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext(), R.color.colorPrimary));
        mPictureSelectorStyle.setTitleBarStyle(mTitleBarStyle);
        return mPictureSelectorStyle;
    }

    private void showImageChooser() {
        // The image picker allows at most one item; the first result becomes the new cover, is
        // shown immediately from its path, and is compressed from its real path.
        PictureSelector.create(SCEditBroadCastActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.size() == 0) return;
                        localMediaImage = result.get(0);
                        Glide.with(SCEditBroadCastActivity.this)
                                .load(localMediaImage.getPath())
                                .into(imageViewCover);
                        compressImage(localMediaImage.getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Compresses the picked image with Luban before upload. On success it stores the file and its
     * aspect ratio, then requests a presigned URL. On failure it drops the pick and restores the
     * previous cover view.
     */
    private <T> void compressImage(String imagePath) {
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(800)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the source extension on the compressed file; a path with no dot
                        // gets ".jpg". The name comes from DateUtils.getCreateFileName with the
                        // "CMP_" prefix.
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that pass the first check are compressed; any other path is
                        // compressed unless it is a GIF URL.
                        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                            return true;
                        }
                        return !PictureMimeType.isUrlHasGif(path);
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        Log.i(TAG, compressFile.getAbsolutePath());
                        coverFileCompressed = compressFile;
                        // The ratio is computed from the compressed file, so it is the value that
                        // is sent on save.
                        coverRatio = BAImageHelper.calculateAspectRatio(coverFileCompressed);
                        Log.d(TAG, "Image compressed file path:" + compressFile.getPath() + "\naspect ratio:" + coverRatio);
                        getPresignedImageUrl();
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        Log.d(TAG, "OnNewCompressListener error:" + e);
                        // Clearing the pick means save no longer waits for this image. The view
                        // returns to the previous URL, or to the placeholder when there is none.
                        localMediaImage = null;
                        Glide.with(SCEditBroadCastActivity.this)
                                .load(TextUtils.isEmpty(urlPhotoCoverJPEG) ? (Object) R.mipmap.bg_teaser_photo : urlPhotoCoverJPEG)
                                .into(imageViewCover);
                    }
                }).launch();
    }

    /**
     * Current cover upload call; each upload attempt reassigns it, so Remove always cancels the
     * latest attempt.
     */
    private Call callCover;

    private void cancelOngoingRequest(){
        HttpMethods.getInstance().cancelRequests();
    }

    private String urlPhotoCoverJPEG;

    /**
     * Sent with the cover URL on save; 1 after Remove, 0 when nothing has set it.
     */
    private float coverRatio;

    /**
     * Presigned URL of the newest cover request; an upload that finishes with a different copy is
     * treated as stale.
     */
    private String urlPhotoCoverAWSExpected;


    /**
     * Requests a cover presigned URL; on error the same request is issued again.
     */
    private void getPresignedImageUrl() {
        HttpMethods.getInstance().getPresignedUrlForBroadcastPhotoCover(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {
                //no-op
            }

            @Override
            public void onError(Throwable e) {
                getPresignedImageUrl();
            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                urlPhotoCoverAWSExpected = scUrlEntity.getUrl();
                Log.d(TAG, "urlPhotoCoverAWS:" + urlPhotoCoverAWSExpected);
                // The copy travels with this upload, so a later pick that overwrites the Expected
                // field can be told apart when this upload completes.
                final String urlPhotoCoverAWSCopy = urlPhotoCoverAWSExpected;
                uploadPhotoCover(urlPhotoCoverAWSCopy);
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * PUTs the compressed cover to the presigned URL. A cancelled call stops; any other failure or
     * non-success response repeats the same upload.
     */
    private void uploadPhotoCover(final String urlPhotoCoverAWSCopy) {
        callCover = BAUploadHelper.uploadImageJPEGForBroadcastCover(coverFileCompressed, urlPhotoCoverAWSCopy, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(TAG, "error:" + e);
                if (call.isCanceled()) return;
                uploadPhotoCover(urlPhotoCoverAWSCopy);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The status code is read after close(); only the body is released.
                response.close();
                if (response.isSuccessful()) {
                    callCover = null;
                    // Only the upload for the newest presigned URL publishes urlPhotoCoverJPEG,
                    // which is what the readiness check waits for. Example: pick A gets URL1, pick
                    // B gets URL2; when A's upload finishes, URL1 differs from URL2 and the field
                    // is left for B.
                    if (urlPhotoCoverAWSCopy.equals(urlPhotoCoverAWSExpected)) {
                        //upload image success
                        urlPhotoCoverJPEG = StringHelper.handleAmazonUploadUri(urlPhotoCoverAWSCopy);
                        Log.d(TAG, "upload image success, urlPhotoCoverAWSCopy equals urlPhotoCoverAWSExpected");
                    } else {
                        Log.d(TAG, "upload image success, urlPhotoCoverAWSCopy not equals urlPhotoCoverAWSExpected");
                    }
                    // The compressed file is deleted after any successful upload, stale or not.
                    if (coverFileCompressed != null && coverFileCompressed.exists()) {
                        //remove file
                        coverFileCompressed.delete();
                    }
                } else {
                    Log.d(TAG, "error:" + response.message());
                    uploadPhotoCover(urlPhotoCoverAWSCopy);
                }
            }
        });
    }

    /**
     * First step of the video chain; on error the same request is issued again.
     */
    private void getPreSignedUrlForVideo() {
        HttpMethods.getInstance().getPresignedUrlForBroadcastVideo(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {
                //no-op
            }

            @Override
            public void onError(Throwable e) {
                getPreSignedUrlForVideo();
            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                // The video may have been removed while the URL was being fetched; in that case
                // the chain stops here.
                if (localMediaVideo == null) return;
                urlVideoAWSExpected = scUrlEntity.getUrl();
                final String urlVideoAWSCopy = urlVideoAWSExpected;
                compressVideo(urlVideoAWSCopy);
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Sent on save; the ratio is height over width of the uploaded thumbnail, and the duration is
     * measured on the compressed file.
     */
    private float videoThumbnailRatio;
    private float videoDuration;

    /**
     * Compressed video path and extracted thumbnail file, shared between the compression,
     * thumbnail and upload steps.
     */
    private String compressedPath;
    private File fileThumbnail;
    private Call callVideoUploading;
    private String urlVideoAWSExpected;
    /**
     * Public thumbnail URL, set as soon as its presigned URL arrives, before the thumbnail upload
     * finishes.
     */
    private String urlVideoThumbnailJPEG;
    private String urlVideoThumbnailAWS;
    /**
     * Public MP4 URL; non-null means a video is ready for save, either loaded from the broadcast
     * or published by a completed current upload.
     */
    private String urlVideoMP4;

    /**
     * Held so Remove can cancel compression; replaced on each new compression.
     */
    private SCCompressHelper compressHelper;

    private void compressVideo(final String urlVideoAWSCopy) {
        // Video dimensions from the real path are handed to the compress helper.
        Point point = BAVideoUtil.getVideoSize(localMediaVideo.getRealPath());
        final File fileMoviesSangChat = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/SocialClub/videos");
        String originalVideo = new File(localMediaVideo.getRealPath()).getAbsolutePath();
        Log.d("^^VIDEODEBUG", "post video original: " + originalVideo);
        // Compression runs only when the output directory exists or can be created; otherwise
        // nothing further happens for this pick.
        if (fileMoviesSangChat.mkdirs() || fileMoviesSangChat.isDirectory()) {
            compressHelper = new SCCompressHelper(SCEditBroadCastActivity.this, point).setUseFFmpeg(false);
            compressHelper.startCompress(originalVideo, new SCCompressHelper.SCCompressHelperDelegate() {
                @Override
                public void doInBackground() {
                }

                @Override
                public void updateProgress(int progress) {
                }

                @Override
                public void onCompressFinished(String newVideoPath) {
                    // A null path means compression failed: the video is dropped, as Remove does,
                    // so a pending save does not wait for it.
                    if (newVideoPath == null) {
                        runOnUiThread(() -> {
                            // A failure for an earlier pick leaves the current video alone.
                            if (!urlVideoAWSCopy.equals(urlVideoAWSExpected)) return;
                            localMediaVideo = null;
                            Glide.with(SCEditBroadCastActivity.this)
                                    .load(R.mipmap.bg_teaser_video)
                                    .into(imageViewVideoCover);
                            imageViewBtnPlay.setVisibility(View.INVISIBLE);
                            BADialogHelper.showHintDialog(SCEditBroadCastActivity.this, "Failed to process the video!");
                        });
                        return;
                    }
                    // On success, path and duration are recorded before thumbnail extraction,
                    // which reads compressedPath.
                    compressedPath = newVideoPath;
                    videoDuration = BAVideoUtil.getVideoDuration(compressedPath);
                    getVideoThumbnail(urlVideoAWSCopy);
                    File videoFile = new File(newVideoPath);
                    // Size is logged in KB, or in MB from 1024 KB up. Example: 3,145,728 bytes
                    // gives 3072 KB, which is logged as "3.0 MB".
                    float size = videoFile.length() / 1024f;
                    String videoFileSizeMb;
                    if (size >= 1024) {
                        videoFileSizeMb = (size / 1024) + " MB";
                    } else {
                        videoFileSizeMb = size + " KB";
                    }
                    Log.i("lansonsdk", "Path: " + newVideoPath + " \n info:" + String.format(Locale.US, "%s\nName: %s\nSize: %s", "compress finished", videoFile.getName(), videoFileSizeMb));
                }
            });
        }
    }

    /**
     * Thumbnail extraction runs off the main thread; the activity is held weakly so the task does
     * not keep a closed screen alive.
     */
    private void getVideoThumbnail(final String urlVideoAWSCopy) {
        new ExtractThumbnailTask(urlVideoAWSCopy, compressedPath, new WeakReference<>(SCEditBroadCastActivity.this)).execute();
    }

    /**
     * Called by ExtractThumbnailTask on the main thread with the saved thumbnail. The ratio is
     * height over width; for example, a 1080×1920 frame gives 1920/1080 ≈ 1.78.
     */
    public void onSaveThumbNailCallback(File file, String urlVideoAWSCopy) {
        Log.d(TAG, "file: " + file);
        fileThumbnail = file;
        videoThumbnailRatio = BAImageHelper.getImageSize(file.getPath()).getHeightOverWidth();
        getPresignedUrlForThumbnail(urlVideoAWSCopy);
    }

    /**
     * Reuses the photo-cover presign request for the thumbnail; on error it asks again.
     */
    private void getPresignedUrlForThumbnail(final String urlVideoAWSCopy){
        HttpMethods.getInstance().getPresignedUrlForBroadcastPhotoCover(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getPresignedUrlForThumbnail(urlVideoAWSCopy);
            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                urlVideoThumbnailAWS = scUrlEntity.getUrl();
                Log.d(TAG, "urlVideoThumbnailAWS:" + urlVideoThumbnailAWS);
                urlVideoThumbnailJPEG = StringHelper.handleAmazonUploadUri(urlVideoThumbnailAWS);
                uploadThumbnail(urlVideoAWSCopy);
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Uploads the thumbnail and, only after a successful response, starts the video upload, so the
     * MP4 always goes after its thumbnail. A failure or non-success response repeats the upload.
     */
    private void uploadThumbnail(final String urlVideoAWSCopy) {
        BAUploadHelper.uploadImageJPEGForBroadcastCover(fileThumbnail, urlVideoThumbnailAWS, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                uploadThumbnail(urlVideoAWSCopy);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                response.close();
                if (response.isSuccessful()) {
                    Log.d(TAG, "upload thumbnail finished, get video url for uploading");
                    uploadVideo(urlVideoAWSCopy);
                } else {
                    uploadThumbnail(urlVideoAWSCopy);
                }
            }
        });
    }

    private void uploadVideo(final String urlVideoAWSCopy) {
        // totalLength is captured once and used only in the progress log.
        final File fileVideo = new File(compressedPath);
        final long totalLength = fileVideo.length();
        // Each attempt stores its call so Remove can cancel the current video upload.
        callVideoUploading = BAUploadHelper.uploadVideoForBroadcastWithProgress(fileVideo, urlVideoAWSCopy, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //failure handling
                uploadVideo(urlVideoAWSCopy);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                response.close();
                if (response.isSuccessful()) {
                    callVideoUploading = null;
                    Log.d(TAG, "upload video finished");
                    // Same staleness rule as the cover: only the chain for the newest presigned
                    // URL sets urlVideoMP4, which releases the save poll.
                    if (urlVideoAWSCopy.equals(urlVideoAWSExpected)) {
                        urlVideoMP4 = StringHelper.handleAmazonUploadUri(urlVideoAWSExpected);
                        Log.d(TAG, "upload video finished urlVideoMP4:" + urlVideoMP4);
                    } else {
                        Log.d(TAG, "urlVideoAWSCopy is not expected:" + urlVideoAWSCopy + "\nurlVideoAWSExpected:" + urlVideoAWSExpected);
                    }
                } else {
                    uploadVideo(urlVideoAWSCopy);
                }
            }
        }, new BAUploadHelper.ProgressListener() {
            @Override
            public void transferred(long num) {
                Log.d(TAG, "video uploaded: " + num + " total:" + totalLength);
            }
        });
    }

    /**
     * Extracts a full-screen-kind thumbnail from the compressed video on a background thread and
     * saves it through BAImageHelper.
     */
    static class ExtractThumbnailTask extends AsyncTask<String, String, String> {
        private String videoPath;
        private String urlVideoAWSCopy;
        private File file;
        private WeakReference<SCEditBroadCastActivity> weakReference;

        public ExtractThumbnailTask(String urlVideoAWSCopy, String videoPath, WeakReference<SCEditBroadCastActivity> weakReference) {
            this.videoPath = videoPath;
            this.urlVideoAWSCopy = urlVideoAWSCopy;
            this.weakReference = weakReference;
        }

        @Override
        protected String doInBackground(String... params) {
            //保存缩略图
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            // The application context is used here so the background work never touches the
            // activity.
            file = BAImageHelper.saveBitmapForVideoThumbnail(MyApplication.getMyApplicaionContext(), thumb);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // onPostExecute runs on the main thread; if the activity has been garbage-collected
            // the thumbnail is not passed on.
            SCEditBroadCastActivity SCEditBroadCastActivity = weakReference.get();
            if (SCEditBroadCastActivity != null) {
                SCEditBroadCastActivity.onSaveThumbNailCallback(file, urlVideoAWSCopy);
            }
        }
    }

    private boolean saveButtonTapped;

    /**
     * Polls every 200 ms on the main thread until each new local pick has a URL. Example:
     * localMediaImage set and urlPhotoCoverJPEG null gives not ready, and the check is queued
     * again; once the upload publishes the URL, the next pass sends the request.
     */
    private void checkForSaveSetupReadiness(){
        Log.d(TAG,"checkForSaveSetupReadiness");
        boolean saveSetupReadiness = (localMediaImage ==null||urlPhotoCoverJPEG != null)
                && (localMediaVideo ==null||urlVideoMP4 != null);
        if (saveSetupReadiness) {
            Log.d(TAG,"saveSetupReadiness true, set up broadcast");
            String title = editTextTitle.getText().toString().trim();
            String description = editTextInfoBroadCast.getText().toString().trim();
            // Every URL passes through StringHelper.formatUploadingUrlWithoutDomain before
            // sending; ratios and duration are sent as they stand.
            String urlCoverJPEG = StringHelper.formatUploadingUrlWithoutDomain(urlPhotoCoverJPEG);
            String urlThumbnailJPEG = StringHelper.formatUploadingUrlWithoutDomain(urlVideoThumbnailJPEG);
            String urlVideoMP4WithoutDomain = StringHelper.formatUploadingUrlWithoutDomain(urlVideoMP4);
            Log.d(TAG,"saveSetupReadiness title:"+title+"\ndescription:"+description+"\nurlCoverJPEG:"+urlCoverJPEG+"\ncover ratio:"+coverRatio+"\nurlThumbnailJPEG:"+urlThumbnailJPEG+"\nThumbnailJPEG ratio:"+videoThumbnailRatio+"\nurlVideoMP4:"+urlVideoMP4WithoutDomain);
            HttpMethods.getInstance().setupBroadcast(new Subscriber<BAHttpResponse>() {
                @Override
                public void onCompleted() {
                    // The dialog shown on Save is dismissed on completion and on error.
                    dismissDialog();

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG,"setupBroadcast exception:"+e);
                    dismissDialog();
                    BADialogHelper.showNetworkNotAvailableHint(SCEditBroadCastActivity.this);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    Log.d(TAG,"BAHttpResponse:"+baHttpResponse);
                    int pendingColor = getResources().getColor(R.color.colorGreen);
                    String pendingMessage = "Info Saved!";
                    // The message is "Setup Finished!" only when both the title and the cover URL
                    // are non-empty; both cases use the same green colour.
                    if(!TextUtils.isEmpty(title)&&!TextUtils.isEmpty(urlPhotoCoverJPEG)){
                        pendingMessage = "Setup Finished!";
                    }else{
                        pendingMessage = "Info Saved!";
                    }

                    BAProgressHelper.showPostSuccessDialog(SCEditBroadCastActivity.this, pendingColor, pendingMessage, new BAProgressHelper.ProgressCallback() {
                        @Override
                        public void onFinish() {
                            // The edit event is posted before finishing so other screens learn of
                            // the change; the screen closes only after the success dialog ends.
                            BAEventBusHelper.postBroadcastEditEvent();
                            SCEditBroadCastActivity.this.finish();
                        }
                    });
                }
            },broadCast.getId(), title,description,urlCoverJPEG,coverRatio,urlVideoMP4WithoutDomain,urlThumbnailJPEG,videoThumbnailRatio,videoDuration,
                    userIdBaseActivity,tokenBaseActivity);
        } else {
            // uploads still in progress, check again shortly
            imageViewCover.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkForSaveSetupReadiness();
                }
            },200);
        }
    }

    /**
     * "Setup" wording appears when the title is blank or no new cover was picked; "editing"
     * wording otherwise. The \n sets the dialog's line break.
     */
    private CharSequence getDiscardMessage(){
        if(TextUtils.isEmpty(editTextTitle.getText().toString().trim()) || localMediaImage==null){
            return "Are you sure to discard the\nbroadcast setup?";
        }else{
            return "Are you sure to discard\nediting the broadcast?";
        }
    }

    /**
     * Uses the same condition as getDiscardMessage, so the dialog's title and message always
     * agree.
     */
    private String getDiscardTitle(){
        if(TextUtils.isEmpty(editTextTitle.getText().toString().trim()) || localMediaImage==null){
            return "Discard Setup?";
        }else{
            return "Discard Editing?";
        }
    }
}
