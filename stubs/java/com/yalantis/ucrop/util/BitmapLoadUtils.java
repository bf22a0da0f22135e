// Stand-in for uCrop's BitmapLoadUtils (com.yalantis:ucrop fork, not served at this API): decodes an image in the
// background, sampled down to about the requested size and turned upright by its EXIF orientation.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoadUtils {
    /** Longest bitmap side worth decoding: the screen diagonal, within the 4096 px canvas limit. */
    public static int calculateMaxBitmapSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(4096, (int) Math.hypot(metrics.widthPixels, metrics.heightPixels));
    }

    public static void decodeBitmapInBackground(Context context, Uri imageInputUri, Uri imageOutputUri,
                                                int requiredWidth, int requiredHeight, BitmapLoadCallback callback) {
        Context app = context.getApplicationContext();
        new AsyncTask<Void, Void, Object[]>() {
            @Override
            protected Object[] doInBackground(Void... params) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    try (InputStream in = open(app, imageInputUri)) {
                        BitmapFactory.decodeStream(in, null, options);
                    }
                    options.inSampleSize = 1;
                    while (options.outWidth / (options.inSampleSize * 2) >= requiredWidth
                            || options.outHeight / (options.inSampleSize * 2) >= requiredHeight) options.inSampleSize *= 2;
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap;
                    try (InputStream in = open(app, imageInputUri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    if (bitmap == null) throw new IOException("Cannot decode " + imageInputUri);
                    int orientation;
                    try (InputStream in = open(app, imageInputUri)) {
                        orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    }
                    // Mirrored EXIF orientations (flips, transpose, transverse) give 0 degrees
                    // here and the bitmap is left unmirrored, while uCrop's loader also rotates
                    // and mirrors those.
                    int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                            : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                            : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                    if (degrees != 0) {
                        Matrix rotate = new Matrix();
                        rotate.setRotate(degrees);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
                    }
                    return new Object[]{bitmap, new ExifInfo(orientation, degrees)};
                } catch (Exception e) {
                    return new Object[]{e};
                }
            }

            @Override
            protected void onPostExecute(Object[] result) {
                if (result[0] instanceof Exception) callback.onFailure((Exception) result[0]);
                else callback.onBitmapLoaded((Bitmap) result[0], (ExifInfo) result[1], imageInputUri, imageOutputUri);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(String.valueOf(uri));
        return in;
    }
}
