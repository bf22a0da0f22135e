/*
 * Records microphone audio to an AAC file in an MPEG-4 container through MediaRecorder.
 * prepareRecorderWithFallback deletes any old file at the path and tries settings until prepare
 * succeeds, leaving a prepared recorder in the shared field. startRecord, getMaxAmplitude and stop
 * then use that recorder, and stop or release frees it and clears the field.
 */
package com.bravilin.hyperion.utils;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class SCAudioRecorder {
    private final String TAG = "SCAudioRecorder";

    private MediaRecorder recorder;
    private String outputFilePath;

    public boolean prepareRecorderWithFallback(String outputFile) {
        // Kept for stop, which checks this path for a non-empty file.
        outputFilePath = outputFile;
        File file = new File(outputFile);
        if (file.exists()) {
            file.delete();
        }

        // Bitrates and channel counts to try
        int[] bitrates = {128_000, 96_000, 64_000};
        // Tried in order: 128 kbps stereo, 128 kbps mono, 96 kbps stereo, and so on down to 64
        // kbps mono, all at 44.1 kHz. The first of the six that prepares is kept.
        int[] audioChannels = {2, 1};

        // Try all combinations
        for (int i = 0; i < bitrates.length; i++) {
            for (int j = 0; j < audioChannels.length; j++) {
                int bitrate = bitrates[i];
                int channel = audioChannels[j];
                try {
                    // An IllegalArgumentException, or an IOException from prepare (logged inside,
                    // leaving the recorder null), moves on to the next configuration.
                    prepareRecorder(outputFile, MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC, bitrate, channel, 44100);
                    if (recorder != null) {
                        return true; // Stop if configuration works
                    }
                } catch (IllegalArgumentException e) {
                    // Try next configuration if this one fails
                    continue;
                }
            }
        }

        return false; // All configurations failed
    }


    /**
     * Sets source, format and encoder before the output file and encoding parameters, the order
     * MediaRecorder requires. If prepare fails, the recorder is released and the field left null,
     * which is how callers detect failure.
     */
    public void prepareRecorder(String outputFile, int audioSource, int outputFormat, int audioEncoder, int bitrate, int audioChannels, int samplingRate) {
        recorder = new MediaRecorder();
        recorder.setAudioSource(audioSource);
        recorder.setOutputFormat(outputFormat);
        recorder.setAudioEncoder(audioEncoder);
        recorder.setOutputFile(outputFile);

        recorder.setAudioEncodingBitRate(bitrate);
        recorder.setAudioChannels(audioChannels);
        recorder.setAudioSamplingRate(samplingRate);

        try {
            recorder.prepare();
        } catch (IOException e) {
            Log.d(TAG, "IOException: "+  e.getMessage());
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Needs a recorder prepared by a successful call above; the field is null otherwise.
     */
    public void startRecord() throws IOException {
        recorder.start();
    }

    /**
     * Returns true only when stopping succeeded and the output file exists with data.
     * MediaRecorder.stop throws a RuntimeException when nothing was recorded; that is caught and
     * reported as false, and the recorder is released either way.
     */
    public boolean stop() {
        boolean ok = false;
        if (recorder == null) {
            return false;
        }

        try {
            recorder.stop();
            File file = new File(outputFilePath);
            if (file.exists() && file.length() > 0) {
                ok = true;
            } else {
                ok = false;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ok = false;
        } finally {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }

        return ok;
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public int getMaxAmplitude() {
        return recorder.getMaxAmplitude();
    }
}
