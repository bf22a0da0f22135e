/*
 * Downloads remote media with Ion into files named by BAFileHelper and then passes the result to
 * Twitter or WeChat sharing. The instance methods share one determinate progress HUD held in
 * downloadProgress: each creates it just before starting a request, the progress callback updates
 * it on a 0 to 1000 scale, and the completion callback dismisses it and clears the field. Because
 * the field is shared, a new download on the same instance replaces the HUD of one still running.
 * The video and WeChat paths write to a temporary file and rename it to the final path only after
 * a successful download.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;

public class BADownloadHelper {
    private final String TAG = "BADownloadHelper";
    private KProgressHUD downloadProgress;
    /**
     * Scale of the HUD bar. A download of 512 of 2048 bytes gives 1000 * 512 / 2048 = 250, a
     * quarter of the bar.
     */
    private int MAX_PROGRESS = 1000;


    /**
     * Static form with no HUD: the caller supplies the target path, the progress handler and the
     * completion callback.
     */
    public static void downloadMedia(Context context, String url, String uriDownload,
                                     ProgressCallback progressCallback,
                                     FutureCallback<File> futureCallback) {

        Ion.with(context)
                .load(url)
                .progressHandler(progressCallback)
                .write(new File(uriDownload))
                .setCallback(futureCallback);
    }

    public static void cancelFutureDownloading(Context context) {
        // Cancels the Ion requests grouped under this context, which includes those started with
        // Ion.with(context) from the same context.
        Ion.getDefault(context).cancelAll(context);
    }

    public void downloadAndShareVideoToInstagram(final Context context,
                                                 String videoUrl,
                                                 final String videoId,
                                                 final String name1,
                                                 final String name2,
                                                 final float duration1,
                                                 final float duration2,
                                                 final boolean isShareInstagram,
                                                 final Post post,
                                                 final String hashTag) {
        // The final path is keyed by the URL and the temporary path by the video id, so a partial
        // download never sits at the final path.
        final String mediaPathVideo = BAFileHelper.getVideoForInstagramWithUrl(context, videoUrl);
        final String tempMediaPathVideo = BAFileHelper.getVideoForInstagramWithIdTemp(context, videoId);

        showDownloadProgress(context);
        Ion.with(context)
                .load(videoUrl)
                .progressHandler(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        // MAX_PROGRESS times downloaded is computed as a long before dividing by
                        // total, then cast to int for the HUD.
                        downloadProgress.setProgress((int) (MAX_PROGRESS * downloaded / total));
                        Log.d(TAG, "Total:" + total + " downloaded:" + downloaded);
                    }
                })
                .write(new File(tempMediaPathVideo))
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File file) {
                        // The HUD is dismissed before the outcome is checked, so it closes on both
                        // success and failure.
                        dismissDownloadProgress();
                        if (e == null && file != null) {
                            // move the finished download from the temp path to the final path
                            File fileTemp = new File(tempMediaPathVideo);
                            File fileMedia = new File(mediaPathVideo);
                            // Renaming only after success means the final path holds a complete
                            // file or nothing from this download.
                            fileTemp.renameTo(fileMedia);
                        } else {
                            Log.d(TAG, "" + e);
                            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void downLoadImageAndShareToTwitter(final Context context, String imageUrl, final String text) {
        // Written straight to the shared Twitter image path with no temporary step, so each
        // download overwrites the previous image.
        final String uriTwitterImage = BAFileHelper.getTweeterImageForShare(context);
        showDownloadProgress(context);
        Ion.with(context)
                .load(imageUrl)
                .progressHandler(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        downloadProgress.setProgress((int) (MAX_PROGRESS * downloaded / total));
                        Log.d(TAG, "Total:" + total + " downloaded:" + downloaded);
                    }
                })
                .write(new File(uriTwitterImage))
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File file) {
                        dismissDownloadProgress();
                        if (e == null && file != null) {
                            File fileImage = new File(uriTwitterImage);
                            Log.d(TAG, "image file tweeter: " + fileImage.toString());
                            // The file is exposed through FileProvider under the package name plus
                            // ".scfile.provider"; that authority must match a provider declared
                            // for the app, or getUriForFile throws.
                            Uri resUri = FileProvider.getUriForFile(MyApplication.getMyApplicaionContext(),
                                    MyApplication.getMyApplicaionContext().getPackageName() + ".scfile.provider", fileImage);
                            TweetComposer.Builder builder
                                    = new TweetComposer.Builder(context)
                                    .text(text)
                                    .image(resUri);
                            // On failure no composer opens and no message is shown; only the HUD
                            // is dismissed.
                            builder.show();
                        }
                    }
                });
    }

    public void downloadImageAndShareToWeChat(final Context context, final Post post, String imageUrl,
                                              final String battleId, final String name1, final String name2, final String shareUrl, final IWXAPI api) {
        // Both paths are keyed by battleId, so images for different battles do not overwrite each
        // other.
        final String uriImageWeChatTemp = BAFileHelper.getWechatImageForShareTemp(context, battleId);
        final String uriImageWeChat = BAFileHelper.getWechatImageForShare(context, battleId);

        showDownloadProgress(context);
        Ion.with(context)
                .load(imageUrl)
                .progressHandler(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        downloadProgress.setProgress((int) (MAX_PROGRESS * downloaded / total));
                        Log.d(TAG, "Total:" + total + " downloaded:" + downloaded);
                    }
                })
                .write(new File(uriImageWeChatTemp))
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File file) {
                        dismissDownloadProgress();
                        if (e == null && file != null) {
                            File fileTemp = new File(uriImageWeChatTemp);
                            File fileWeChat = new File(uriImageWeChat);
                            fileTemp.renameTo(fileWeChat);
                            // Sharing is given the final path after the rename, so it decodes the
                            // completed image.
                            BADownloadHelper.shareToWeChat(context, post, name1, name2, shareUrl, uriImageWeChat, api);
                        }
                    }
                });
    }

    /**
     * Builds the title from the two names, and the description from the challenge text or the
     * general share text depending on the post type. It then decodes the downloaded image and
     * compresses it into thumbnail bytes for the WeChat request.
     */
    public static void shareToWeChat(final Context context, final Post post, String name1, String name2, final String shareUrl, String uriImageWeChat, final IWXAPI api) {
        final String title = StringHelper.getShareTitle(name1, name2);
        String description;
        if (post.isTypeChallenge()) {
            boolean isSelfUser = SCMultiUserHelper.isSelf(context, post.getUser1Id());
            // isSelfUser compares the post's user1 id with the current user so the challenge text
            // can be worded for the viewer.
            description = StringHelper.getPopupShareTitleChallenge(isSelfUser, post, false);
        } else {
            description = StringHelper.getShareText(context, name1, name2, shareUrl, false);
        }

        Bitmap bitmap = BitmapFactory.decodeFile(uriImageWeChat);
        final byte[] thumbData = BAWeChatUtil.compressImage(bitmap);
        // timeline sharing needs a WeChat client that supports it
        if (api.getWXAppSupportAPI() >= 0x21020001) {
            // Copied into a final local so the anonymous listeners can capture it.
            final String finalDescription = description;
            new ActionSheetDialog(context).builder()
                    .addSheetItem("WeChat Timeline", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            SendMessageToWX.Req req = BAWeChatUtil.getWeChatRequest(shareUrl, title, finalDescription, thumbData, false);
                            api.sendReq(req);
                        }
                    })
                    .addSheetItem("WeChat Friend", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            SendMessageToWX.Req req = BAWeChatUtil.getWeChatRequest(shareUrl, title, finalDescription, thumbData, true);
                            api.sendReq(req);
                        }
                    }).show();
        } else {
            SendMessageToWX.Req req = BAWeChatUtil.getWeChatRequest(shareUrl, title, description, thumbData, true);
            api.sendReq(req);
        }
    }

    private void showDownloadProgress(Context context) {
        // Each call builds a new HUD and overwrites the field, and the maximum is set to match the
        // 0 to 1000 values computed in onProgress.
        this.downloadProgress = BAProgressHelper.getProgress(context, KProgressHUD.Style.ANNULAR_DETERMINATE, "Downloading...");
        this.downloadProgress.setMaxProgress(MAX_PROGRESS);
        this.downloadProgress.show();
    }

    private void dismissDownloadProgress() {
        // Clearing the field after dismissal means only a new showDownloadProgress call can
        // provide a HUD for the next download's callbacks.
        this.downloadProgress.dismiss();
        this.downloadProgress = null;
    }

    /**
     * Success reports a key string and failure reports nothing.
     */
    public interface BADownloadCallback {
        void onSuccessCallBack(String key);

        void onFailureCallBack();
    }

}
