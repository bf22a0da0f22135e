/*
 * Publishes the photos or the single video chosen in the picker as a post, with a caption, a
 * visibility scope, an optional location flag and @mentions picked from a user list. Media
 * preparation and upload start in loadData before the user taps Done, so the work runs quietly in
 * the background. Photos go through decodeImage and cropImage, which turn each image into a crop
 * at the chosen ratio (skipped in original-ratio mode), then compressImage,
 * getPreSignedUrlForPhotos and uploadPhotos. A video goes through compressVideo,
 * ExtractThumbnailTask, a thumbnail URL and upload, then a video URL and upload. Both end in
 * finishThePostWithAllInfos, which sends the metadata. Each step that fails sets its own flag and
 * calls handleError, and onRequestPost later reruns just the flagged step. Progress dialogs and
 * error alerts appear only once isPostButtonTapped is true.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.kyleduo.switchbutton.SwitchButton;
import com.lansosdk.videoeditor.LanSoEditor;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterPeople;
import com.bravilin.hyperion.adapter.AdapterSelected;
import com.bravilin.hyperion.adapter.SCGridSpacingItemDecoration;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAUserRecent;
import com.bravilin.hyperion.entity.BAUserRecentResult;
import com.bravilin.hyperion.entity.SCLocalMediaContainer;
import com.bravilin.hyperion.entity.SCRatio;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAVideoUtil;
import com.bravilin.hyperion.utils.SCCompressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.BAEditTextView;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.task.BitmapCropTask;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

import rx.Subscriber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Acts as the caption view's delegate, which drives the mention list through enterSearchMode and
 * endSearchMode. It also acts as the people adapter's delegate, which hands back the picked name
 * through getSelectedUserName.
 */
public class SCPublishActivity extends BaseActivity implements BAEditTextView.BAEditTextViewDelegate, AdapterPeople.AdapterPeopleDelegate {

    /**
     * Intent extra keys written by the static show methods and read back in initVariables. A key
     * must stay identical in both places, or the value falls back to its default.
     */
    private static final String EXTRA_MEDIA_LIST = "EXTRA_MEDIA_LIST";
    private static final String EXTRA_MEDIA_VIDEO = "EXTRA_MEDIA_VIDEO";
    private static final String EXTRA_MEDIA_SCRATIO = "EXTRA_MEDIA_SCRATIO";
    private static final String EXTRA_MEDIA_TEXT = "EXTRA_MEDIA_TEXT";
    private static final String EXTRA_MEDIA_TEXT_CONTENT = "EXTRA_MEDIA_TEXT_CONTENT";
    private static final String EXTRA_MEDIA_IS_ORIGINAL_RATIO = "EXTRA_MEDIA_IS_ORIGINAL_RATIO";

    private ImageView imageViewCancel;
    private TextView textViewCancel;
    private BAEditTextView etCaption;
    private RecyclerView rvSelected;
    private RecyclerView rvUser;
    private ConstraintLayout clScope;
    private TextView tvScope;
    private LinearLayout llPublishContent;


    private LinearLayout linearLayoutLocation;
    private TextView textViewLocationInfo;
    private SwitchButton switchButtonLocation;

    private AdapterPeople adapterPeople;
    /**
     * True while the user list replaces the publish form. onBackPressed then closes the list
     * instead of leaving the screen.
     */
    private boolean isSearchMode;
    private FrameLayout flUser;
    private ProgressBar pbUser;
    /**
     * Caption position where the mention being typed starts, set by enterSearchMode and read by
     * getSelectedUserName.
     */
    private int replaceStart;
    /**
     * Text typed after '@' when the search opened. An empty string means the recent-users list was
     * shown instead of a search.
     */
    private String replaceTerm;
    /**
     * Computed in initViews and passed as both the width and height bounds when decodeImage loads
     * each photo.
     */
    private int maxBitmapSize;

    /**
     * the list select image from photo picker
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Built only in original-aspect-ratio mode, one SCRatio per media item in mediaList order.
     * Otherwise it stays null when handed to AdapterSelected.
     */
    private List<SCRatio> originalRatios;
    /**
     * The default instance is replaced in initVariables by the ratio extra. All three launch
     * methods put that extra.
     */
    private SCRatio scRatio = new SCRatio();
    /**
     * Crop output URIs. Each image is decoded only after the previous crop succeeded, so their
     * order matches mediaList.
     */
    private List<Uri> imgCropUriList = new ArrayList<>();
    /**
     * Filled by Luban's onSuccess. Once its size equals mediaList's size, URL fetching begins. It
     * is cleared before compression is retried so partial results are not counted twice.
     */
    private List<File> imgCompressedFiles = new ArrayList<>();

    /**
     * Visibility sent with the post. The scope action sheet switches it between Everyone (true)
     * and Only Me (false).
     */
    private boolean isPublic = true;
    /**
     * This list and recentUsers are handed to AdapterPeople by reference. getRecentUsers refills
     * recentUsers in place and then notifies the adapter.
     */
    private ArrayList<User> userSelected = new ArrayList<>();
    private List<User> recentUsers = new ArrayList<>();
    /**
     * Upload targets, paired by position with imgCompressedFiles in uploadPhotos. URLs already
     * fetched are kept across retries.
     */
    private List<String> presignedUrlPhotos = new ArrayList<>();
    /**
     * Derived from each upload URL by StringHelper at the same index. This list, not
     * presignedUrlPhotos, is what the final photo post sends.
     */
    private List<String> presignedUrlPhotosPNG = new ArrayList<>();
    private boolean isOriginalAspectRatio = false;

    /**
     * if the photos are contained with textImage
     */
    private boolean isTextImage;
    /**
     * Text supplied only by showFromTextImage and forwarded unchanged in the photo post. Other
     * launches leave it null.
     */
    private String textImage;
    /**
     * Chooses the video pipeline in loadData and onRequestPost, and the video post in
     * finishThePostWithAllInfos.
     */
    private boolean isVideo;

