// Stand-in for the LanSo SDK's VideoEditor (its ffmpeg is native code that can't run here): a compression that can't
// run hands the source file on unchanged (reporting 100% on the main thread), so posting goes on with the real file; makeStreamable
// likewise returns the file as it is.
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

public class VideoEditor {
    public interface onVideoEditorProgressListener {
        void onProgress(VideoEditor editor, int percent);
    }

    private onVideoEditorProgressListener progressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        progressListener = listener;
    }

    public String executeVideoCompressWithBitrate(String srcPath, int bitrate) {
        onVideoEditorProgressListener listener = progressListener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onProgress(this, 100));
        return srcPath;
    }

    public String makeStreamable(String path) {
        return path;
    }
}
