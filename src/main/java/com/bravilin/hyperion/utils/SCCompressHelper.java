/*
 * Compresses a video and reports progress and the resulting file path to a delegate. startCompress
 * picks a path from isFFmpeg, which defaults to true: the LanSo path runs VideoEditor's bitrate
 * compression on an AsyncTask. The LiTr path hands the file to SCLiTrHelper and then rewrites the
 * result with VideoEditor.makeStreamable. Either path ends in onCompressFinished, with a null path
 * when LiTr fails. The LiTr request id and transformer are held in fields from onStarted until
 * completion so cancelLiTrCompress can stop a running job.
 */
package com.bravilin.hyperion.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.SaveLocation;
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration;
import com.lansosdk.videoeditor.LanSoEditor;
import com.lansosdk.videoeditor.VideoEditor;
import com.linkedin.android.litr.MediaTransformer;
import com.bravilin.hyperion.MyApplication;

import java.io.File;
import java.lang.ref.WeakReference;

public class SCCompressHelper {
    private static final String TAG = "SCCompressHelper";

    private int bitrate = 697000;
    private boolean keepOriginRatio;
    private int width, height;
    private int x, y;

    private VideoEditor editor;
    private Point point;
    /**
     * Set by LiTr's onStarted and cleared on completion; together with mediaTransformer, it
     * decides whether cancelLiTrCompress has anything to cancel.
     */
    private String requestId;
    private boolean isFFmpeg = true;
    private MediaTransformer mediaTransformer;
    private Activity activity;

    public SCCompressHelper(Activity activity, Point point) {
        this.activity = activity;
        this.point = point;
    }

    /**
     * Returns this so it can be chained before startCompress; false selects the LiTr path.
     */
    public SCCompressHelper setUseFFmpeg(boolean isFFmpeg) {
        this.isFFmpeg = isFFmpeg;
        return this;
    }

    /**
     * Does nothing before LiTr has started or after it has completed. The delegate gets no
     * callback for a cancel, because onCancelled is empty.
     */
    public void cancelLiTrCompress() {
        if (!TextUtils.isEmpty(requestId) && mediaTransformer != null) {
            mediaTransformer.cancel(requestId);
        }
    }

    /**
     * Shared by both compression paths; updateProgress receives whole percents, and
     * onCompressFinished receives the output path or null.
     */
    public interface SCCompressHelperDelegate {
        void updateProgress(int percent);
        void onCompressFinished(String newFilePath);
        void doInBackground();
    }

    public void startCompress(String videoPath, SCCompressHelperDelegate delegate) {
        if (isFFmpeg) {
            compressWithLansoSDK(videoPath, delegate);
        } else {
            compressWithLiTrCompressor(videoPath, delegate);
        }
    }

    private void compressWithLiTrCompressor(String videoPath, SCCompressHelperDelegate delegate) {
        SCLiTrHelper.resetIsCompressedError();
        SCLiTrHelper.compressVideoOnlyUsingLiTr(videoPath, new SCLiTrHelper.SCLiTrHelperDelegate() {
            @Override
            public void onStarted(String id, MediaTransformer mediaTransformer) {
                requestId = id;
                SCCompressHelper.this.mediaTransformer = mediaTransformer;
            }

            @Override
            public void onProgress(String id, float progress) {
                // Values above 100 are dropped and fractions are truncated, so 99.7 is reported as
                // 99.
                if (progress <= 100 && delegate != null) {
                    delegate.updateProgress((int) progress);
                }
            }

            @Override
            public void onCompleted(String id, String compressedFilePath) {
                Log.d("^^VIDEODEBUG", "post compressed result: " + compressedFilePath);
                // Cleared first so cancelLiTrCompress does nothing once the job is done.
                requestId = null;
                mediaTransformer = null;
                editor = new VideoEditor();
                // The delegate gets the path returned by makeStreamable, not compressedFilePath,
                // with 100% reported just before it.
                String streamFilePath = editor.makeStreamable(compressedFilePath);
                Log.d("^^VIDEODEBUG", "post stream compressed result: " + streamFilePath);

                if (delegate != null) {
                    delegate.updateProgress(100);
                    delegate.onCompressFinished(streamFilePath);
                }
            }

            @Override
            public void onCancelled(String id) {
            }

            @Override
            public void onError(String id, Throwable cause) {
                // Both failure callbacks finish with a null path so the caller can tell failure
                // from success.
                Log.d(TAG, "LiTr compress failed", cause);
                if (delegate != null) {
                    delegate.onCompressFinished(null);
                }
            }

            @Override
            public void onException(Exception exception) {
                Log.d(TAG, "LiTr compress exception", exception);
                if (delegate != null) {
                    delegate.onCompressFinished(null);
                }
            }
        });
    }

