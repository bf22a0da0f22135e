package com.bravilin.hyperion.view.squarevideo.encoder;

import android.os.Environment;

import java.io.File;

/**
 * Names the file the square-video recorder captures into.
 */
public class MediaMuxerWrapper {

    private static final String DIR_NAME = "BattleAppRecord";

    /**
     * The capture file for a public directory type (e.g. Environment.DIRECTORY_MOVIES) and an
     * extension such as ".mp4". The name is fixed, so the same call finds the file again to delete it.
     */
    public static File getCaptureFile(String type, String ext) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(type), DIR_NAME);
        dir.mkdirs();
        return new File(dir, "capture" + ext);
    }
}
