// Stand-in for LightCompressor's VideoCompressor (its MediaCodec transcoding can't run here): the compression hands the
// source file on unchanged through onSuccess, so posting goes on with the real file. Missing files get onFailure.
// The listener is called on the main thread, as the library does.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration;

import java.io.File;

public class VideoCompressor {
    public static void start(Context context, String path, boolean isStreamable, SharedStorageConfiguration storageConfiguration,
                             Configuration configuration, CompressionListener listener) {
        File source = new File(path);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(0);
            if (!source.isFile()) {
                listener.onFailure(0, "The source video doesn't exist: " + path);
                return;
            }
            listener.onProgress(0, 100f);
            listener.onSuccess(0, source.length(), path);
        });
    }
}
