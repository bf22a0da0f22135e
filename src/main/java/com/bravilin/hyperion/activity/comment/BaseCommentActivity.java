/*
 * Records an audio comment, uploads the file and posts it as a comment, leaving the
 * screen-specific parts to a subclass. Recording starts only once the microphone permission is
 * granted, and then a background thread reads the recorder's amplitude every 100 ms and hands it
 * to the subclass's waveform hook on the UI thread. When recording is stopped for upload, the
 * calls run as a chain: fetch a presigned URL, upload the file to it, then post the comment. A
 * failure at any step opens a retry dialog that restarts from that step. The subclass supplies the
 * loading dialogs, the comment text, mentions, hashtags and post id, and the success handling.
 */
package com.bravilin.hyperion.activity.comment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.activity.BaseActivity;
import com.bravilin.hyperion.activity.SCStorageHelper;
import com.bravilin.hyperion.entity.BACommentResult;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAVideoUtil;
import com.bravilin.hyperion.utils.SCAudioRecorder;
import com.bravilin.hyperion.utils.StringHelper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Subscriber;

abstract class BaseCommentActivity extends BaseActivity {

    // 权限请求码
    private static final int MY_PERMISSIONS_RECORD_AUDIO = 1;
    private static final String TAG = "BaseCommentActivity";


    /**
     * Records which network step failed, so the retry dialog can resume from that step instead of
     * starting over.
     */
    private enum AudioPostError {
        ERROR_PRESIGNED_URL,
        ERROR_UPLOAD_AUDIO,
        ERROR_POST_COMMENT
    }


    // Audio Comment
    private SCAudioRecorder recorder;
    private String urlAudio;         // 上传后的录音链接
    /**
     * Upload target returned by the presigned-URL call; uploadAudio reads it, and it is also the
     * source for urlAudio.
     */
    private String urlForAudioUpload;
    /**
     * Absolute path of the recording; the recorder writes to it, and the upload and the duration
     * lookup read it.
     */
    private String fileName;

    private Thread amplitudeThread;  //波纹
    /**
     * Volatile so the amplitude thread sees the stop request written from the main thread.
     */
    private volatile boolean mShouldContinue; // 是否继续获取音频波纹


