// Stand-in for uCrop's CropParameters (com.yalantis:ucrop fork, not served at this API): how to save a crop: largest
// result size (0 = any), format and quality, input and output paths, and optionally content Uris used instead.
package com.yalantis.ucrop.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropParameters {
    public final int maxResultImageSizeX, maxResultImageSizeY, compressQuality;
    public final Bitmap.CompressFormat compressFormat;
    public final String imageInputPath, imageOutputPath;
    public final ExifInfo exifInfo;
    public Uri contentImageInputUri, contentImageOutputUri;

    public CropParameters(int maxResultImageSizeX, int maxResultImageSizeY, Bitmap.CompressFormat compressFormat,
                          int compressQuality, String imageInputPath, String imageOutputPath, ExifInfo exifInfo) {
        this.maxResultImageSizeX = maxResultImageSizeX;
        this.maxResultImageSizeY = maxResultImageSizeY;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.imageInputPath = imageInputPath;
        this.imageOutputPath = imageOutputPath;
        this.exifInfo = exifInfo;
    }

    public void setContentImageInputUri(Uri uri) {
        contentImageInputUri = uri;
    }

    public void setContentImageOutputUri(Uri uri) {
        contentImageOutputUri = uri;
    }
}
