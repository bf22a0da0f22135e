/*
 * Track format that holds only the base index and MIME type.
 */
package com.bravilin.hyperion.entity.litr;

public class GenericTrackFormat extends MediaTrackFormat {

    public GenericTrackFormat(int index, String mimeType) {
        super(index, mimeType);
    }

}
