/*
 * A Glide transformation that crops each bitmap to a centred circle and can draw a ring on its
 * edge. The ring width is converted from dp to pixels once in the constructor. The width and
 * colour together make up the cache identity: they feed the disk cache key, equals and hashCode,
 * so Glide treats transforms with different rings as different results.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops an image to a centred circle, with an optional ring (width in dp, colour as ARGB).
 */
public class BAGlideCircleTransform extends BitmapTransformation {
    /**
     * A fixed text identifying this transformation class, which goes into the cache keys.
     */
    private static final String ID = "com.bravilin.hyperion.utils.BAGlideCircleTransform";
    private final float borderWidth;
    private final int borderColor;

    public BAGlideCircleTransform(Context context, int borderWidthDp, int borderColor) {
        // Turns dp into pixels, e.g. 2 dp at density 3 gives 6 px.
        this.borderWidth = borderWidthDp * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output is a square as wide as the shorter side, so a 300×200 image gives 200×200.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Moves the shader so the centre square is sampled. For 300×200 the offset is (-50, 0),
        // which drops 50 px on each side.
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The radius is reduced by half the stroke, so the whole ring stays inside the bitmap
            // instead of being clipped at its edge.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Eight bytes: the float width followed by the int colour, so each ring gets its own disk
        // entry.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }

    @Override
    public boolean equals(Object o) {
        // Matches exactly the fields in the disk key; Glide's memory cache relies on equals and
        // hashCode agreeing with it.
        return o instanceof BAGlideCircleTransform && ((BAGlideCircleTransform) o).borderWidth == borderWidth
                && ((BAGlideCircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(borderWidth) * 17 + borderColor;
    }
}
