/*
 * Base track description holding the extractor track index and the MIME type. Its constructors are
 * package-private, so only code in this package can construct it directly.
 */
package com.bravilin.hyperion.entity.litr;

public class MediaTrackFormat {
    public int index;
    public String mimeType;

    MediaTrackFormat(int index, String mimeType) {
        this.index = index;
        this.mimeType = mimeType;
    }

    MediaTrackFormat(MediaTrackFormat sourceTrackFormat) {
        this.index = sourceTrackFormat.index;
        this.mimeType = sourceTrackFormat.mimeType;
    }
}
