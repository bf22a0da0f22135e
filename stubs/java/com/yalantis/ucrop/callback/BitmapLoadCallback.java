// Stand-in for uCrop's BitmapLoadCallback (com.yalantis:ucrop fork, not served at this API).
package com.yalantis.ucrop.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.model.ExifInfo;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri);

    void onFailure(Exception bitmapWorkerException);
}