    /**
     * Registered as a field initializer because the activity-result API needs registration before
     * the activity is started. A grant begins recording, and a denial picks one of two dialogs.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    startRecording();
                } else {
                    // Before API 23 this is always false, so only the settings dialog can appear
                    // there.
                    showPermissionDeniedDialog(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                    );
                }
            });

    // 离开页面时停止录音，不上传
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any recording without uploading it; the recorder is kept until
        // onDestroy releases it.
        if (recorder != null) {
            stopRecordingForUploading(false);
        }
    }

    // 创建文件
    private boolean createRecordingFile() {
        // Stores the path in the shared fileName field rather than returning it, so later steps
        // depend on this running first.
        fileName = SCStorageHelper.getAudioRecordFileAbsolutePath();
        return true;
    }

    // 检查权限
    public void startRecordingWithPermissionCheck() {
        // Entry point for subclasses: with the permission already granted it records at once,
        // otherwise the result arrives in requestPermissionLauncher.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，开始录音
            startRecording();
        } else {
            // 请求权限
            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    // 权限拒绝后弹窗
    private void showPermissionDeniedDialog(boolean showRationale) {
        // True when the user denied without choosing never to be asked again, so asking again can
        // still show the system prompt; otherwise only the app settings page can grant it.
        if (showRationale) {
            // 权限被拒绝但未勾选“不再询问”
            BADialogHelper.showIOSDialog(this, false, "Microphone Disabled? \uD83E\uDD7A",
                    "Oops, you have not given permission for accessing your microphone.\n\n" +
                            "In order to activate audio comment, please ensure 【Microphone】is turned on for Social Club.",
                    "Enable Microphone", null, view -> requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO),
                    null);
        } else {
            // 用户勾选了“一律拒绝”
            BADialogHelper.showIOSDialog(this, false, "Microphone Permission Denied",
                    "You have denied this permission. Please enable it in app settings to continue.",
                    "App Settings", "Cancel", view -> {
                        BAPermissionHelper.showMeTheSettingsOfThisApp(this);
                    },
                    view -> toast("Audio Recording Permission Denied"));
        }
    }

    // 准备并开始录音
    private void startRecording() {
        if (!createRecordingFile()) {
            onRecordingFileFailed("Preparing audio file failed.");
            return;
        }

        // A new recorder is created for each recording; stopRecordingForUploading later calls
        // stop() on it without a null check, so it must run after this.
        recorder = new SCAudioRecorder();
        boolean prepared = recorder.prepareRecorderWithFallback(fileName);
        if (!prepared) {
            onRecordingFileFailed("Prepare audio recorder failed.");
            return;
        }
        try {
            recorder.startRecord();

            onRecordingStart();

            // Set before the thread starts so the loop's first check passes.
            mShouldContinue = true;
            // 开始新线程获取音频波纹数据
            amplitudeThread = new Thread(() -> {
                // Each pass reads one amplitude sample, posts it to the UI thread and sleeps,
                // giving about ten waveform updates per second.
                while (mShouldContinue) {
                    int amplitude = recorder.getMaxAmplitude();

                    // 处理获取到的振幅数据
                    Log.d(TAG, "amplitude: " + amplitude);

                    // 更新UI等操作需要在主线程中执行
                    runOnUiThread(() -> {
                        // 更新UI代码
                        updateAmplitudeForAudioWaveView((float)amplitude);
                    });

                    try {
                        // 可以根据需要调整获取频率，这里设置为100毫秒
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // stopRecordingForUploading interrupts a sleeping thread; restoring the
                        // flag and breaking ends the loop even if mShouldContinue were still true.
                        e.printStackTrace();
                        // 通常使用Thread.currentThread().interrupt()来恢复中断状态
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            });

            // 启动线程
            amplitudeThread.start();

        } catch (IOException e) {
            e.printStackTrace();
            onRecordingFileFailed("Audio recording failed.");
        }
    }

    /**
     * Subclass hooks: a failure message, the start of recording, and each amplitude sample already
     * switched to the UI thread.
     */
    protected abstract void onRecordingFileFailed(String error);
    protected abstract void onRecordingStart();
    protected abstract void updateAmplitudeForAudioWaveView(float amplitude);

