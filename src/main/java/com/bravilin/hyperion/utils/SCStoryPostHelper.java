/*
 * Compresses a picture or video chosen for a story, uploads it to presigned URLs fetched from the
 * server, and then posts the story record that points at the uploaded files. Each stage starts the
 * next from its own success callback: picture compression, photo URL, photo upload; or video
 * compression, streamable rewrite, thumbnail extraction, thumbnail URL, thumbnail upload, video
 * URL, video upload. Media work can begin before the user taps post, so the last upload and
 * onRequestPost meet through isPostButtonTapped and isUploadFinished, and whichever happens second
 * posts the story. Network, upload and picture-compression failures set a flag that onRequestPost
 * later uses to rerun the earliest failed stage.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.SaveLocation;
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration;
import com.lansosdk.videoeditor.VideoEditor;
import com.linkedin.android.litr.MediaTransformer;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.DateUtils;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.entity.StoryInfoWrapper;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Subscriber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class SCStoryPostHelper {

    private static final String TAG = "SCCompressHelper";
    private Activity activity;

    private String urlVideo;
    private String urlVideoMP4;
    private String urlVideoThumbnail;
    private String urlVideoThumbnailPNG;
    private String presignedUrlPhoto;
    private String presignedUrlPhotoPNG;
    /**
     * Path returned by makeStreamable for the compressed video; uploadVideo sends this file and
     * getStoryInfoWrapper reads its duration.
     */
    private String compressAndStreamPath;
    private File fileThumbnail;
    private File compressPictureFile;
    /**
     * Kept so a retry after a picture compression error can compress the same source again.
     */
    private Uri pictureSrcUri;

    private String caption;
    private VideoEditor editor;
    private boolean isVideo;

    // when compress the video and uploading both, the post action can execute in two scenarios:
    // 1 - the post button tapped after compress the video
    // 2 - the compressing and uploading has been finished
    private boolean isPostButtonTapped;
    /**
     * Set only when the last upload succeeds before post was tapped; onRequestPost reads it to
     * post right away.
     */
    private boolean isUploadFinished;
    /**
     * One failure flag per pipeline step. A step's success callback clears its flag, and
     * onRequestPost clears it before rerunning that step.
     */
    private boolean isGetPresignedUrlsFailed;
    private boolean isGetPresignedUrlThumbnailFailed;
    private boolean isGetPresignedUrlVideoFailed;
    private boolean isUploadPhotosFailedWithError;
    private boolean isUploadVideoFailedWithError;
    private boolean isUploadThumbnailFailedWithError;
    private boolean isFinalUploadFailed;
    private boolean isCompressPictureFailed;
    private SCStoryPostHelperListener postHelperListener;
    /**
     * Decides whether onRequestPost shows the plain progress view or resets the compression
     * progress bar.
     */
    private boolean isCompressing;
    private BAUploadHelper.ProgressListener uploadListener;
    
    /**
     * Checked at the start of each network step, so a cancel stops the chain at the next step
     * boundary; requests already sent still call back.
     */
    private boolean isUploadingCanceled;

    /**
     * The activity becomes the listener only if it implements SCStoryPostHelperListener; otherwise
     * every listener call is skipped, because each use is null-checked.
     */
    public SCStoryPostHelper(Activity activity) {
        this.activity = activity;
        if (activity instanceof SCStoryPostHelperListener) {
            postHelperListener = (SCStoryPostHelperListener)activity;
        }

        isUploadingCanceled = false;
    }

    /**
     * Cancelling also drops the listener, so callbacks from requests still in flight cannot touch
     * the UI. Passing false clears the flag but does not restore the listener.
     */
    public void setUploadingCanceled(boolean isCanceled){
        this.isUploadingCanceled = isCanceled;
        if (isCanceled){
            postHelperListener = null;
        }
    }

    /**
     * isVideo is set before compression starts, so onRequestPost and getStoryInfoWrapper take the
     * picture branches. The caption can still be replaced through setCaption, because it is only
     * read when the post is built.
     */
    public void startPostPicture(Uri srcUri, String string){

        caption = string;
        isVideo = false;
        compressPicture(srcUri);

        Log.d(TAG, "startPostPicture srcPath: " + srcUri.getPath() + "\ncaption: " + string);
    }

    private void compressPicture(Uri pictureUri) {

        pictureSrcUri = pictureUri;
        List<Uri> photos = new ArrayList<>();
        photos.add(pictureUri);

        // Only one Uri is loaded, so the listener below gets a single onSuccess or onError.
        // ignoreBy(800) sets Luban's size threshold under which the file is left uncompressed.
        Luban.with(activity).load(photos).ignoreBy(800).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // Keeps the source extension on the generated name, for example a path ending in
                // "photo.png" gives a name starting with "CMP_" and ending in ".png". A path with
                // no dot gets ".jpg".
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            }

            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // By Java precedence this reads (image and not http) or not GIF: any non-GIF
                    // path is compressed, and a GIF path only when the first clause holds.
                    return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                            || !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    Log.i("SCCompressHelper", compressFile.getAbsolutePath());

                    // The compressed file is kept for uploadPhoto and any retry of it. A
                    // compression error sets its failure flag, so a retry reruns it.
                    compressPictureFile = compressFile;
                    Log.d(TAG, "Image compressed file path:" + compressFile.getPath());

                    // Compression success hands straight on to the URL request, which in turn
                    // starts the upload.
                    getPreSignedUrlForPhoto();

                }

                @Override
                public void onError(String source, Throwable e) {
                    Log.d(TAG, "OnNewCompressListener error:" + e);
                    // The flag stays set if post has not been tapped yet, because handleError
                    // returns early; the later tap then reruns compression.
                    isCompressPictureFailed = true;
                    handleError();
                }
            }).launch();
    }

    private void getPreSignedUrlForPhoto() {

        Log.d(TAG, "getPreSignedUrlForPhoto");
        
        // Returns without setting a failure flag or calling the listener, so a cancelled chain
        // just stops.
        if (isUploadingCanceled){
            Log.d(TAG, "isUploadingCanceled:" + isUploadingCanceled);
            return;
        }

        HttpMethods.getInstance().getPresingedUrlForStoryPicture(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isGetPresignedUrlsFailed = true;
                handleError();
            }

            @Override
            public void onNext(SCUrlEntity urlEntity) {
                isGetPresignedUrlsFailed = false;

                // The raw URL is the upload target; the value derived by handleAmazonUploadUri is
                // the one getStoryInfoWrapper later puts into the story.
                presignedUrlPhoto = urlEntity.getUrl();
                presignedUrlPhotoPNG = StringHelper.handleAmazonUploadUri(presignedUrlPhoto);

                Log.d(TAG, "url: " + StringHelper.handleAmazonUploadUri(presignedUrlPhoto));

                Log.d(TAG, "All right, everything is in place! ready to upload!");

                uploadPhoto();

            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    private void uploadPhoto() {

        Log.d(TAG, "uploadPhoto");
        
        if (isUploadingCanceled){
            Log.d(TAG, "isUploadingCanceled:" + isUploadingCanceled);
            return;
        }

        // The compressed file from Luban is sent to the raw presigned URL; a failure or non-2xx
        // response marks the photo upload for retry.
        BAUploadHelper.uploadImageJPEG(compressPictureFile, presignedUrlPhoto, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.d(TAG, "Picture upload failed");
                isUploadPhotosFailedWithError = true;
                handleError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Closing first is harmless here because isSuccessful only checks the status code,
                // for example 403 takes the failure branch.
                response.close();
                if (!response.isSuccessful()) {
                    Log.d(TAG, "Picture upload failed");
                    isUploadPhotosFailedWithError = true;
                    handleError();
                }else{
                    isUploadPhotosFailedWithError = false;
                    Log.d(TAG, "Picture upload finished");

                    // If the post was already tapped, post now. Otherwise record completion so the
                    // later tap posts. Both run on the UI thread, where the tap is handled.
                    activity.runOnUiThread(() -> {
                        if (isPostButtonTapped) {
                            finishThePostWithAllInfos();
                        }else {
                            isUploadFinished = true;
                        }
                    });
                }
            }
        });
    }

    /**
     * The progress listener is kept for uploadVideo. isVideo is set after compression has been
     * handed off, and only onRequestPost and getStoryInfoWrapper read it.
     */
    public void startPostVideo(String path, String string,
                               SCCompressHelperDelegate compressHelperDelegate,
                               BAUploadHelper.ProgressListener listener){

        uploadListener = listener;
        caption = string;
        compressWithLinkedInCompressor(path, compressHelperDelegate);
        isVideo = true;
        Log.d(TAG, "startPostVideo srcPath: " + path + "\ncaption: " + string);
    }

    /**
     * Alternative compressor that writes a medium-quality copy named compressed_video to the
     * shared Movies folder and passes its result path to handleVideoCompressedResult. A failure is
     * only logged.
     */
    private void compressWithLightCompressor(String path, SCCompressHelperDelegate compressHelperDelegate) {

        String outputDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/compressed_video.mp4";
        File compresedFile = new File(outputDirectory);

        // Deletes any earlier output at the same Movies path first, so the new copy can take that
        // name.
        if (compresedFile.exists()) {
            compresedFile.delete();
            Log.d(TAG, "Delete pre compressed file");
        }

        VideoCompressor.start(MyApplication.getMyApplicaionContext(), path,
                true,
                new SharedStorageConfiguration("compressed_video", SaveLocation.movies),
                new Configuration(VideoQuality.MEDIUM, false, 1, false, false, null, null), new CompressionListener() {
                    @Override
                    public void onStart(int index) {
                    }

                    @Override
                    public void onSuccess(int index, long size, String path) {

                        handleVideoCompressedResult(path, compressHelperDelegate);

                    }

                    @Override
                    public void onFailure(int index, String failureMessage) {
                        Log.d(TAG, "light compressor failed:" + failureMessage);
                    }

                    @Override
                    public void onProgress(int index, float percent) {

                        // percent runs from 0 to 100 here, so isCompressing turns false only at
                        // 100.
                        isCompressing = percent < 100;

                        // 只有发布按钮按下 才会更新进度条
                        if ((percent <= 100) && (compressHelperDelegate != null)) {
                            if (isPostButtonTapped) {
                                compressHelperDelegate.updateProgress((int) percent);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(int index) {

                    }

                });
    }

    /**
     * Shared finish step for both compressors. The compressed file is passed through
     * makeStreamable, and the returned path, not the compressor's output, feeds the thumbnail, the
     * video upload and the duration.
     */
    private void handleVideoCompressedResult(String path, SCCompressHelperDelegate compressHelperDelegate) {

        Log.d("^^VIDEODEBUG", "compressed result: " + path);

        editor = new VideoEditor();
        compressAndStreamPath = editor.makeStreamable(path);

        Log.d("^^VIDEODEBUG", "stream result: " + compressAndStreamPath);

        isCompressing = false;
        // The thumbnail, and with it all of the upload chain, only starts when a delegate was
        // given. Progress and the finished path go to the delegate only after post was tapped.
        if (compressHelperDelegate != null) {
            if (isPostButtonTapped) {
                compressHelperDelegate.updateProgress(100);
                compressHelperDelegate.onCompressFinished(compressAndStreamPath);
            }

            getVideoThumbnail(compressAndStreamPath);
        }
    }

    private void compressWithLinkedInCompressor(String path, SCCompressHelperDelegate compressHelperDelegate) {

        // The LiTr helper's error state is reset before each new compression.
        SCLiTrHelper.resetIsCompressedError();
        SCLiTrHelper.compressVideoOnlyUsingLiTr(path, new SCLiTrHelper.SCLiTrHelperDelegate() {
            @Override
            public void onStarted(String id, MediaTransformer mediaTransformer) {

            }

            @Override
            public void onProgress(String id, float progress) {

                // Progress is a fraction here, for example 0.42 keeps isCompressing true and 1.0
                // makes it false.
                isCompressing = progress < 1;

                // 只有发布按钮按下 才会更新进度条
                if ((progress <= 1) && (compressHelperDelegate != null)) {
                    if (isPostButtonTapped) {
                        // progress is a fraction, the delegate expects a percentage
                        compressHelperDelegate.updateProgress((int) (progress * 100));
                    }
                }
            }

            @Override
            public void onCompleted(String id, String compressFilePath) {

                handleVideoCompressedResult(compressFilePath, compressHelperDelegate);
            }

            @Override
            public void onCancelled(String id) {

            }

            @Override
            public void onError(String id, Throwable throwable) {

                Log.d("^^VIDEODEBUG", "LiTr compressed on error:" + throwable.getMessage());
                // Both error paths end in the same listener call.
                handleCompressedFailure();
            }

            @Override
            public void onException(Exception e) {

                Log.d("^^VIDEODEBUG", "LiTr compressed Exception:" + e);
                handleCompressedFailure();
            }

        });
    }

    /**
     * Compression failure only reaches the listener; no flag is set, so onRequestPost has no
     * branch that restarts video compression.
     */
    private void handleCompressedFailure() {
        // handle failed compress attempt
        if (postHelperListener != null) {
            postHelperListener.handleCompressedFailure();
        }
    }

    /**
     * Frame extraction and saving run on an AsyncTask; the weak reference lets the helper be
     * collected while the task runs.
     */
    private void getVideoThumbnail(String compressedVideoPath) {

        Log.d(TAG, "getVideoThumbnail");

        ExtractThumbnailTask task = new ExtractThumbnailTask(compressedVideoPath, new WeakReference<SCStoryPostHelper>(this));
        task.execute();
    }

    /**
     * Public because the static ExtractThumbnailTask calls it from onPostExecute. It stores the
     * saved frame and continues with the thumbnail URL request.
     */
    public void onSaveThumbNailCallback(File file) {

        Log.d(TAG, "onSaveThumbNailCallback: " + file);

        fileThumbnail = file;

        getPresignedUrlForThumbnail();
    }

    private void getPresignedUrlForThumbnail() {

        Log.d(TAG, "getPresignedUrlForThumbnail");
        
        if (isUploadingCanceled){
            Log.d(TAG, "isUploadingCanceled:" + isUploadingCanceled);
            return;
        }

        HttpMethods.getInstance().getPresingedUrlForStoryThumbnail(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isGetPresignedUrlThumbnailFailed = true;
                handleError();

            }

            @Override
            public void onNext(SCUrlEntity urlEntity) {
                isGetPresignedUrlThumbnailFailed = false;

                urlVideoThumbnail = urlEntity.getUrl();
                // As with the photo, the raw URL is uploaded to and the derived one goes into the
                // story record.
                urlVideoThumbnailPNG = StringHelper.handleAmazonUploadUri(urlVideoThumbnail);

                Log.d(TAG, "presignedUrlForThumbnail:" + urlVideoThumbnail);

                uploadThumbnail();
            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    private void uploadThumbnail() {

        Log.d(TAG, "uploadThumbnail");

        if (isUploadingCanceled){
            Log.d(TAG, "isUploadingCanceled:" + isUploadingCanceled);
            return;
        }

        // The thumbnail goes up before the video: its success is what requests the video URL, so a
        // thumbnail failure holds back the whole video upload.
        BAUploadHelper.uploadImageJPEG(fileThumbnail, urlVideoThumbnail, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                isUploadThumbnailFailedWithError = true;
                handleError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                response.close();
                if (!response.isSuccessful()) {
                    isUploadThumbnailFailedWithError = true;
                    handleError();

                }else{
                    Log.d(TAG, "upload thumbnail finished, get video url for uploading");

                    isUploadThumbnailFailedWithError = false;

                    getPreSignedUrlForVideo();
                }
            }
        });
    }

    private void getPreSignedUrlForVideo() {

        Log.d(TAG, "getPreSignedUrlForVideo");

        if (isUploadingCanceled){
            Log.d(TAG, "isUploadingCanceled:" + isUploadingCanceled);
            return;
        }

        HttpMethods.getInstance().getPresingedUrlForStoryVideo(new Subscriber<SCUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isGetPresignedUrlVideoFailed = true;
                handleError();

            }

            @Override
            public void onNext(SCUrlEntity urlEntity) {
                isGetPresignedUrlVideoFailed = false;

                urlVideo = urlEntity.getUrl();
                // urlVideo is the upload target; urlVideoMP4 is what getStoryInfoWrapper posts.
                urlVideoMP4 = StringHelper.handleAmazonUploadUri(urlVideo);

                Log.d(TAG, "presignedUrlForVideo:" + urlVideo);

                uploadVideo();
            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    private void uploadVideo() {

        Log.d(TAG, "uploadVideo");

        if (isUploadingCanceled){
            Log.d(TAG, "isUploadingCanceled:" + isUploadingCanceled);
            return;
        }

        // Upload progress is reported through the listener passed to startPostVideo.
        BAUploadHelper.uploadVideoWithProgress(new File(compressAndStreamPath), urlVideo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isUploadVideoFailedWithError = true;
                handleError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                response.close();
                if (!response.isSuccessful()) {
                    isUploadVideoFailedWithError = true;
                    handleError();
                }else{
                    Log.d(TAG, "upload video finished");
                    isUploadVideoFailedWithError = false;

                    // Same handshake as the photo upload: post now if tapped, otherwise leave
                    // isUploadFinished for onRequestPost.
                    activity.runOnUiThread(() -> {
                        if (isPostButtonTapped) {
                            finishThePostWithAllInfos();
                        }else {
                            isUploadFinished = true;
                        }
                    });
                }
            }
        }, uploadListener);
    }

    /**
     * Builds the story record at call time, so it uses the latest caption and URLs, and sends it
     * with the current token. A server error sets isFinalUploadFailed for onRequestPost.
     */
    private void finishThePostWithAllInfos() {

        Log.d(TAG, "finishThePostWithAllInfos");

        if (isUploadingCanceled){
            Log.d(TAG, "isUploadingCanceled:" + isUploadingCanceled);
            return;
        }

        StoryInfoWrapper wrapper = getStoryInfoWrapper();
        HttpMethods.getInstance().postStory(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isFinalUploadFailed = true;
                handleError();
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {

                // After a cancel the listener is null, so a late success changes no UI.
                if (postHelperListener != null) {
                    postHelperListener.dismissProgress();
                    postHelperListener.dismissUploadProcess();
                    postHelperListener.showPostFinished();
                }
            }
        }, wrapper, SCMultiUserHelper.getToken());
    }

    /**
     * Collects what the server stores for the story: the user id, the media URLs with the domain
     * removed, and the caption.
     */
    private StoryInfoWrapper getStoryInfoWrapper() {

        // Video posts carry one video URL, the thumbnail URL and one duration string, all as lists
        // or strings built from the fields set by the upload chain.
        if (isVideo){
            List<String> urls = new ArrayList<>();
            urls.add(StringHelper.formatUploadingUrlWithoutDomain(urlVideoMP4));

            float duration = BAVideoUtil.getVideoDuration(compressAndStreamPath);
            List<String> durations = new ArrayList<>();
            // Duration is formatted to one decimal, for example 12.34 becomes "12.3". Locale.US
            // keeps the decimal separator a dot.
            durations.add(String.format(Locale.US, "%.1f", duration));

            // This log line formats with the default locale, so its separator can differ from the
            // posted value.
            Log.d(TAG, "thumbnailUrl:" + StringHelper.formatUploadingUrlWithoutDomain(urlVideoThumbnailPNG) +
                        " \n videoUrl:" + StringHelper.formatUploadingUrlWithoutDomain(urlVideoMP4) +
                        "\nduration: " + String.format("%.1f", duration));

            return StoryInfoWrapper.getStoryVideoInfoWrapper(SCMultiUserHelper.getUserId(),
                    urls, StringHelper.formatUploadingUrlWithoutDomain(urlVideoThumbnailPNG), caption, durations);
        }else{
            // Picture posts carry the single derived photo URL, with the domain removed by the
            // list formatter.
            ArrayList<String> urls = new ArrayList<>();
            urls.add(presignedUrlPhotoPNG);

            return StoryInfoWrapper.getStoryPictureInfoWrapper(SCMultiUserHelper.getUserId(),
                    StringHelper.formatUploadingUrlListWithoutDomain(urls), caption);
        }

    }

    /**
     * May be called from OkHttp or Rx callback threads, so the UI work is posted to the activity's
     * UI thread. Before post is tapped it does nothing, leaving the failure flag set for the tap
     * to act on.
     */
    private void handleError() {
        
        if (!isPostButtonTapped){
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (postHelperListener != null) {
                    postHelperListener.dismissProgress();
                    postHelperListener.dismissUploadProcess();
                }

                // The dialog cannot be dismissed by tapping outside. Retry goes through onDone to
                // onRequestPost; "Got it" only closes it, and the flags stay set so a later onDone
                // still reruns the failed step.
                new AlertDialog(activity).builder()
                        .setCancelable(false)
                        .setTitle(activity.getString(R.string.title_error))
                        .setMsg("The network service was temporarily unavailable. Please try again.")
                        .setPositiveButton("Retry", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onDone();
                            }
                        }).setNegativeButton("Got it", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
    }

    /**
     * Public entry for the post action; also called by the Retry button of the error dialog.
     */
    public void onDone() {
        onRequestPost();

    }

    /**
     * Entry point for the post button and the error dialog's Retry. It sets isPostButtonTapped
     * first, so uploads still running will post on their own when they finish. The failure checks
     * follow pipeline order: thumbnail URL, thumbnail upload, video URL, video upload for a video;
     * compression, photo URL, photo upload for a picture. Only the earliest failed step is rerun,
     * because each step starts the next one itself on success.
     */
    private void onRequestPost() {

        isPostButtonTapped = true;

        // While a video is still compressing, the compression bar restarts at 0 and onProgress
        // fills it; otherwise a plain progress view is shown while uploads finish.
        if (!isCompressing && (postHelperListener != null)){
            postHelperListener.showProgress();
        }else {
            if (postHelperListener != null){
                postHelperListener.updateCompressProgress(0);
            }
        }

        if (isVideo){

            if (isGetPresignedUrlThumbnailFailed){
                isGetPresignedUrlThumbnailFailed = false;
                getPresignedUrlForThumbnail();
                return;
            }

            if (isUploadThumbnailFailedWithError){
                isUploadThumbnailFailedWithError = false;
                uploadThumbnail();
                return;
            }

            if (isGetPresignedUrlVideoFailed){
                isGetPresignedUrlVideoFailed = false;
                getPreSignedUrlForVideo();
                return;
            }

            if (isUploadVideoFailedWithError){
                isUploadVideoFailedWithError = false;
                uploadVideo();
                return;
            }


        }else {

            if (isCompressPictureFailed){
                isCompressPictureFailed = false;
                compressPicture(pictureSrcUri);
                return;
            }

            if (isGetPresignedUrlsFailed){
                isGetPresignedUrlsFailed = false;
                getPreSignedUrlForPhoto();
                return;
            }

            if (isUploadPhotosFailedWithError){
                isUploadPhotosFailedWithError = false;
                uploadPhoto();
                return;
            }

        }

        // Reached only when no media step is flagged as failed: a failed story post is sent again.
        if (isFinalUploadFailed){
            isFinalUploadFailed = false;
            finishThePostWithAllInfos();
            return;
        }

        // If nothing failed and nothing has finished, the call just leaves isPostButtonTapped set,
        // and the last upload posts when it completes.
        if (isUploadFinished) {
            finishThePostWithAllInfos();
        }
    }

    public boolean isPostButtonTapped() {
        return isPostButtonTapped;
    }

    public void setCaption(String s){
        caption = s;
    }

    /**
     * Static, so it holds no strong reference to the helper; the result is passed through the file
     * field instead of the return value.
     */
    static class ExtractThumbnailTask extends AsyncTask<String, String, String>{

        private String videoPath;
        private WeakReference<SCStoryPostHelper> weakReference;
        private File file;

        public ExtractThumbnailTask(String videoPath, WeakReference<SCStoryPostHelper> weakReference) {

            this.videoPath = videoPath;
            this.weakReference = weakReference;
        }

        @Override
        protected String doInBackground(String... strings) {

            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 2);

            // Runs off the UI thread; the saved file is handed over in onPostExecute, which
            // AsyncTask runs on the UI thread.
            file = BAImageHelper.saveBitmapForVideoThumbnail(MyApplication.getMyApplicaionContext(), bitmap);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            super.onPostExecute(s);

            SCStoryPostHelper helper = weakReference.get();

            // The helper may have been collected while the task ran; then the chain simply stops.
            if (helper == null) return;

            helper.onSaveThumbNailCallback(file);
        }
    }

    /**
     * Given by the caller of startPostVideo. updateProgress receives 0 to 100 from either
     * compressor, and onCompressFinished gets the streamable path; both are called only after post
     * was tapped.
     */
    public interface SCCompressHelperDelegate {

        void updateProgress(int progress);

        void onCompressFinished(String path);

        void doInBackground();
    }

    /**
     * Implemented by the activity passed to the constructor. It receives compression failure,
     * progress view changes and the final success.
     */
    public interface SCStoryPostHelperListener {

        void updateCompressProgress(int progress);

        void handleCompressedFailure();

        void showProgress();

        void dismissProgress();

        void dismissUploadProcess();

        void showPostFinished();
    }
}
