/*
 * Sends a local file as the body of an HTTP PUT through one shared OkHttp client. Each public
 * method fixes the content type (PNG, JPEG, MP4 audio or MP4 video) and calls upload. upload wraps
 * the file in a streaming RequestBody, enqueues the call and returns it. Only the two broadcast
 * variants hand that Call back, so only their callers can cancel the upload. When a listener is
 * given, progress is reported from writeTo while the body streams.
 */
package com.bravilin.hyperion.net.retrofit.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Uploads a file's bytes with a PUT to the presigned URL the backend handed out. The callback
 * runs on OkHttp's thread, as the callers expect; they post their UI work themselves.
 */
public class BAUploadHelper {

    /**
     * Told the number of bytes sent so far, after each chunk.
     */
    public interface ProgressListener {
        void transferred(long bytes);
    }

    /**
     * One client serves every upload, so connections and threads are reused. The five-minute write
     * timeout is the longest of the three, which leaves room for slow writes of large video
     * bodies.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static void uploadImage(File file, String url, Callback callback) {
        upload(file, url, "image/png", callback, null);
    }

    public static void uploadImageJPEG(File file, String url, Callback callback) {
        upload(file, url, "image/jpeg", callback, null);
    }

    public static void uploadAudio(File file, String url, Callback callback) {
        upload(file, url, "audio/mp4", callback, null);
    }

    public static Call uploadImageJPEGForBroadcastCover(File file, String url, Callback callback) {
        return upload(file, url, "image/jpeg", callback, null);
    }

    public static void uploadVideoWithProgress(File file, String url, Callback callback, ProgressListener listener) {
        upload(file, url, "video/mp4", callback, listener);
    }

    public static Call uploadVideoForBroadcastWithProgress(File file, String url, Callback callback, ProgressListener listener) {
        return upload(file, url, "video/mp4", callback, listener);
    }

    private static Call upload(final File file, String url, String type, Callback callback, final ProgressListener listener) {
        final MediaType mediaType = MediaType.parse(type);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // The length is read from the file when OkHttp asks for it, so the file must not
                // change size before it is written. A file that does not exist reports 0.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] buffer = new byte[8192];
                long sent = 0;
                // The stream is opened inside writeTo and closed by try-with-resources. A missing
                // or unreadable file therefore fails the call with an IOException, delivered to
                // callback.onFailure.
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        sink.write(buffer, 0, n);
                        sent += n;
                        if (listener != null) {
                            // sent is the running total, not the chunk size. For example, a
                            // 20,000-byte file read in full 8192-byte chunks reports 8192, then
                            // 16384, then 20000.
                            listener.transferred(sent);
                        }
                    }
                }
            }
        };
        Call call = client.newCall(new Request.Builder().url(url).put(body).build());
        // enqueue returns at once, and the listener, like the callback, runs later on OkHttp's
        // threads.
        call.enqueue(callback);
        return call;
    }
}
