/*
 * Compresses a local video into an H.264 file at a fixed path in the app's media folder using the
 * LiTr MediaTransformer, and reports progress and outcome to a delegate.
 * compressVideoOnlyUsingLiTr reads the source size, picks the target dimensions and bitrate, and
 * starts an asynchronous transform. That transform's listener relays each callback and releases
 * the transformer once the job ends. The static isCompressedError flag is shared by all calls: the
 * first transform error sets it and reruns the whole method with the source's own size. The flag
 * stays set until resetIsCompressedError is called, so later compressions also keep the original
 * size.
 */
package com.bravilin.hyperion.utils;

import android.graphics.Point;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;

import com.linkedin.android.litr.MediaTransformer;
import com.linkedin.android.litr.TransformationListener;
import com.linkedin.android.litr.analytics.TrackTransformationInfo;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.litr.SourceMedia;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class SCLiTrHelper {

    private static final String TAG = SCLiTrHelper.class.getSimpleName();


    /**
     * Set by the first transform error; while true, compression keeps the source dimensions
     * instead of scaling the short side to 720, and only resetIsCompressedError clears it.
     */
    private static boolean isCompressedError = false;

    /**
     * Callbacks carry the request id given to transform, except onException, which reports
     * exceptions thrown while preparing or starting the job rather than transform errors.
     */
    interface SCLiTrHelperDelegate {

        /**
         * Receives the transformer that runs this request, before it is released by a terminal
         * callback.
         */
        void onStarted(String compressRequestId, MediaTransformer mediaTransformer);

        /**
         * The percentage is the listener's progress fraction multiplied by 100.
         */
        void onProgress(String compressRequestId, float progressPercentage);

        /**
         * The path is always the same fixed output file, so a later compression replaces it.
         */
        void onCompleted(String compressRequestId, String compressFilePath);

        void onCancelled(String compressRequestId);

        void onError(String compressRequestId, Throwable cause);

        void onException(Exception e);
    }

    public static void compressVideoOnlyUsingLiTr(String filePath, SCLiTrHelperDelegate delegate) {
        final MediaTransformer mediaTransformer = new MediaTransformer(MyApplication.getMyApplicaionContext());

        SourceMedia sourceMedia = new SourceMedia();
        Uri uri = Uri.fromFile(new File(filePath));
        SourceMedia.updateSourceMedia(sourceMedia, uri);

        File fileRoot = getRootFolder();
        // Every call writes to the same file name, so any earlier result is deleted first and the
        // transform writes a fresh file.
        File fileAlreadyCompressed = new File(fileRoot, "transcoded_compressed_video.mp4");

        if (fileAlreadyCompressed.exists()) {
            fileAlreadyCompressed.delete();
            Log.d(TAG, "Delete pre compressed file:" + fileAlreadyCompressed.getPath());
        }

        // A new random id per call, so a retry after an error reaches the delegate under a
        // different id than the failed attempt.
        final String compressRequestId = UUID.randomUUID().toString();
        Log.d(TAG, "SCLiTrHelper compressRequestId:" + compressRequestId);

        try {
            int originalVideoWidth, originalVideoHeight;
            int widthTarget, heightTarget;
            // Default of 1,000,000 bits per second, kept when the size is unknown or the short
            // side is zero.
            int bitrate = 1_000_000;

            Point pointVideoSize = sourceMedia.getVideoSize();
            if (pointVideoSize != null) {
                originalVideoWidth = pointVideoSize.x;
                originalVideoHeight = pointVideoSize.y;
                if (isCompressedError) {
                    Log.d(TAG, "compressed error, use original width and height");
                    widthTarget = originalVideoWidth;
                    heightTarget = originalVideoHeight;
                    // Keeps the source size but still scales the bitrate by the aspect ratio:
                    // 1920x1080 gives 1,000,000 × 1920 / 1080 ≈ 1,777,777.
                    if (originalVideoWidth >= originalVideoHeight) {
                        // landscape video
                        if (Math.abs(originalVideoHeight) > 0) {
                            float shortSide = (float) originalVideoHeight;
                            bitrate = (int) Math.abs(1_000_000f * originalVideoWidth / shortSide);
                            Log.d(TAG, "target bitrate:" + bitrate);
                        }
                    } else {
                        // portrait video
                        if (Math.abs(originalVideoWidth) > 0) {
                            float shortSide = (float) originalVideoWidth;
                            bitrate = (int) Math.abs(1_000_000f * originalVideoHeight / shortSide);
                            Log.d(TAG, "target bitrate:" + bitrate);
                        }
                    }
                } else {
                    // Scales so the short side becomes 720 and the aspect ratio is kept: 1920x1080
                    // gives 720/1080 × 1920 = 1280, so 1280x720; a 640x480 source is enlarged to
                    // 960x720.
                    if (originalVideoWidth >= originalVideoHeight) {
                        // landscape video
                        heightTarget = 720;
                        float shortSide = (float) originalVideoHeight;
                        widthTarget = (int) (originalVideoWidth * (heightTarget / shortSide));

                        Log.d(TAG, "heightTarget:" + heightTarget + " widthTarget:" + widthTarget);
                        // The zero check keeps the bitrate division from running on a zero short
                        // side.
                        if (Math.abs(originalVideoHeight) > 0) {
                            bitrate = (int) Math.abs(1_000_000f * originalVideoWidth / shortSide);
                            Log.d(TAG, "target bitrate:" + bitrate);
                        }
                    } else {
                        // portrait video
                        widthTarget = 720;
                        float shortSide = (float) originalVideoWidth;
                        heightTarget = (int) (originalVideoHeight * (widthTarget / shortSide));

                        if (Math.abs(originalVideoWidth) > 0) {
                            bitrate = (int) Math.abs(1_000_000f * originalVideoHeight / shortSide);
                            Log.d(TAG, "target bitrate:" + bitrate);
                        }
                    }
                }

                Log.d(TAG, "original width:" + originalVideoWidth + " original height:" + originalVideoHeight + "\n" +
                        "width target:" + widthTarget + " height target:" + heightTarget);

            } else {
                // Without a readable size the output is 1280x720 at the default bitrate.
                widthTarget = 1280;
                heightTarget = 720;
            }

            // Frame rate is fixed at 30 and key frames are requested every 5 seconds, since the
            // key frame interval is given in seconds.
            MediaFormat videoOutputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                    widthTarget, heightTarget);
            videoOutputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            videoOutputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            videoOutputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);

            // transform returns at once; the outcome arrives only through the listener below,
            // which owns releasing the transformer.
            mediaTransformer.transform(compressRequestId, uri,
                    fileAlreadyCompressed.getPath(), videoOutputFormat, null, new TransformationListener() {
                        @Override
                        public void onStarted(String id) {
                            if (delegate != null) {
                                delegate.onStarted(id, mediaTransformer);
                            }
                        }

                        @Override
                        public void onProgress(String id, float progress) {
                            float progPercentage = progress * 100;
                            Log.d(TAG, "onProgress id:" + id + " progress:" + progPercentage);
                            if (delegate != null) {
                                delegate.onProgress(id, progPercentage);
                            }
                        }

                        @Override
                        public void onCompleted(String id, List<TrackTransformationInfo> trackTransformationInfos) {
                            Log.d(TAG, "onCompleted");
                            if (delegate != null) {
                                // The delegate is told the output path before the transformer is
                                // released.
                                delegate.onCompleted(id, fileAlreadyCompressed.getPath());
                            }
                            mediaTransformer.release();
                        }

                        @Override
                        public void onCancelled(String id, List<TrackTransformationInfo> trackTransformationInfos) {
                            if (delegate != null) {
                                delegate.onCancelled(id);
                            }
                            mediaTransformer.release();
                        }

                        @Override
                        public void onError(String id, Throwable cause, List<TrackTransformationInfo> trackTransformationInfos) {
                            // On the first failure, retry once keeping the original video size
                            if (!isCompressedError) {
                                // The flag is set before the recursive call so the retry takes the
                                // original-size branch and a second failure falls through to
                                // delegate.onError instead of retrying again.
                                isCompressedError = true;
                                mediaTransformer.release();
                                // The retry builds a new transformer and request id, so the
                                // delegate sees onStarted again for the new attempt.
                                compressVideoOnlyUsingLiTr(filePath, delegate);
                            } else {
                                if (delegate != null) {
                                    delegate.onError(id, cause);
                                }
                                mediaTransformer.release();
                            }
                        }
                    }, null);
        } catch (Exception e) {
            // Setup failures release the transformer here because no listener callback will do it.
            Log.e(TAG, "Exception when trying to perform compress operation", e);
            if (delegate != null) {
                delegate.onException(e);
            }
            mediaTransformer.release();
        }
    }

    /**
     * Entries of getExternalMediaDirs can be null when that storage is unavailable, which is why a
     * null first entry also falls back to the internal files dir.
     */
    private static File getRootFolder() {
        // Use the app folder in the first external media dir, falling back to the internal files dir.
        File fileRoot = null;
        File[] externalMediaDirs = MyApplication.getMyApplicaionContext().getExternalMediaDirs();

        if (externalMediaDirs == null || externalMediaDirs.length == 0) {
            fileRoot = MyApplication.getMyApplicaionContext().getFilesDir();
        } else {
            fileRoot = externalMediaDirs[0];
            if (fileRoot != null) {
                fileRoot = new File(
                        fileRoot, MyApplication.getMyApplicaionContext().getResources().getString(R.string.app_name));
                if (!fileRoot.exists()) {
                    fileRoot.mkdirs();
                }
            } else {
                fileRoot = MyApplication.getMyApplicaionContext().getFilesDir();
            }
        }
        return fileRoot;
    }

    /**
     * Call this to make the next compression scale to 720 again; otherwise one failure keeps the
     * original-size mode for the rest of the process.
     */
    public static void resetIsCompressedError() {
        isCompressedError = false;
    }
}
