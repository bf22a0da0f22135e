// Stand-in for uCrop's BitmapCropTask (com.yalantis:ucrop fork, not served at this API): in the background, crops
// the largest centred rectangle of the given aspect ratio out of the image, scales it down to the parameters' largest
// size if one is set, and saves it in their format and quality to the output Uri (or path); then reports the result
// Uri, the crop's offset and size.
package com.yalantis.ucrop.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.CropParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapCropTask extends AsyncTask<Void, Void, Throwable> {
    private final Context context;
    private final Bitmap bitmap;
    private final CropParameters params;
    private final BitmapCropCallback callback;
    private final int x, y, width, height;
    private Uri resultUri;

    /** Crops the imageWidth x imageHeight image to aspectX:aspectY. */
    public BitmapCropTask(Context context, Bitmap bitmap, int imageWidth, int imageHeight, int aspectX, int aspectY,
                          CropParameters params, BitmapCropCallback callback) {
        this.context = context.getApplicationContext();
        this.bitmap = bitmap;
        this.params = params;
        this.callback = callback;
        int w = Math.min(imageWidth, bitmap.getWidth()), h = Math.min(imageHeight, bitmap.getHeight());
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) w = (int) ((long) h * aspectX / aspectY);
            else h = (int) ((long) w * aspectY / aspectX);
        }
        width = Math.max(1, w);
        height = Math.max(1, h);
        x = (bitmap.getWidth() - width) / 2;
        y = (bitmap.getHeight() - height) / 2;
    }

    @Override
    protected Throwable doInBackground(Void... voids) {
        try {
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
            int maxX = params.maxResultImageSizeX, maxY = params.maxResultImageSizeY;
            if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
                float scale = Math.min((float) maxX / width, (float) maxY / height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
            }
            resultUri = params.contentImageOutputUri != null ? params.contentImageOutputUri : Uri.fromFile(new File(params.imageOutputPath));
            try (OutputStream out = params.contentImageOutputUri != null
                    ? context.getContentResolver().openOutputStream(params.contentImageOutputUri)
                    : new FileOutputStream(params.imageOutputPath)) {
                cropped.compress(params.compressFormat, params.compressQuality, out);
            }
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (error != null) callback.onCropFailure(error);
        else callback.onBitmapCropped(resultUri, x, y, width, height);
    }
}