    private void compressWithLightCompressor(String videoPath, SCCompressHelperDelegate delegate) {
        String compressedDestPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/compressed_video.mp4";
        File file = new File(compressedDestPath);
        if (file.exists()) {
            file.delete();
            Log.d(TAG, "Delete pre compressed file");
        }

        VideoCompressor.start(
                MyApplication.getMyApplicaionContext(),
                videoPath,
                true,
                new SharedStorageConfiguration("compressed_video", SaveLocation.movies),
                new Configuration(
                        VideoQuality.MEDIUM,
                        false,
                        1,
                        false,
                        false,
                        null,
                        null
                ),
                new CompressionListener() {
                    @Override
                    public void onStart(int index) {

                    }

                    @Override
                    public void onSuccess(int index, long size, String path) {
                        Log.d("^^VIDEODEBUG", "post light compressor result: " + path);
                        editor = new VideoEditor();
                        String streamFilePath = editor.makeStreamable(path);
                        Log.d("^^VIDEODEBUG", "post compressed stream result: " + streamFilePath);

                        if (delegate != null) {
                            delegate.updateProgress(100);
                            delegate.onCompressFinished(streamFilePath);
                        }
                    }

                    @Override
                    public void onFailure(int index, String failureMessage) {
                        Log.d(TAG, "light compressor failed:" + failureMessage);
                    }

                    @Override
                    public void onProgress(int index, float progressPercent) {
                        if (progressPercent <= 100 && delegate != null) {
                            delegate.updateProgress((int) progressPercent);
                        }
                    }

                    @Override
                    public void onCancelled(int index) {

                    }
                }
        );
    }

    @SuppressLint("StaticFieldLeak")
    private void compressWithLansoSDK(String videoPath, SCCompressHelperDelegate delegate) {
        // The LanSo SDK is initialised on every call, before the task creates its VideoEditor.
        LanSoEditor.initSDK(MyApplication.getMyApplicaionContext(), null);

        new VideoCompressAsyncTask(new WeakReference<Activity>(activity), point, videoPath, delegate).execute();
    }


    /**
     * Static so the task keeps no implicit reference to the enclosing helper; it owns its own
     * VideoEditor and a fixed bitrate.
     */
    private static class VideoCompressAsyncTask extends AsyncTask<String, String, String> {
        private String srcPath;
        private VideoEditor editor;
        /**
         * This field, not the outer class's, is the bitrate passed to
         * executeVideoCompressWithBitrate.
         */
        private int bitrate = 697000;
        private SCCompressHelperDelegate delegate;

        public VideoCompressAsyncTask(WeakReference<Activity> activity, Point point, String srcPath, SCCompressHelperDelegate delegate) {
            this.srcPath = srcPath;
            this.delegate = delegate;

            editor = new VideoEditor();
            // Progress comes from the editor's listener rather than publishProgress, so
            // updateProgress runs on whatever thread that listener uses.
            editor.setOnProgessListener((proc, percent) -> {
                Log.d(TAG, "percent:" + percent);
                if (delegate != null) {
                    delegate.updateProgress(percent);
                }
            });
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... Void) {
            return editor.executeVideoCompressWithBitrate(srcPath, bitrate);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (delegate != null) {
                delegate.onCompressFinished(s);
            }
        }
    }
}
