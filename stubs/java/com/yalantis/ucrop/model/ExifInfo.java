// Stand-in for uCrop's ExifInfo (com.yalantis:ucrop fork, not served at this API): the EXIF orientation of a decoded
// image and the rotation already applied to it.
package com.yalantis.ucrop.model;

public class ExifInfo {
    public final int exifOrientation, exifDegrees;

    public ExifInfo(int exifOrientation, int exifDegrees) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
    }
}