    /**
     * Position of the next photo to upload. It advances only after a successful response, so a
     * retried uploadPhotos restarts at the photo that failed.
     */
    private int index;
    /**
     * processingProgress is the indeterminate "Uploading..." spinner from showProgress.
     * uploadingProgress is a 0–100 bar used first for video compression, then for upload. Both are
     * created lazily and set to null when dismissed.
     */
    private KProgressHUD uploadingProgress, processingProgress;
    /**
     * These flags guard against calling show() twice on a dialog that is already visible. Each is
     * reset whenever its dialog is rebuilt or dismissed.
     */
    private boolean isUploadingProgressShowing, isProcessProgressShowing;

    /**
     * Set on the first Done tap and never cleared. Before that, progress is not shown, errors only
     * set their flag, and a finished upload is recorded in isUploadFinished instead of being
     * posted.
     */
    private boolean isPostButtonTapped;
    /**
     * True while video compression reports less than 100. onRequestPost then shows the compression
     * bar rather than the spinner.
     */
    private boolean isCompressing;
    /**
     * Set only when every upload finished before the Done tap. onRequestPost then goes straight to
     * the final post.
     */
    private boolean isUploadFinished;
    /**
     * Set when the metadata post fails. onRequestPost checks it only after every upload-step flag.
     */
    private boolean isFinalUploadFailed;
    private boolean isCommpressingProgressShowing;

    /**
     * Failure markers, one per pipeline step. onRequestPost clears the first one set, in pipeline
     * order, and reruns that step, whose success then chains into the later steps.
     */
    private boolean isGetPresignedUrlThumbnailFailed;
    private boolean isUploadThumbnailFailedWithError;
    private boolean isGetPresignedUrlVideoFailed;
    private boolean isUploadVideoFailedWithError;
    private boolean isGetPresignedUrlsFailed;
    private boolean isUploadPhotosFailedWithError;
    private boolean isDecodeImageFailed;
    private boolean isCompressImageFailed;
    private boolean isCompressVideoFailed;

    /**
     * Output path of the compressed video. It is null when compression failed.
     */
    private String compressedPath;
    private File fileThumbnail;
    /**
     * Each URL is kept both as fetched, for the upload, and in a StringHelper-derived form, which
     * is sent in the final video post.
     */
    private String urlVideoThumbnail;
    private String urlVideoThumbnailJPEG;
    private String urlVideo;
    private String urlVideoMP4;

    private static final String TAG = "SCPublishActivity";

    /**
     * Launches without the original-ratio flag, so each photo is cropped to the given ratio.
     */
    public static void show(Activity activity, List<LocalMedia> mediaList, boolean isVideo, SCRatio ratio) {
        SCPublishActivity.show(activity, mediaList, isVideo, ratio, false);
    }

    /**
     * Wraps the list in SCLocalMediaContainer so it can travel as a single Parcelable extra.
     */
    public static void show(Activity activity, List<LocalMedia> mediaList, boolean isVideo, SCRatio ratio, boolean isOriginalAspectRatio) {
        Intent intent = new Intent(activity, SCPublishActivity.class);
        intent.putExtra(EXTRA_MEDIA_LIST, new SCLocalMediaContainer(mediaList));
        intent.putExtra(EXTRA_MEDIA_VIDEO, isVideo);
        intent.putExtra(EXTRA_MEDIA_SCRATIO, ratio);
        intent.putExtra(EXTRA_MEDIA_IS_ORIGINAL_RATIO, isOriginalAspectRatio);
        activity.startActivity(intent);
    }

    /**
     * Text-image launch. It is never a video, and original-ratio mode stays off because its extra
     * is not put.
     */
    public static void showFromTextImage(Activity activity, List<LocalMedia> mediaList, SCRatio ratio, String textImage) {
        Intent intent = new Intent(activity, SCPublishActivity.class);
        intent.putExtra(EXTRA_MEDIA_LIST, new SCLocalMediaContainer(mediaList));
        intent.putExtra(EXTRA_MEDIA_VIDEO, false);
        intent.putExtra(EXTRA_MEDIA_SCRATIO, ratio);
        intent.putExtra(EXTRA_MEDIA_TEXT, true);
        intent.putExtra(EXTRA_MEDIA_TEXT_CONTENT, textImage);
        activity.startActivity(intent);
    }