    // 录音停止的接口调用
    public void stopRecordingForUploading(boolean needUploadAudio) {
        Log.d(TAG, "stopRecordingForUploading: " + needUploadAudio);

        // 停止录制更新录音波纹进程
        mShouldContinue = false;
        // The thread is interrupted and joined before the recorder stops, so no amplitude read
        // runs against a stopped recorder.
        if (amplitudeThread != null) {
            // 中断线程（如果线程正在休眠，这将唤醒它）
            amplitudeThread.interrupt();

            // 等待线程完成
            try {
                amplitudeThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // 重新设置中断状态，以便其他代码可以检测到中断
                Thread.currentThread().interrupt();
            } finally {
                amplitudeThread = null; // 清理引用
            }
        }

        // 停止录制
        boolean stop = recorder.stop();

        // 发送音频评论
        if (needUploadAudio && stop) {
            // Uploading starts only when the caller asked for it and the recorder reported a
            // successful stop.
            getPresignedUrlForAudio();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止录制
        try {
            // Stops the recorder again when the activity is no longer visible; any exception from
            // stop is caught and printed so onStop still completes.
            if (recorder != null) {
                recorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 释放录音组件
    @Override
    protected void onDestroy() {
        // 释放语音录制组件
        if (recorder != null) {
            // Releases the recorder and clears the field, so the null checks in onPause and onStop
            // skip it after this.
            recorder.release();
            recorder = null;
        }

        super.onDestroy();
    }

    // 获取评论表达的内容、@的用户名、#的名字，按接口要求拼好
    protected abstract void getContentAndHashTags();

    // 对接口的状态进行处理
    protected abstract void showLoadingDialog();

    protected abstract void dismissProcessDialog();


    // 获取音频文件上传路径
    public void getPresignedUrlForAudio() {
        // First step of the upload chain: the loading dialog appears on start, the returned URL
        // leads into uploadAudio, and an error opens the retry dialog for this step.
        HttpMethods.getInstance().getPresignedUrlForAudio(new Subscriber<SCUrlEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                // 暂不处理
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog(); //dismiss loading progress dialog

                handlePostAudioCommentError(AudioPostError.ERROR_PRESIGNED_URL);
            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                // Keeps the URL in a field so a retry of the upload step can reuse it without
                // fetching a new one.
                urlForAudioUpload = scUrlEntity.getUrl();
                uploadAudio();
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }


    // 上传或发送失败时弹窗提醒，点击重试后从失败的步骤重新开始
    private void handlePostAudioCommentError(AudioPostError error){
        // The errors can arrive from network callback threads, so the dialog is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BADialogHelper.showIOSDialog(BaseCommentActivity.this, false, "Retry Sending?",
                        "Oops, it didn't go through. Please check your network connection. Do you want to retry sending this audio comment?\n" +
                                "\n" +
                                "If you cancel the option, the audio comment cannot be recovered.\n" +
                                "Think twice. \uD83D\uDE42",
                        "Retry",
                        "Cancel",
                        view -> {
                            // The loading dialog is shown again before the retried step runs,
                            // because each failure path dismissed it.
                            showLoadingDialog();

                            if(AudioPostError.ERROR_PRESIGNED_URL == error) {
                                getPresignedUrlForAudio();
                            } else if(AudioPostError.ERROR_UPLOAD_AUDIO == error) {
                                uploadAudio();
                            } else if(AudioPostError.ERROR_POST_COMMENT == error) {
                                postAudioComment();
                            }
                        }, view -> {
                        });
            }
        });
    }

    private void uploadAudio() {
        // Second step: the recorded file at fileName is sent to the presigned URL through an
        // OkHttp callback.
        BAUploadHelper.uploadAudio(new File(fileName), urlForAudioUpload, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProcessDialog(); //dismiss loading progress dialog
                handlePostAudioCommentError(AudioPostError.ERROR_UPLOAD_AUDIO);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A successful response is closed and the stored upload URL becomes urlAudio
                // before the comment is posted; a non-success body is logged and treated as an
                // upload failure.
                if (response.isSuccessful()) {
                    response.close();
                    urlAudio = StringHelper.handleAmazonUploadUri(urlForAudioUpload);
                    // 发送音频评论
                    postAudioComment();
                } else {
                    Log.d(TAG, "uploadAudio onResponse: " + response.body().string());
                    dismissProcessDialog(); //dismiss loading progress dialog
                    handlePostAudioCommentError(AudioPostError.ERROR_UPLOAD_AUDIO);
                }
            }
        });
    }


    // 调用发送音频评论接口
    private void postAudioComment() {
        // 重新获取表达的文字内容
        getContentAndHashTags();

        // The duration is read from the local file. The post request caps it at 60, so 72.5 is
        // sent as 60, while the success hook receives the uncapped 72.5.
        final float fDuration = BAVideoUtil.getAudioDurationInSeconds(this, fileName);
        HttpMethods.getInstance().postCommentWithAudio(new Subscriber<BACommentResult>() {
            @Override
            public void onError(Throwable e) {
                dismissProcessDialog(); //dismiss loading progress dialog
                handlePostAudioCommentError(AudioPostError.ERROR_POST_COMMENT);
            }

            @Override
            public void onCompleted() {
                // doNothing
            }

            @Override
            public void onNext(BACommentResult baCommentResult) {
                // The dialog is dismissed before the success hook, which receives the result, the
                // shortened audio URL and the duration.
                dismissProcessDialog(); //dismiss loading progress dialog

                // success, and do the follow up action
                onPostAudioCommentSuccess(baCommentResult, StringHelper.formatUploadingUrlWithoutDomain(urlAudio), fDuration);
            }
        }, userIdBaseActivity, getPostId(), getContent(), true,
                StringHelper.formatUploadingUrlWithoutDomain(urlAudio),
                Math.min(fDuration, 60),
                getUserNames(),
                getHasTags(),
                tokenBaseActivity);
    }

    /**
     * Read only after getContentAndHashTags has run in postAudioComment, so they hold the latest
     * text on every attempt, retries included.
     */
    protected abstract String getContent();
    protected abstract String getUserNames();
    protected abstract String getHasTags();

    protected abstract String getPostId();

    protected abstract void onPostAudioCommentSuccess(BACommentResult baCommentResult, String formatUploadingUrlWithoutDomain, float fDuration);
}
