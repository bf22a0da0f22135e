// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper, not served):
// instead of an interactive crop window it crops at once to the initial window (the largest centred rectangle of the
// requested aspect ratio inside the padding), scales it down to fit the requested size, saves it as a JPEG in the
// cache and returns its file Uri; on failure it returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            int[] aspect = in.getIntArrayExtra(CropImage.EXTRA_ASPECT), size = in.getIntArrayExtra(CropImage.EXTRA_SIZE);
            Bitmap image = decode(in.getData(), Math.max(2048, 2 * Math.max(size[0], size[1])));
            float pad = in.getFloatExtra(CropImage.EXTRA_PADDING, 0.1f);
            float w = image.getWidth() * (1 - 2 * pad), h = image.getHeight() * (1 - 2 * pad);
            if (aspect[0] > 0 && aspect[1] > 0) {
                if (w / h > (float) aspect[0] / aspect[1]) w = h * aspect[0] / aspect[1];
                else h = w * aspect[1] / aspect[0];
            }
            float scale = 1;
            if (size[0] > 0 && size[1] > 0) scale = Math.min(1, Math.min(size[0] / w, size[1] / h));
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            Bitmap cropped = Bitmap.createBitmap(image, (int) ((image.getWidth() - w) / 2), (int) ((image.getHeight() - h) / 2),
                    Math.max(1, (int) w), Math.max(1, (int) h), matrix, true);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }

    /** Decodes the image at most about maxSide pixels on its longer side, turned upright by its EXIF orientation. */
    private Bitmap decode(Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Cannot decode image " + uri);
        int degrees;
        try (InputStream in = open(uri)) {
            int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        }
        if (degrees == 0) return bitmap;
        Matrix rotate = new Matrix();
        rotate.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(String.valueOf(uri));
        return in;
    }
}
