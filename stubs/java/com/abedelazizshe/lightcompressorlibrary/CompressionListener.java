// Stand-in for LightCompressor's CompressionListener (com.github.AbedElazizShe:LightCompressor, JitPack only, not
// served here): per-video compression progress and result.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    void onProgress(int index, float percent);

    void onCancelled(int index);
}
