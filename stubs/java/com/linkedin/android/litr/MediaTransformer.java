// Stand-in for LiTr's MediaTransformer (com.linkedin.android.litr): the real one transcodes through the device's
// MediaCodec encoders and an OpenGL renderer, which don't exist on a JVM. A transformation that can't run here hands
// the source on unchanged: the file is copied to the target path on a worker thread and the listener hears
// onStarted, onProgress(1) and onCompleted on the main thread (onError if the copy fails); cancel ends it with onCancelled.
package com.linkedin.android.litr;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaTransformer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, TransformationListener> running = new HashMap<>();

    public MediaTransformer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void transform(String requestId, Uri inputUri, String outputFilePath, MediaFormat targetVideoFormat,
                          MediaFormat targetAudioFormat, TransformationListener listener, TransformationOptions options) {
        running.put(requestId, listener);
        handler.post(() -> listener.onStarted(requestId));
        new Thread(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(inputUri);
                 OutputStream out = new FileOutputStream(outputFilePath)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) out.write(buffer, 0, n);
                post(requestId, () -> {
                    listener.onProgress(requestId, 1f);
                    listener.onCompleted(requestId, new ArrayList<>());
                });
            } catch (Exception e) {
                post(requestId, () -> listener.onError(requestId, e, new ArrayList<>()));
            }
        }).start();
    }

    private void post(String requestId, Runnable callback) {
        handler.post(() -> {
            if (running.remove(requestId) != null) callback.run();
        });
    }

    public void cancel(String requestId) {
        TransformationListener listener = running.remove(requestId);
        if (listener != null) handler.post(() -> listener.onCancelled(requestId, new ArrayList<>()));
    }

    public void release() {
    }
}
