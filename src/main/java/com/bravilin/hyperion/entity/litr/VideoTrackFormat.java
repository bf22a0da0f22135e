/*
 * Adds video fields to MediaTrackFormat's index and MIME type, as public mutable ints and a long
 * that stay zero until assigned.
 */
package com.bravilin.hyperion.entity.litr;

public class VideoTrackFormat extends MediaTrackFormat {
    public int width;
    public int height;
    public int bitrate;
    public int frameRate;
    public int keyFrameInterval;
    public int rotation;
    public long duration;

    public VideoTrackFormat(int index, String mimeType) {
        super(index, mimeType);
    }
}