    /**
     * resume the posting from the step that failed last, or finish it if everything is uploaded
     */
    private void onRequestPost() {
        // The flag is set first, so callbacks still in flight from the background pipeline show
        // progress and finish the post themselves when they complete.
        isPostButtonTapped = true;
        BAKeyboardHelper.hideKeyboardAnyway(this, etCaption);
        // While video compression runs, the compression bar appears at 0 instead of the spinner,
        // and updateProgress then moves it forward.
        if (!isCompressing) {
            showProgress();
        } else {
            updateCompressProgress(0);
        }

        // Only the first failed step in pipeline order is rerun. If no flag is set and nothing has
        // finished, nothing new starts here, because the running background work completes on its
        // own now that isPostButtonTapped is true.
        if (isVideo) {
            if (isCompressVideoFailed) {
                isCompressVideoFailed = false;
                compressVideo();
                return;
            }
            if (isGetPresignedUrlThumbnailFailed) {
                isGetPresignedUrlThumbnailFailed = false;
                getPresignedUrlForThumbnail();
                return;
            }
            if (isUploadThumbnailFailedWithError) {
                isUploadThumbnailFailedWithError = false;
                uploadThumbnail();
                return;
            }
            if (isGetPresignedUrlVideoFailed) {
                isGetPresignedUrlVideoFailed = false;
                getPreSignedUrlForVideo();
                return;
            }
            if (isUploadVideoFailedWithError) {
                isUploadVideoFailedWithError = false;
                uploadVideo();
                return;
            }
        } else {
            if (isDecodeImageFailed) {
                isDecodeImageFailed = false;
                decodeImage();
                return;
            }
            if (isCompressImageFailed) {
                isCompressImageFailed = false;
                // Partial results from the failed run would otherwise count toward the size check
                // that starts URL fetching.
                imgCompressedFiles.clear();
                // In original-ratio mode decodeImage goes straight to compressing the real paths.
                // Otherwise the crops already exist and only compression is repeated.
                if (isOriginalAspectRatio) {
                    decodeImage();
                } else {
                    compressImage(imgCropUriList);
                }
                return;
            }
            if (isGetPresignedUrlsFailed) {
                isGetPresignedUrlsFailed = false;
                getPreSignedUrlForPhotos();
                return;
            }
            if (isUploadPhotosFailedWithError) {
                isUploadPhotosFailedWithError = false;
                uploadPhotos();
                return;
            }
        }

        // Checked after every upload-step flag, because the metadata post needs every URL in
        // place.
        if (isFinalUploadFailed) {
            isFinalUploadFailed = false;
            finishThePostWithAllInfos();
            return;
        }
        // Everything was uploaded before the tap, so the post is sent now.
        if (isUploadFinished) {
            finishThePostWithAllInfos();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the mention list and returns to the form. Only a second press leaves
        // the screen.
        if (isSearchMode) {
            endSearchMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initVariables() {
        // The LanSo SDK is initialized here, before compressVideo runs from loadData.
        LanSoEditor.initSDK(getApplicationContext(), null);
        // If the container extra is missing, mediaList stays the empty list set at its
        // declaration.
        SCLocalMediaContainer container = getIntent().getParcelableExtra(EXTRA_MEDIA_LIST);
        if (container != null) {
            mediaList = container.getMediaList();
            Log.d("SCPublishActivty", "size: " + mediaList.size());
        }
        isTextImage = getIntent().getBooleanExtra(EXTRA_MEDIA_TEXT, false);
        isVideo = getIntent().getBooleanExtra(EXTRA_MEDIA_VIDEO, false);
        isOriginalAspectRatio = getIntent().getBooleanExtra(EXTRA_MEDIA_IS_ORIGINAL_RATIO, false);
        // Overwrites the default SCRatio with the ratio chosen before launch. That ratio drives
        // cropping and the height-over-width value in both posts.
        scRatio = (SCRatio) getIntent().getSerializableExtra(EXTRA_MEDIA_SCRATIO);
        textImage = getIntent().getStringExtra(EXTRA_MEDIA_TEXT_CONTENT);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scpublish);
        imageViewCancel = (ImageView) findViewById(R.id.imageViewCancel);
        textViewCancel = (TextView) findViewById(R.id.textViewCancel);
        etCaption = (BAEditTextView) findViewById(R.id.et_caption);
        rvSelected = (RecyclerView) findViewById(R.id.rv_selected);
        clScope = (ConstraintLayout) findViewById(R.id.cl_scope);
        tvScope = (TextView) findViewById(R.id.tv_scope);
        rvUser = (RecyclerView) findViewById(R.id.rv_selectUser);
        llPublishContent = (LinearLayout) findViewById(R.id.ll_publish_content);
        flUser = (FrameLayout) findViewById(R.id.fl_user);
        pbUser = (ProgressBar) findViewById(R.id.pb_user);

        linearLayoutLocation = (LinearLayout) findViewById(R.id.linearLayoutLocation);
        textViewLocationInfo = (TextView) findViewById(R.id.textViewLocationInfo);
        switchButtonLocation = (SwitchButton) findViewById(R.id.switchButtonLocation);
        initLocationInfo();

        // Text-image mode shows a cancel icon in place of the CANCEL label.
        if (isTextImage) {
            textViewCancel.setText("");
            imageViewCancel.setVisibility(View.VISIBLE);
        } else {
            textViewCancel.setText("CANCEL");
        }

        BAKeyboardHelper.hideKeyboardAnyway(this, etCaption);
        etCaption.setDelegate(this);

        GridLayoutManager gridManager = new GridLayoutManager(this, 3);
        rvSelected.setLayoutManager(gridManager);

        // The ratios must exist before the adapter is constructed, because it receives
        // originalRatios directly.
        if (isOriginalAspectRatio) {
            getOriginalRatios();
        }
        AdapterSelected adapterSelected = new AdapterSelected(getBaseContext(), mediaList, scRatio, originalRatios);
        rvSelected.setAdapter(adapterSelected);
        rvSelected.setNestedScrollingEnabled(false);
        // Three columns with a spacing of 10, matching the three-span grid above.
        rvSelected.addItemDecoration(new SCGridSpacingItemDecoration(3, 10,
                false));

        // Computed before any decode so decodeImage has its bounds.
        maxBitmapSize = BitmapLoadUtils.calculateMaxBitmapSize(this);


        LinearLayoutManager userListManager = new LinearLayoutManager(this);
        userListManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUser.setLayoutManager(userListManager);
        adapterPeople = new AdapterPeople(recentUsers, userSelected, this);
        adapterPeople.setDelegate(this);
        rvUser.setAdapter(adapterPeople);


        // A text-image post closes at once. Any other post asks first: "Keep" does nothing and
        // "Discard" closes the screen.
        findViewById(R.id.v_cancel).setOnClickListener((view)->{
            if (isTextImage) {
                finish();
            } else {
                BADialogHelper.showIOSDialog(this, false,
                        "Discard Post?", "Are you sure to discard this post?", "Keep", "Discard", (View view1)->{
                        }, (view1)->{
                            finish();
                        });
            }
        });

        findViewById(R.id.v_done).setOnClickListener(view -> onDone());
        // The action sheet sets isPublic and the label together, so the label always shows the
        // scope that will be sent.
        findViewById(R.id.cl_scope).setOnClickListener((view)->{
            new ActionSheetDialog(this).builder().setTitle("Who Can See?")
                    .addSheetItem("Only Me", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    isPublic = false;
                                    tvScope.setText("Only Me");
                                }
                            })
                    .addSheetItem("Everyone", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    isPublic = true;
                                    tvScope.setText("Everyone");
                                }
                            }).show();
        });
    }

    /**
     * Builds one SCRatio from the width and height reported by the picker for each item, in
     * mediaList order, so index i lines up with the adapter's item i.
     */
    private void getOriginalRatios() {
        originalRatios = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            LocalMedia localMedia = mediaList.get(i);
            String availablePath = localMedia.getAvailablePath();
            String realPath = localMedia.getRealPath();
            Log.d(TAG, "localMedia width:" + localMedia.getWidth() + " height:" + localMedia.getHeight() + " realPath:" + realPath + " available path:" + availablePath);
            SCRatio ratio = new SCRatio(localMedia.getWidth(), localMedia.getHeight());
            originalRatios.add(ratio);
        }
    }

    /**
     * The location row appears only when location permission is granted. Without permission the
     * row is hidden and the switch keeps its default state.
     */
    private void initLocationInfo() {
        boolean isLocationPermissionGranted = BAPermissionHelper.isLocationPermissionGranted();
        if (isLocationPermissionGranted) {
            linearLayoutLocation.setVisibility(View.VISIBLE);
            textViewLocationInfo.setText(MyApplication.localAdminInfo);
            // The switch starts on unless the stored setting says location was turned off.
            boolean shouldOpenLocation = !SCMultiUserHelper.getLocationTurnedOff();
            switchButtonLocation.setChecked(shouldOpenLocation);
            // Only switching off prompts. Confirming shows a "Turned Off!" dialog and leaves the
            // switch off. Cancelling turns it back on, which calls this listener with open true
            // and shows no dialog. The final post reads the switch state at send time.
            switchButtonLocation.setOnCheckedChangeListener((compoundButton, open) -> {
                if (!open) {
                    BADialogHelper.showIOSDialogWithNegtiveBold(
                            this,
                            false,
                            getString(R.string.title_exclude_location),
                            getString(R.string.msg_exclude_location),
                            getString(R.string.btn_turn_off),
                            getString(R.string.btn_cancel),
                            (view) -> {
                                BAProgressHelper.showPostSuccessDialog(this,
                                        getResources().getColor(R.color.colorPrimary),
                                        "Turned Off!", null);
                            },
                            (view)->{
                                switchButtonLocation.setChecked(true);
                            });
                }
            });
        } else {
            linearLayoutLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Both the Done button and the error dialog's Retry lead here, so each attempt is tracked
     * before onRequestPost runs.
     */
    private void onDone() {
        BADataTrackHelper.trackRealUploadPost(isVideo);
        onRequestPost();
    }

    @Override
    protected void loadData() {
        // Starts the media pipeline as soon as the screen loads, independent of the Done tap.
        if (isVideo) {
            compressVideo();
        } else {
            decodeImage();
        }
    }

    private void compressVideo() {
        // Only the first media item is treated as the video.
        Point videoSize = BAVideoUtil.getVideoSize(mediaList.get(0).getRealPath());
        File fileCompress = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/SocialClub/videos");
        File fileVideo = new File(mediaList.get(0).getRealPath());
        String absolutePath = fileVideo.getAbsolutePath();
        Log.d("^^VIDEODEBUG", "post video original: " + absolutePath);
        // Compression starts only when the output folder exists or can be created.
        if (fileCompress.mkdirs() || fileCompress.isDirectory()) {
            SCCompressHelper compressHelper = new SCCompressHelper(this, videoSize).setUseFFmpeg(false);
            compressHelper.startCompress(absolutePath, new SCCompressHelper.SCCompressHelperDelegate() {
                @Override
                public void onCompressFinished(String path) {
                    compressedPath = path;
                    // The compression bar is dismissed and set to null on the UI thread, so the
                    // upload phase builds a fresh bar with its own label.
                    runOnUiThread(() -> {
                        if (uploadingProgress != null) {
                            uploadingProgress.dismiss();
                        }
                        uploadingProgress = null;
                    });
                    // Cleared before the null check, so a later retry through onRequestPost shows
                    // the spinner rather than the compression bar.
                    isCompressing = false;
                    // A null path means compression failed.
                    if (path == null) {
                        isCompressVideoFailed = true;
                        handleError();
                        return;
                    }
                    // Shows the spinner only if the user is already waiting. Otherwise the chain
                    // continues silently.
                    if (isPostButtonTapped) {
                        showProgress();
                    }

                    // Starts the rest of the video chain: thumbnail extraction, then thumbnail URL
                    // and upload, then video URL and upload.
                    getVideoThumbnail();
                    File fileCompressed = new File(path);
                    // Size is for the log only. For example, 2,621,440 bytes is 2560 KB, which
                    // reaches 1024, so it prints as 2.5 MB.
                    float length = fileCompressed.length() / 1024f;
                    String unit = " KB";
                    if (length >= 1024) {
                        unit = " MB";
                        length = length / 1024f;
                    }
                    String info = ""
                            + String.format(Locale.US, "%s\nName: %s\nSize: %s", "compress finished", fileCompressed.getName(), length + unit);
                    Log.i("lansonsdk", "Path: " + path + " \n info:" + info);
                }

                @Override
                public void updateProgress(int progress) {
                    // A report of 100 clears isCompressing, so onRequestPost stops choosing the
                    // compression bar.
                    isCompressing = progress < 100;
                    if (isPostButtonTapped) {
                        updateCompressProgress(progress);
                    }

                }

                @Override
                public void doInBackground() {

                }
            });
        }
    }

    /**
     * Position of the next photo to decode and crop. It advances only after a successful crop, so
     * a retried decodeImage resumes at the failed photo while earlier crops stay in
     * imgCropUriList.
     */
    private int indexDecode;

    private void decodeImage() {
        // Original-ratio mode skips decoding and cropping and hands the real file paths straight
        // to Luban.
        if (isOriginalAspectRatio) {
            ArrayList<String> mediaImagePathList = new ArrayList<>();
            for (LocalMedia info : mediaList){
                mediaImagePathList.add(info.getRealPath());
            }
            Log.d(TAG, "No need to decode, just compress");
            compressImage(mediaImagePathList);
        } else{
            Log.d(TAG, "decode image:" + indexDecode);
            // Handles one photo per call. cropImage calls back into this method for the next
            // index, so photos are processed strictly one after another.
            File fileSrc = new File(mediaList.get(indexDecode).getRealPath());
            Uri fileNetUri = Uri.fromFile(fileSrc);
            // Each crop is written to crop_<index>.jpg in the external cache, so a rerun for the
            // same index overwrites the earlier file.
            Uri fileUri = Uri.fromFile(new File(getExternalCacheDir(), "crop_" + indexDecode + ".jpg"));
            BitmapLoadUtils.decodeBitmapInBackground(this, fileNetUri, fileUri, maxBitmapSize, maxBitmapSize, new BitmapLoadCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
                    Log.d(TAG, "bitmap loaded:" + indexDecode + " width:" + bitmap.getWidth() + " height:" + bitmap.getHeight() + " input path:" + imageInputUri.getPath() + "\noutPut path:" + imageOutputUri.getPath());
                    // Once the screen is closing, the rest of the pipeline is dropped.
                    if (isFinishing()) {
                        return;
                    }
                    cropImage(bitmap, exifInfo, imageInputUri, imageOutputUri);
                }

                @Override
                public void onFailure(Exception bitmapWorkerException) {
                    isDecodeImageFailed = true;
                    handleError();
                }
            });
        }
    }

    private void cropImage(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
        Log.d(TAG, "crop image");
        // JPEG at quality 90, with the input and output paths taken from the decode step's URIs.
        CropParameters cropParameters = new CropParameters(0, 0, Bitmap.CompressFormat.JPEG, 90, imageInputUri.getPath(), imageOutputUri.getPath(), exifInfo);
        cropParameters.setContentImageInputUri(imageInputUri);
        cropParameters.setContentImageOutputUri(imageOutputUri);
        // Crops the decoded bitmap to scRatio's width-to-height proportion and writes the result
        // to the output URI.
        new BitmapCropTask(getBaseContext(),
                bitmap,
                bitmap.getWidth(),
                bitmap.getHeight(),
                scRatio.getWidth(),
                scRatio.getHeight(),
                cropParameters,
                new BitmapCropCallback() {
                    @Override
                    public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                        if (isFinishing()) {
                            return;
                        }

                        Log.d(TAG, "crop result uri getPath:" + resultUri.getPath());
                        // Order is kept because the next decode starts only here. With 3 photos,
                        // indexDecode goes 1 and 2, each time decoding the next photo. After the
                        // third crop it reaches 3 and compression starts with all three URIs.
                        imgCropUriList.add(resultUri);
                        indexDecode++;
                        if (indexDecode < mediaList.size()) {
                            decodeImage();
                        } else {
                            compressImage(imgCropUriList);

                        }
                    }

                    @Override
                    public void onCropFailure(Throwable t) {
                        // A crop failure reuses the decode flag, so a retry decodes and crops this
                        // photo again.
                        Log.d(TAG, "throwable:" + t);
                        isDecodeImageFailed = true;
                        handleError();
                    }
                }).execute();
    }

    /**
     * Generic so it accepts either the crop URIs or the real path strings from original-ratio
     * mode, both of which Luban's load takes.
     */
    private <T> void compressImage(List<T> imageList) {
        Log.d(TAG, "start compress image");
        Luban.with(this)
                .load(imageList)
                .ignoreBy(800)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the source extension: "/a/IMG_1.png" gives a CMP_-prefixed name
                        // ending in ".png", and a path with no dot gets ".jpg".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns true to compress. Local image paths are always compressed. Other
                        // paths are compressed unless they point to a GIF.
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
                        // 压缩成功后调用，返回压缩后的图片文件
                        imgCompressedFiles.add(compressFile);
                        Log.d(TAG, "Image compressed:" + imgCompressedFiles.size() + " file path:" + compressFile.getPath());

                        // Completion is detected by count, not by which source finished. Files are
                        // stored in the order onSuccess reports them, and uploadPhotos pairs them
                        // by position with the URLs.
                        if (imgCompressedFiles.size() == mediaList.size()) {
                            getPreSignedUrlForPhotos();
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // One failed image sets the flag and alerts. The other images may still
                        // report success afterward.
                        Log.d(TAG, "OnNewCompressListener error:" + e);
                        isCompressImageFailed = true;
                        handleError();

                    }
                }).launch();    //启动压缩
    }


    /**
     * Requests one upload URL per call and calls itself again until there is one URL per media
     * item.
     */
    private void getPreSignedUrlForPhotos() {
        HttpMethods.getInstance().getPresingedUrlForPicture(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isGetPresignedUrlsFailed = true;
                handleError();

            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                isGetPresignedUrlsFailed = false;
                String url = scUrlEntity.getUrl();
                // An empty URL is not stored, so the loop simply asks again. The size check stops
                // the list from growing past the number of photos.
                if (!TextUtils.isEmpty(url) && presignedUrlPhotos.size() < mediaList.size()) {
                    presignedUrlPhotos.add(url);
                    presignedUrlPhotosPNG.add(StringHelper.handleAmazonUploadUri(url));
                    Log.d("SCPublishActivty", "url: " + StringHelper.handleAmazonUploadUri(url));
                }

                // With 3 photos: after the first URL the count is 1 < 3, so it requests again,
                // then again at 2. At 3 it moves on to upload. A retry after a failure continues
                // from the URLs already held.
                if (presignedUrlPhotos.size() < mediaList.size()) {
                    getPreSignedUrlForPhotos();
                    Log.d("SCPublishActivty", String.format("hit it again: %d", presignedUrlPhotos.size() + 1));
                } else {
                    Log.d("SCPublishActivty", "All right, everything is in place! ready to upload!");
                    uploadPhotos();
                }
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    private void uploadPhotos() {
        // Uploads the compressed file at index to the URL at the same index, one photo per call.
        BAUploadHelper.uploadImageJPEG(imgCompressedFiles.get(index), presignedUrlPhotos.get(index), new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                isUploadPhotosFailedWithError = true;
                handleError();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The response body is closed on both outcomes so the OkHttp connection is
                    // released.
                    response.close();
                    isUploadPhotosFailedWithError = false;
                    Log.d(TAG, index + " upload finished");
                    index++;

                    // Swaps the spinner for the percentage bar and moves it to the share of photos
                    // done so far.
                    if (isPostButtonTapped) {
                        dismissProgress();
                        showUploadProcess(index);
                    }

                    // The next photo starts only after this one succeeds, so uploads run strictly
                    // one after another.
                    if (index < mediaList.size()) {
                        uploadPhotos();
                    } else {
                        Log.d(TAG, "All upload finished! Last index:" + index);
                        // OkHttp callbacks arrive off the main thread. Switching to the UI thread
                        // keeps the caption and switch reads in the final post on the main thread.
                        runOnUiThread(() -> {
                            if (isPostButtonTapped) {
                                finishThePostWithAllInfos();
                            } else {
                                isUploadFinished = true;
                            }
                        });
                    }
                } else {
                    response.close();
                    // A non-2xx status counts as a failure, the same as a network error, and
                    // leaves index on this photo.
                    isUploadPhotosFailedWithError = true;
                    handleError();
                }
            }
        });
    }

    /**
     * start task to get video thumbnail
     */
    private void getVideoThumbnail() {
        // Takes the compressed video path and holds the activity only weakly, so a finished task
        // does not keep a closed screen alive.
        ExtractThumbnailTask thumbnailTask = new ExtractThumbnailTask(compressedPath, new WeakReference<SCPublishActivity>(this));
        thumbnailTask.execute();
    }

    /**
     * Called from the task's onPostExecute on the UI thread. The saved file becomes the thumbnail
     * upload source.
     */
    public void onSaveThumbNailCallback(File file) {
        Log.d(TAG, "file: " + file);
        this.fileThumbnail = file;
        getPresignedUrlForThumbnail();
    }

    private void getPresignedUrlForThumbnail() {
        // On success, both URL forms are stored and the thumbnail upload starts right away.
        HttpMethods.getInstance().getPresignedUrlForThumbnail(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isGetPresignedUrlThumbnailFailed = true;
                handleError();
            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                isGetPresignedUrlThumbnailFailed = false;
                urlVideoThumbnail = scUrlEntity.getUrl();
                urlVideoThumbnailJPEG = StringHelper.handleAmazonUploadUri(urlVideoThumbnail);
                uploadThumbnail();
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    private void uploadThumbnail() {
        // The thumbnail must upload before the video URL is requested. A retry reruns only this
        // upload, with the file and URL kept from before.
        BAUploadHelper.uploadImageJPEG(fileThumbnail, urlVideoThumbnail, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                isUploadThumbnailFailedWithError = true;
                handleError();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    response.close();
                    Log.d(TAG, "upload thumbnail finished, get video url for uploading");
                    isUploadThumbnailFailedWithError = false;
                    getPreSignedUrlForVideo();
                } else {
                    response.close();
                    isUploadThumbnailFailedWithError = true;
                    handleError();
                }
            }
        });

    }

    private void getPreSignedUrlForVideo() {
        // Same pattern as the thumbnail: the raw URL is used for the upload, and the derived form
        // goes into the final post.
        HttpMethods.getInstance().getPreSignedUrlForVideo(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isGetPresignedUrlVideoFailed = true;
                handleError();
            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                isGetPresignedUrlVideoFailed = false;
                urlVideo = scUrlEntity.getUrl();
                urlVideoMP4 = StringHelper.handleAmazonUploadUri(urlVideo);
                uploadVideo();
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    private void uploadVideo() {
        // The file length is read once, as the total for the progress percentage.
        File file = new File(compressedPath);
        long length = file.length();
        BAUploadHelper.uploadVideoWithProgress(file, urlVideo, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                isUploadVideoFailedWithError = true;
                handleError();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    response.close();
                    Log.d(TAG, "upload video finished");
                    isUploadVideoFailedWithError = false;
                    // On the UI thread, it either posts now or, if Done has not been tapped, marks
                    // the uploads as finished for onRequestPost to pick up.
                    runOnUiThread(() -> {
                        if (isPostButtonTapped) {
                            finishThePostWithAllInfos();
                        } else {
                            isUploadFinished = true;
                        }
                    });
                } else {
                    response.close();
                    isUploadVideoFailedWithError = true;
                    handleError();
                }
            }
        }, new BAUploadHelper.ProgressListener() {
            @Override
            public void transferred(long num) {
                // num is the byte count reported by the upload helper. For example, 5 MB of a 10
                // MB file gives 0.5 × 78 + 20 = 59 on the bar.
                Log.d(TAG, "video uploaded: " + num + " total:" + length);
                if (isPostButtonTapped) {
                    dismissProgress();
                    showUploadProcess(num, length);
                }
            }
        });
    }

    private void finishThePostWithAllInfos() {
        // The caption is trimmed, and the mentioned user names and hashtags are extracted from it.
        // The location switch is read at this moment, not when the pipeline started.
        String captionContent = etCaption.getText().toString().trim();
        String userNames = BAHashTagHelper.getUserNames(captionContent);
        String hashTags = BAHashTagHelper.getHashTags(captionContent);

        Log.d(TAG, String.format("caption: %s \n userNames: %s \n hashTags: %s \n isPublic: %b isLocationEnabled:%b", captionContent, userNames, hashTags, isPublic, switchButtonLocation.isChecked()));
        if (isVideo) {
            finishUploadVideoWithAllInfos(captionContent, userNames, hashTags);
        } else {
            finishUploadPhotosWithAllInfos(captionContent, userNames, hashTags);
        }
    }


    private void finishUploadPhotosWithAllInfos(String captionContent, String userNames, String hashTags) {
        // Post type "op" is sent for a single photo and "mp" for more than one.
        String postType = mediaList.size() == 1 ? "op" : "mp";
        Log.d(TAG, "scRatio.getHeightOverWidth():" + scRatio.getHeightOverWidth());
        // Sends the derived photo URLs with their domain removed, in upload order, together with
        // scope, caption data, text-image content, ratio, original-ratio flag and location state.
        HttpMethods.getInstance().postPhotosWithAllInfos(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isFinalUploadFailed = true;
                handleError();
                Log.d(TAG, "photo error: " + e);

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // Both dialogs are closed, because either one can be on screen depending on which
                // step ran last.
                dismissProgress();
                dismissUploadProcess();
                showPostFinished();
            }
        }, userIdBaseActivity, tokenBaseActivity, postType, StringHelper.formatUploadingUrlListWithoutDomain(presignedUrlPhotosPNG), isPublic, captionContent, userNames, hashTags, textImage, scRatio.getHeightOverWidth(), isOriginalAspectRatio, switchButtonLocation.isChecked());
    }

    private void finishUploadVideoWithAllInfos(String captionContent, String userNames, String hashTags) {
        List<String> videoUrlList = new ArrayList<>();
        // The video post takes a one-item URL list and a matching one-item duration list.
        videoUrlList.add(StringHelper.formatUploadingUrlWithoutDomain(urlVideoMP4));
        // Duration is measured on the compressed file, which is the file that was uploaded.
        float videoDuration = BAVideoUtil.getVideoDuration(compressedPath);
        List<String> durationList = new ArrayList<>();
        // One decimal, e.g. 12.34 s becomes "12.3". Locale.US keeps the decimal separator a dot.
        durationList.add(String.format(Locale.US, "%.1f", videoDuration));
        Log.d(TAG, "thumbnailUrl:" + StringHelper.formatUploadingUrlWithoutDomain(urlVideoThumbnailJPEG) + " \n videoUrl:" + StringHelper.formatUploadingUrlWithoutDomain(urlVideoMP4) + "\nduration: " + String.format("%.1f", videoDuration));
        // Post type "ov" is sent for a video, along with the thumbnail URL without its domain.
        HttpMethods.getInstance().postVideoWithAllInfos(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "error:" + e);
                isFinalUploadFailed = true;
                handleError();
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                dismissProgress();
                dismissUploadProcess();
                showPostFinished();
            }
        }, userIdBaseActivity, tokenBaseActivity, "ov", videoUrlList, StringHelper.formatUploadingUrlWithoutDomain(urlVideoThumbnailJPEG), isPublic, captionContent, userNames, hashTags, durationList, scRatio.getHeightOverWidth(), switchButtonLocation.isChecked());
    }

    private void showPostFinished() {
        BADataTrackHelper.trackUploadPostSuccess(isVideo);
        // When the success dialog finishes, a publish-success event is posted on the event bus and
        // the screen closes.
        BAProgressHelper.showPostSuccessDialog(this, getResources().getColor(R.color.colorGreen), "Posted!", new BAProgressHelper.ProgressCallback() {
            @Override
            public void onFinish() {
                BAEventBusHelper.postEventPublishSuccess();
                SCPublishActivity.this.finish();
            }
        });
    }

    private void handleError() {
        // Errors before the Done tap stay silent. The step's flag is already set, so the tap
        // itself performs the retry.
        if (!isPostButtonTapped) {
            return;
        }
        // Posted to the UI thread because callers include OkHttp, Rx and Luban callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SCPublishActivity.this.dismissProgress();
                SCPublishActivity.this.dismissUploadProcess();
                // The dialog cannot be cancelled. "Retry" goes through onDone, so onRequestPost
                // reruns the flagged step. "Got it" just closes, and the flags stay for the next
                // Done tap.
                new AlertDialog(SCPublishActivity.this).builder().setCancelable(false).setTitle(getString(R.string.title_error)).setMsg("The network service was temporarily unavailable. Please try again.").setPositiveButton("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDone();
                    }
                }).setNegativeButton("Got it", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();

            }
        });
    }

    private void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built lazily. The showing flag keeps a second call from showing the same spinner
                // twice.
                if (processingProgress == null) {
                    processingProgress = BAProgressHelper.getLoadingProgress(SCPublishActivity.this);
                    processingProgress.setDetailsLabel("Uploading...");
                    isProcessProgressShowing = false;
                }

                if (isProcessProgressShowing) {
                    return;
                }
                processingProgress.show();
                isProcessProgressShowing = true;
            }
        });
    }

    private void updateCompressProgress(int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Creates the 0–100 bar labelled "Processing..." for video compression. It shares
                // the uploadingProgress field with the upload bars but uses its own showing flag.
                if (uploadingProgress == null) {
                    uploadingProgress = BAProgressHelper.getPostingProgress(SCPublishActivity.this);
                    uploadingProgress.setDetailsLabel("Processing...");
                    uploadingProgress.setMaxProgress(100);
                    isCommpressingProgressShowing = false;
                }

                if (isCommpressingProgressShowing) {
                    uploadingProgress.setProgress(progress);
                    return;
                }

                uploadingProgress.show();
                uploadingProgress.setProgress(progress);
                isCommpressingProgressShowing = true;
            }
        });

    }

    private void dismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Setting the field to null means the next showProgress builds a new spinner
                // rather than reusing a dismissed one.
                if (processingProgress != null && isProcessProgressShowing) {
                    processingProgress.dismiss();
                    isProcessProgressShowing = false;
                    processingProgress = null;
                }
            }
        });
    }

    // upload progress is mapped onto the range 20% to 98%
    private void showUploadProcess(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadingProgress == null) {
                    uploadingProgress = BAProgressHelper.getPostingProgress(SCPublishActivity.this);
                    uploadingProgress.setDetailsLabel("Uploading...");
                    uploadingProgress.setMaxProgress(100);
                    isUploadingProgressShowing = false;
                }

                // Maps finished photos to 20..98. With 3 photos, index 1 gives 1/3 × 78 + 20 = 46,
                // and index 3 gives 98.
                int uploadProgress = (int) (index / (float) mediaList.size() * (100f - 20f - 2f) + 20f);
                if (isUploadingProgressShowing) {
                    uploadingProgress.setProgress(uploadProgress);
                    return;
                }

                uploadingProgress.show();
                uploadingProgress.setProgress(uploadProgress);
                isUploadingProgressShowing = true;
            }
        });
    }

    /**
     * Byte-based variant for the video upload. It uses the same 20 to 98 mapping, with num out of
     * length in place of photos done.
     */
    private void showUploadProcess(final long num, final long length) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadingProgress == null) {
                    uploadingProgress = BAProgressHelper.getPostingProgress(SCPublishActivity.this);
                    uploadingProgress.setDetailsLabel("Uploading...");
                    uploadingProgress.setMaxProgress(100);
                    uploadingProgress.setProgress(0);
                    isUploadingProgressShowing = false;
                }

                int uploadProgress = (int) (num / (float) length * (100f - 20f - 2f) + 20f);
                if (isUploadingProgressShowing) {
                    uploadingProgress.setProgress(uploadProgress);
                    return;
                }

                uploadingProgress.show();
                uploadingProgress.setProgress(uploadProgress);
                isUploadingProgressShowing = true;
            }
        });
    }

    private void dismissUploadProcess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the field, so the next upload progress call creates a new bar labelled
                // "Uploading...".
                if (uploadingProgress != null && isUploadingProgressShowing) {
                    uploadingProgress.dismiss();
                    uploadingProgress = null;
                    isUploadingProgressShowing = false;
                }
            }
        });
    }

    @Override
    public void enterSearchMode(String term, int start, int end) {
        // Swaps the form for the user list and puts the adapter in single-choice mode, since one
        // mention is inserted per pick.
        isSearchMode = true;
        llPublishContent.setVisibility(View.GONE);
        flUser.setVisibility(View.VISIBLE);
        adapterPeople.setSingleChoiceMode(true);
        replaceStart = start;

        // An empty term shows recent users and fetches them only while that list is still empty,
        // so later searches reuse the first result.
        if (term.equals("")) {
            adapterPeople.update(recentUsers);
            if (recentUsers.size() == 0) {
                getRecentUsers();
            }
            replaceTerm = "";
        } else {
            replaceTerm = term;
            // A non-empty term runs a server search. The spinner replaces the list until the
            // request ends, whether it succeeds or fails.
            HttpMethods.getInstance().getSearchResults(new Subscriber<List<User>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    shouldShowProgressbar(true);
                }

                @Override
                public void onCompleted() {
                    shouldShowProgressbar(false);
                }

                @Override
                public void onError(Throwable e) {
                    shouldShowProgressbar(false);
                }

                @Override
                public void onNext(List<User> users) {
                    shouldShowProgressbar(false);
                    adapterPeople.update(users);
                }
            }, userIdBaseActivity, term, tokenBaseActivity);
        }
    }

    private void shouldShowProgressbar(boolean shouldShow) {
        // The progress bar and the list swap visibility, so exactly one of them shows.
        pbUser.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        rvUser.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void endSearchMode() {
        // Only hides the list. replaceStart and replaceTerm keep their last values until the next
        // search opens.
        isSearchMode = false;
        llPublishContent.setVisibility(View.VISIBLE);
        flUser.setVisibility(View.GONE);
    }

    @Override
    public void getSelectedUserName(String userName) {
        Log.d(TAG, "the selected user name is:" + userName);
        String content = etCaption.getText().toString();
        Log.d(TAG, "replaceTerm:" + replaceTerm);
        String newCaption = "";
        // Empty term: replaceStart is just past the '@', the name goes right there, and the rest
        // follows. Example: "hi @ there" with replaceStart 4 becomes "hi @bob there". When
        // replaceStart is at the end, the whole text is kept.
        if ("".equals(replaceTerm)) {
            newCaption = content.substring(0, replaceStart);
            String rest = "";

            if (content.length() > replaceStart) {
                rest = content.substring(replaceStart, content.length());
            }

            newCaption += userName + rest;
        } else {
            // Only the "@term" at replaceStart is changed, with a trailing space added, e.g.
            // "@bo" becomes "@bob ".
            int at = content.lastIndexOf("@" + replaceTerm, replaceStart);
            // lastIndexOf searches backward from replaceStart, so the match must begin at or
            // before that position. If "@term" is not found, the caption is left unchanged.
            newCaption = at < 0 ? content : content.substring(0, at) + "@" + userName + " " + content.substring(at + 1 + replaceTerm.length());
        }

        etCaption.setText(newCaption);
        // Moves the cursor to the end of the new caption before the list closes.
        etCaption.setSelection(newCaption.length());
        endSearchMode();
    }

    private void getRecentUsers() {
        // Loads the recent-users list, with the spinner shown while the request runs.
        HttpMethods.getInstance().getRecentUsers(new Subscriber<BAUserRecentResult>() {
            @Override
            public void onStart() {
                super.onStart();
                shouldShowProgressbar(true);
            }

            @Override
            public void onCompleted() {
                shouldShowProgressbar(false);
            }

            @Override
            public void onError(Throwable e) {
                shouldShowProgressbar(false);
            }

            @Override
            public void onNext(BAUserRecentResult baUserRecentResult) {
                // Users replace the contents of the same list given to AdapterPeople, then the
                // adapter is told to refresh.
                if (baUserRecentResult != null && baUserRecentResult.getData() != null) {
                    recentUsers.clear();
                    for (BAUserRecent baUserRecent : baUserRecentResult.getData()) {
                        recentUsers.add(baUserRecent.getUser());
                    }

                    adapterPeople.notifyDataSetChanged();
                }
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Left empty. On this screen a pick arrives only through getSelectedUserName.
     */
    @Override
    public void selectUser(User user) {

    }

    @Override
    public void deselectUser(User user) {

    }

    @Override
    public void setAvoidSearch() {

    }

    /**
     * Static, so the task holds no hidden activity reference. It extracts a frame from the
     * compressed video and saves it to a file in the background.
     */
    static class ExtractThumbnailTask extends AsyncTask<String, String, String> {

        private String videoPath;
        private WeakReference<SCPublishActivity> weakReference;
        private File file;

        public ExtractThumbnailTask(String compressedPath, WeakReference<SCPublishActivity> weakReference) {
            videoPath = compressedPath;
            this.weakReference = weakReference;
        }

        @Override
        protected String doInBackground(String... params) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 2);
            // Saved with the application context, so no activity is touched off the main thread.
            file = BAImageHelper.saveBitmapForVideoThumbnail(MyApplication.getMyApplicaionContext(), bitmap);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The activity may already be gone. In that case the file is dropped and the thumbnail
            // chain stops.
            SCPublishActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSaveThumbNailCallback(file);
            }
        }


    }
}
