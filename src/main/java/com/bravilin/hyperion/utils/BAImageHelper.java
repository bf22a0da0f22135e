/*
 * Static image utilities built on Android graphics and ZXing. They grab video frames with
 * MediaMetadataRetriever and store them as JPEG files at slot paths from BAFileHelper, then read
 * those slots back as bitmaps. They also render watermark PNGs (user names, a vs or hashtag icon
 * and a logo drawable), crop a bitmap to a rounded shape, encode and decode QR codes, and measure
 * images. Writers and readers share files only through BAFileHelper paths, so a frame slot must be
 * written before getFirstBitMap, getFrameBitMap or getSreennShotImages can return it.
 * saveBitmapForVideoThumbnail and savaScreenShot both write slot 0 and replace each other's
 * output.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCRatio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.ydcool.lib.qrmodule.encoding.QrGenerator;

/**
 * This class is used to do all things related to picture
 * include: capture video frames, generate water mark, generate QRCODE
 * generate circle image
 */
public class BAImageHelper {

    /**
     * Sets the tint on the passed drawable itself and returns that same instance, so the caller's
     * drawable is changed. SRC_ATOP recolours only pixels that are already opaque, which keeps the
     * icon's shape.
     */
    public static Drawable getDrawableBlue(Drawable drawable) {
        drawable.setColorFilter(0xFF145291, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Works the same way as getDrawableBlue, with a red colour.
     */
    public static Drawable getDrawableRed(Drawable drawable) {
        drawable.setColorFilter(0xFFF12E24, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Compresses before recycling, so the PNG bytes are already in the buffer when the bitmap is
     * freed. When needRecycle is true, the caller must not touch bmp after this call.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }


    /**
     * Writes the key frame nearest the start of the video to slot 0 as JPEG quality 70. Errors are
     * only printed. If no frame can be read, compress fails after the file was recreated, and slot
     * 0 is left as an empty file.
     */
    public static void savaScreenShot(Context mContext, String rescourcePath) {

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        FileOutputStream fos = null;
        try {
            retr.setDataSource(rescourcePath);
            retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // getFrameAtTime takes microseconds. CLOSEST_SYNC returns a key frame, which needs no
            // exact-frame decoding.
            Bitmap bitmap = retr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            File temFile = BAFileHelper.getTempFrameFile(mContext, 0);
            // Both branches end with a newly created empty file at the slot path.
            if (!temFile.exists()) {
                temFile.createNewFile();
            } else {
                temFile.delete();
                temFile.createNewFile();
            }
            fos = new FileOutputStream(temFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            // releaseQuietly closes the stream again, and a second close of a FileOutputStream has
            // no effect.
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the native retriever is always released.
            releaseQuietly(fos, retr);
        }

    }

    /**
     * Each resource is closed in its own try, so a failing stream close still lets the retriever
     * be released. fos may be null when the failure came before the stream was opened; retr must
     * not be null.
     */
    private static void releaseQuietly(FileOutputStream fos, MediaMetadataRetriever retr) {
        try {
            if (fos != null) {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks slots 0 to 9 in order and skips missing files, so list positions need not match slot
     * numbers. For example, if only slots 0 and 5 exist, the list has 2 entries and slot 5 sits at
     * index 1. A file that fails to decode adds a null entry.
     */
    public static ArrayList<Bitmap> getSreennShotImages(Context mContext) {
        ArrayList<Bitmap> screenShots = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            File tempFile = BAFileHelper.getTempFrameFile(mContext, i);
            if (tempFile.exists()) {
                // decodeFile loads the full-size image, so ten large frames can use a lot of
                // memory.
                screenShots.add(BitmapFactory.decodeFile(tempFile.getAbsolutePath()));
            }

        }
        return screenShots;
    }

    /**
     * Gives the same result as getFrameBitMap(mContext, 0). Returns null when slot 0 was never
     * written.
     */
    public static Bitmap getFirstBitMap(Context mContext) {

        File tempFile = BAFileHelper.getTempFrameFile(mContext, 0);
        if (tempFile.exists()) {
            return BitmapFactory.decodeFile(tempFile.getAbsolutePath());
        }
        return null;

    }

    /**
     * position is the slot index. getScreenShot names its slots by percent, so passing that
     * percent reads the frame it stored.
     */
    public static Bitmap getFrameBitMap(Context mContext, int position) {

        File tempFile = BAFileHelper.getTempFrameFile(mContext, position);
        if (tempFile.exists()) {
            return BitmapFactory.decodeFile(tempFile.getAbsolutePath());
        }
        return null;
    }

    /**
     * Decodes a downsampled bitmap in two passes over the file. The first pass reads only the
     * dimensions; the second decodes pixels using a power-of-two sample size. Returns null on any
     * IOException, including a missing file, and also when the data is not an image.
     */
    public static Bitmap decreaseSize(File file) {
        try {
            // The target minimum edge in pixels. Scaling stops before either side would drop below
            // this size.
            int preferedSize = 70;
            BitmapFactory.Options optionsLoadBitMap = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream fills in outWidth and outHeight but
            // allocates no pixels.
            optionsLoadBitMap.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(file);
            try {
                BitmapFactory.decodeStream(boundsStream, null, optionsLoadBitMap);
            } finally {
                boundsStream.close();
            }
            // Worked example for a 1000x600 image. Halving 1x gives 500x300, so scale becomes 2.
            // Then 250x150 gives 4, and 125x75 gives 8. At scale 8, 62x37 falls below 70, so the
            // loop stops and the bitmap decodes at about 125x75. An image with either side under
            // 140 stays at scale 1.
            int scale = 1;
            // Both sides must stay at or above the target, so the shorter side controls how far
            // the image is scaled.
            while (optionsLoadBitMap.outWidth / scale / 2 >= preferedSize
                    && optionsLoadBitMap.outHeight / scale / 2 >= preferedSize) {
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // A new stream is opened because the bounds pass already consumed the first one.
            FileInputStream stream = new FileInputStream(file);
            try {
                return BitmapFactory.decodeStream(stream, null, o2);
            } finally {
                stream.close();
            }
        } catch (IOException e) {

        }
        return null;
    }

    /**
     * Returns the path of a JPEG holding the frame at percent/totalPercent of the video's length.
     * For percent 0, 5, 10, 15 and 20 it returns the slot path straight away, without checking
     * that the file exists or extracting anything, so those slots must have been written earlier.
     * For other values it extracts and writes the frame. Returns null on any failure, such as
     * missing duration metadata or totalPercent of 0 (a long division by zero).
     */
    public static String getScreenShot(Context mContext, String rescourcePath, int percent, int totalPercent) {
        switch (percent) {
            case 0:
                return BAFileHelper.getTempFramePath(mContext, 0);
            case 5:
                return BAFileHelper.getTempFramePath(mContext, 5);
            case 10:
                return BAFileHelper.getTempFramePath(mContext, 10);
            case 15:
                return BAFileHelper.getTempFramePath(mContext, 15);
            case 20:
                return BAFileHelper.getTempFramePath(mContext, 20);
            default:
                break;
        }
        String result = null;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        FileOutputStream fos = null;
        try {
            retr.setDataSource(rescourcePath);
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds. It is multiplied by 1000 below because
            // getFrameAtTime expects microseconds.
            long timeInmillisec = Long.parseLong(time);
            // Multiplying before dividing keeps precision in long arithmetic. Example: a 20000 ms
            // video with percent 50 of 100 gives 50 × 20,000,000 / 100 = 10,000,000 µs, which is
            // 10 s. OPTION_CLOSEST decodes the exact frame rather than the nearest key frame.
            Bitmap bitmap = retr.getFrameAtTime(
                    percent * (timeInmillisec * 1000) / totalPercent, MediaMetadataRetriever.OPTION_CLOSEST);
            File temFile = BAFileHelper.getTempFrameFile(mContext, percent);
            if (!temFile.exists()) {
                temFile.createNewFile();
            } else {
                temFile.delete();
                temFile.createNewFile();
            }
            fos = new FileOutputStream(temFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
            // Set only after the JPEG was fully written, so the returned path points to a complete
            // file.
            result = temFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            releaseQuietly(fos, retr);
        }
        return result;
    }

    /**
     * Writes the bitmap as JPEG quality 70 to the profile file. The File is returned whether or
     * not the write succeeded, so callers cannot detect a failure from the return value.
     */
    public static File saveBitmapForProfile(Context mContext, Bitmap bitmap) {

        File temFile = BAFileHelper.getFileForProfile(mContext);
        try {
            if (!temFile.exists()) {
                temFile.createNewFile();
            } else {
                temFile.delete();
                temFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(temFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temFile;

    }

    /**
     * Draws a transparent PNG with the name or names on top and the logo at bottom right, then
     * returns its path. isFirst is unboxed only when username2 is not null, so it may be null for
     * a single name. I/O errors are thrown to the caller.
     */
    public static String getWaterMarkImage(Context context, String username1, String username2, Boolean isFirst,
                                           boolean isHeader) throws IOException {
        //Create bitmap

        Typeface bold = Typeface.createFromAsset(
                context.getAssets(), "fonts/OpenSans-Bold.ttf");


        Paint paint = new Paint();

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(bold);
        // The header variant uses bigger text, icons and logo throughout the layout.
        paint.setTextSize(isHeader ? 24 : 18);
        paint.setAntiAlias(true);
        Rect bounds = new Rect();
        // getTextBounds gives the tight ink box of username1, and its height and width drive the
        // whole layout. Its height depends on the letters in the name.
        paint.getTextBounds(username1, 0, username1.length(), bounds);

        Drawable vsIcon = context.getResources().getDrawable(isHeader ? R.drawable.ico_vs_big : R.drawable.ico_vs);
        int sizeIcon = isHeader ? 28 : 20;
        Drawable watermark = context.getResources().getDrawable(isHeader ? R.drawable.ico_water_mark_big : R.drawable.ico_water_mark);
        int waterMarkWidth = isHeader ? 264 : 188;
        int waterMarkHeight = isHeader ? 48 : 31;
        // Height is the name row, 20 px, and the logo height. The logo is placed at name height +
        // 18, which leaves 2 px below it.
        int height = bounds.height() + 20 + waterMarkHeight;
        int width = 0;
        Bitmap watermarkImage;
        if (username2 != null) {
            Rect bounds2 = new Rect();
            paint.getTextBounds(username2, 0, username2.length(), bounds2);
            // The row is name1 + 10 + icon + 8 + name2 (the gaps around the icon). It is widened
            // to the logo width when narrower. Example for the header: names of 100 and 80 px give
            // 226, which is raised to 264.
            width = bounds.width() + bounds2.width() + 10 + sizeIcon + 8;
            if (width < waterMarkWidth) {
                width = waterMarkWidth;
            }
            // ARGB_4444 keeps an alpha channel, so the undrawn areas stay transparent.
            watermarkImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(watermarkImage);
            int rectHeight = bounds.height() + 14;
            int backgroundWidth = bounds.width() + 10 + sizeIcon + 4;
            paint.setColor(context.getResources().getColor(R.color.colorBlackLight));
            paint.setStyle(Paint.Style.FILL);
            // The dark band goes behind only the name chosen by isFirst. Continuing the example,
            // the second-name band runs from x = 138 to 264.
            if (isFirst) {
                canvas.drawRect(0, 0, bounds.width() + 8, rectHeight, paint);
            } else {
                canvas.drawRect(backgroundWidth - 4, 0, width, rectHeight, paint);
            }
            paint.setColor(Color.WHITE);
            // The baseline is fixed at y = 20 and is not taken from the text bounds.
            canvas.drawText(username1, 4, 20, paint);
            canvas.drawText(username2, backgroundWidth, 20, paint);
            // The vs icon starts 9 px after name1, is a sizeIcon square and sits 4 px below the
            // top. In the example it spans x = 109 to 137, just before name2 at x = 142.
            vsIcon.setBounds(bounds.width() + 5 + 4, 4, bounds.width() + 5 + 4 + sizeIcon, sizeIcon + 4);
            vsIcon.draw(canvas);

            // The logo is anchored to the right edge, so when the row is wider than the logo, the
            // logo is right-aligned under it.
            watermark.setBounds(width - waterMarkWidth, bounds.height() + 18,
                    width, bounds.height() + 18 + waterMarkHeight);
            watermark.draw(canvas);
        } else {
            // With one name, the image is as wide as the name or the logo, whichever is wider.
            if (bounds.width() > waterMarkWidth) {
                width = bounds.width();
            } else {
                width = waterMarkWidth;
            }

            watermarkImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(watermarkImage);

            paint.setColor(Color.WHITE);
            if (bounds.width() > waterMarkWidth) {
                canvas.drawText(username1, 0, 20, paint);
            } else {
                // A name narrower than the logo is right-aligned, with a 1 px inset.
                canvas.drawText(username1, width - bounds.width() - 1, 20, paint);
            }


            watermark.setBounds(width - waterMarkWidth, bounds.height() + 18,
                    width, bounds.height() + 18 + waterMarkHeight);
            watermark.draw(canvas);

        }

        // A single name and the first player both use slot 1, and the second player uses slot 2.
        // Two players' images therefore coexist, but a single-name image replaces the first
        // player's.
        String waterMarkUri;
        if (username2 == null) {
            waterMarkUri = BAFileHelper.getWaterMarkSrc(context, 1);
        } else {
            if (isFirst) {
                waterMarkUri = BAFileHelper.getWaterMarkSrc(context, 1);
            } else {
                waterMarkUri = BAFileHelper.getWaterMarkSrc(context, 2);
            }
        }

        // The bitmap is recycled right after compressing, so it never leaves this method.
        FileOutputStream fos = new FileOutputStream(waterMarkUri);
        watermarkImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        watermarkImage.recycle();
        fos.close();
        return waterMarkUri;
    }

    /**
     * Uses the same layout as getWaterMarkImage, but on a square canvas whose side is the row
     * width, with the content pushed to the bottom. The extra space above stays transparent.
     */
    public static String getSquareWaterMarkImage(Context context, String username1, String username2, Boolean isFirst,
                                                 boolean isHeader) throws IOException {
        //Create bitmap

        Typeface bold = Typeface.createFromAsset(
                context.getAssets(), "fonts/OpenSans-Bold.ttf");


        Paint paint = new Paint();

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(bold);
        paint.setTextSize(isHeader ? 24 : 18);
        paint.setAntiAlias(true);
        Rect bounds = new Rect();
        paint.getTextBounds(username1, 0, username1.length(), bounds);

        Drawable vsIcon = context.getResources().getDrawable(isHeader ? R.drawable.ico_vs_big : R.drawable.ico_vs);
        int sizeIcon = isHeader ? 28 : 20;
        Drawable watermark = context.getResources().getDrawable(isHeader ? R.drawable.ico_water_mark_big : R.drawable.ico_water_mark);
        int waterMarkWidth = isHeader ? 264 : 188;
        int waterMarkHeight = isHeader ? 48 : 31;
        // height here is the size of the content block, not of the canvas. It is used to place
        // that block at the bottom of the square.
        int height = bounds.height() + 20 + waterMarkHeight;
        int width = 0;
        Bitmap watermarkImage;
        if (username2 != null) {
            Rect bounds2 = new Rect();
            paint.getTextBounds(username2, 0, username2.length(), bounds2);
            int contentWidth = bounds.width() + bounds2.width() + 10 + sizeIcon + 8;
            if (contentWidth >= waterMarkWidth) {
                width = contentWidth;
            } else {
                width = waterMarkWidth;
            }
            // The bitmap is width × width, so the canvas is square.
            watermarkImage = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(watermarkImage);
            int rectHeight = bounds.height() + 14;
            int backgroundWidth = bounds.width() + 10 + sizeIcon + 4;
            // Example for the header: a 18 px name height gives height = 18 + 20 + 48 = 86. On a
            // 264 px canvas, top is 178.
            int top = width - height;
            // Shift the names right when the watermark is wider than the text row
            int left = width - contentWidth;
            paint.setColor(context.getResources().getColor(R.color.colorBlackLight));
            paint.setStyle(Paint.Style.FILL);
            if (isFirst) {
                if (isHeader) {
                    // In the header variant the band starts 8 px above top, and the larger vs icon
                    // likewise starts above top (at top - 2).
                    canvas.drawRect(left, top - 8, left + bounds.width() + 8, top + rectHeight, paint);
                } else {
                    canvas.drawRect(left, top, left + bounds.width() + 8, top + rectHeight, paint);
                }

            } else {
                if (isHeader) {
                    // The right edge of this band, left + width, is at or past the canvas edge, so
                    // the band runs to the right border.
                    canvas.drawRect(left + backgroundWidth - 4, top - 8,
                            left + width, top + rectHeight, paint);
                } else {
                    canvas.drawRect(left + backgroundWidth - 4, top,
                            left + width, top + rectHeight, paint);
                }

            }
            paint.setColor(Color.WHITE);
            // Baselines sit 20 px below top, the same as the fixed y = 20 in the rectangular
            // version.
            canvas.drawText(username1, left + 4, top + 20, paint);
            canvas.drawText(username2, left + backgroundWidth, top + 20, paint);
            if (isHeader) {
                // The header icon is raised to top - 2, while the smaller icon sits at top + 4.
                vsIcon.setBounds(left + bounds.width() + 5 + 4, top - 2,
                        left + bounds.width() + 5 + 4 + sizeIcon, top + sizeIcon - 2);
            } else {
                vsIcon.setBounds(left + bounds.width() + 5 + 4, top + 4,
                        left + bounds.width() + 5 + 4 + sizeIcon, top + sizeIcon + 4);
            }

            vsIcon.draw(canvas);

            // The logo is flush with the bottom-right corner, with no bottom margin.
            watermark.setBounds(width - waterMarkWidth, width - waterMarkHeight,
                    width, width);
            watermark.draw(canvas);
        } else {
            if (bounds.width() > waterMarkWidth) {
                width = bounds.width();
            } else {
                width = waterMarkWidth;
            }


            watermarkImage = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(watermarkImage);

            paint.setColor(Color.WHITE);
            if (bounds.width() > waterMarkWidth) {
                // The baseline is width - height + 20, which matches top + 20 in the two-name
                // branch.
                canvas.drawText(username1, 0, width - height + 20, paint);
            } else {
                // The single name is right-aligned with no inset here, unlike the 1 px inset in
                // the rectangular version.
                canvas.drawText(username1, width - bounds.width(), width - height + 20, paint);
            }


            watermark.setBounds(width - waterMarkWidth, width - waterMarkHeight,
                    width, width);
            watermark.draw(canvas);

        }

        String waterMarkUri;
        if (username2 == null) {
            waterMarkUri = BAFileHelper.getWaterMarkSrc(context, 1);
        } else {
            if (isFirst) {
                waterMarkUri = BAFileHelper.getWaterMarkSrc(context, 1);
            } else {
                waterMarkUri = BAFileHelper.getWaterMarkSrc(context, 2);
            }
        }

        FileOutputStream fos = new FileOutputStream(waterMarkUri);
        watermarkImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        watermarkImage.recycle();
        fos.close();
        return waterMarkUri;
    }

    /**
     * Draws a square PNG stacked from the bottom up, all right-aligned. A logo sits 6 px above the
     * bottom, above it a dark band holding the hashtag icon and username2, and above that
     * username1 in white. username2 must not be null because its bounds are measured directly.
     * Every call writes the same challenge path, so it replaces the previous image.
     */
    public static String getChallengeWaterMarkImage(Context context, String username1, String username2,
                                                    boolean isHeader) throws IOException {
        //Create bitmap

        Typeface bold = Typeface.createFromAsset(
                context.getAssets(), "fonts/OpenSans-Bold.ttf");


        Paint paint = new Paint();

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(bold);
        paint.setTextSize(isHeader ? 24 : 18);
        paint.setAntiAlias(true);
        Rect bounds = new Rect();
        Rect bounds1 = new Rect();
        paint.getTextBounds(username1, 0, username1.length(), bounds);
        // bounds1 holds the tight ink box of username2, which sizes the band and the positions
        // inside it.
        paint.getTextBounds(username2, 0, username2.length(), bounds1);

        Drawable tag = context.getResources().getDrawable(isHeader ? R.drawable.ico_hashtag_white_big : R.drawable.ico_hashtag_white);
        // hashTagRowHeight is used only to set how high username1 sits above the band.
        int sizeIcon = isHeader ? 30 : 22;
        int hashTagRowHeight = isHeader ? 29 : 20;
        Drawable watermark = context.getResources().getDrawable(isHeader ? R.drawable.ico_water_mark_big : R.drawable.ico_water_mark);
        int waterMarkWidth = isHeader ? 264 : 188;
        int waterMarkHeight = isHeader ? 48 : 31;

        // Distance from the bottom edge to the user name baseline
        int userNameBottomOffset = bounds.height() + 6 + hashTagRowHeight + waterMarkHeight;
        int rectWidthUserName = bounds.width();
        int rectWidthUserName2 = bounds1.width() + sizeIcon + 8;
        // The side of the square is the widest of three items: name1, the band (icon + 8 + name2)
        // and the logo. Example for the non-header case: names of 90 and 120 px give a band of
        // 150, so the side is max(150, 188, 90) = 188.
        int sizeMax = Math.max(rectWidthUserName2, Math.max(waterMarkWidth, rectWidthUserName));
        Bitmap watermarkImage = Bitmap.createBitmap(sizeMax, sizeMax, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(watermarkImage);

        paint.setColor(Color.WHITE);
        if (isHeader) {
            // username1 is right-aligned, inset by 2 px in the header variant only.
            canvas.drawText(username1, sizeMax - rectWidthUserName - 2, sizeMax - userNameBottomOffset, paint);
        } else {
            canvas.drawText(username1, sizeMax - rectWidthUserName, sizeMax - userNameBottomOffset, paint);
        }


        paint.setColor(context.getResources().getColor(R.color.colorBlackLight));
        paint.setStyle(Paint.Style.FILL);

        // The band starts here and reaches the right edge. In the example xPos = 38.
        int xPos = sizeMax - rectWidthUserName2;
        if (isHeader) {
            // The band's bottom is 11 (header) or 8 px above the logo height from the bottom. The
            // logo's top is at its height + 6, so there is a 5 px or 2 px gap between them.
            canvas.drawRect(xPos, sizeMax - (bounds1.height() + waterMarkHeight + 19), sizeMax, sizeMax - (waterMarkHeight + 11), paint);
        } else {
            canvas.drawRect(xPos, sizeMax - (bounds1.height() + waterMarkHeight + 16), sizeMax, sizeMax - (waterMarkHeight + 8), paint);
        }


        if (isHeader) {
            // The icon starts 2 px inside the band, is sizeIcon wide and is placed by the same
            // offsets from the bottom as the band.
            tag.setBounds(xPos + 2, sizeMax - (bounds1.height() + waterMarkHeight + 16), xPos + sizeIcon + 2, sizeMax - (waterMarkHeight + 16));
        } else {
            tag.setBounds(xPos + 2, sizeMax - (bounds1.height() + waterMarkHeight + 12), xPos + sizeIcon + 2, sizeMax - (waterMarkHeight + 12));
        }
        tag.draw(canvas);
        paint.setColor(Color.WHITE);
        // username2 is right-aligned with a 2 px inset. Its baseline is 4 px below the point one
        // name height plus one logo height above the bottom.
        canvas.drawText(username2, sizeMax - bounds1.width() - 2, sizeMax - (bounds1.height() + waterMarkHeight - 4), paint);

        // The logo keeps a 6 px margin from the bottom edge.
        watermark.setBounds(sizeMax - waterMarkWidth, sizeMax - waterMarkHeight - 6,
                sizeMax, sizeMax - 6);
        watermark.draw(canvas);
        // The fixed challenge path does not depend on the names.
        String waterMarkUri = BAFileHelper.getWaterMarkChallengeSrc(context);

        FileOutputStream fos = new FileOutputStream(waterMarkUri);
        watermarkImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        watermarkImage.recycle();
        fos.close();
        return waterMarkUri;
    }

    public static void getIMGSize(String link) {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(new File(link).getAbsolutePath(), bmpFactoryOptions);

        int height = bmpFactoryOptions.outHeight;
        int width = bmpFactoryOptions.outWidth;
    }


    /**
     * Masks the bitmap to a rounded rectangle and writes it as PNG to the circle image path.
     * Nothing is returned, so callers read that file. The input bitmap is not recycled. Null input
     * returns at once, and other errors are swallowed.
     */
    public static void generateCircleBitmap(Bitmap bitmap, Context context) {

        if (bitmap == null) {
            return;
        }
        try {
            // ARGB_8888 keeps full alpha, so the corners outside the shape stay transparent.
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            // The corner radius is half the shorter side, so square input becomes a circle.
            // Example: 200x100 gives radius 50, which is a pill shape.
            float roundPx = (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2.0F;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // SRC_IN keeps source pixels only where the white shape drawn before is opaque. That
            // is why the shape must be drawn first.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);

            // The path is fixed, so each call replaces the previous circle image.
            final String uri = BAFileHelper.getCircleImageUri(context);
            FileOutputStream fos = new FileOutputStream(uri);
            output.compress(Bitmap.CompressFormat.PNG, 100, fos);
            output.recycle();
            fos.close();
        } catch (Exception e) {

        }

    }

    /**
     * Encodes a 480 px QR code with high (H) error correction and writes it as PNG to the user's
     * QR path. Returns that path, or null after printing the error. createUserQRCodeWithUserId
     * writes to the same path for the same userId, so the two replace each other's file.
     */
    public static String createUserQRCodeWithUserNameAndUserId(String userName, String userId, Context context) {
        //Generte bitmap

        try {

            int foregroundColor = Color.rgb(0, 0, 0);
            int backgroundColor = Color.rgb(255, 255, 255);
            // userName is passed before userId, so the pattern must use its two placeholders in
            // that order.
            final String urlPattern = context.getString(R.string.url_qr_username_userId_pattern);
            // margin 0 removes the quiet zone around the code inside the bitmap.
            Bitmap bitmap = new QrGenerator.Builder()
                    .content(String.format(urlPattern, userName, userId))
                    .qrSize(480)
                    .margin(0)
                    .color(foregroundColor)
                    .bgColor(backgroundColor)
                    .ecc(ErrorCorrectionLevel.H)
                    .overlaySize(120)
                    .overlayAlpha(255)
                    .overlayXfermode(PorterDuff.Mode.SRC)
                    .encode();
            // The file name depends only on userId, so renaming the user still writes to the same
            // file.
            String filePath = BAFileHelper.getUserIdQRImageUri(context, userId);
            FileOutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            bitmap.recycle();
            fos.close();
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * QR code of the old form url_qr_prefix + userId, saved under the user's QR file; null on
     * failure.
     */
    public static String createUserQRCodeWithUserId(String userId, Context context) {
        try {
            Bitmap bitmap = new QrGenerator.Builder()
                    .content(context.getString(R.string.url_qr_prefix) + userId)
                    .qrSize(480)
                    .margin(0)
                    .color(Color.rgb(0, 0, 0))
                    .bgColor(Color.rgb(255, 255, 255))
                    .ecc(ErrorCorrectionLevel.H)
                    .encode();
            String filePath = BAFileHelper.getUserIdQRImageUri(context, userId);
            FileOutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            bitmap.recycle();
            fos.close();
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the media scanner to index the file so gallery apps show it.
     */
    public static void scanImageToGallery(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Writes a 1000 px QR code for the group to the group's QR path. Nothing is returned, so
     * callers find the file through getGroupIdQRImageUri. Failures are only printed.
     */
    public static void createGroupQRImageWithGroupId(Context context, String groupId) {
        //Generte bitmap

        try {
            int foregroundColor = Color.rgb(0, 0, 0);
            int backgroundColor = Color.rgb(255, 255, 255);
            final String urlPattern = context.getString(R.string.url_qr_group);
            // The pattern receives groupId as its single argument.
            Bitmap bitmap = new QrGenerator.Builder()
                    .content(String.format(urlPattern, groupId))
                    .qrSize(1000)
                    .margin(0)
                    .color(foregroundColor)
                    .bgColor(backgroundColor)
                    .ecc(ErrorCorrectionLevel.H)
                    .encode();

            // Each call for the same groupId replaces the earlier file.
            String filePath = BAFileHelper.getGroupIdQRImageUri(context, groupId);
            FileOutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            bitmap.recycle();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes a barcode from the bitmap and returns its text, or null when nothing is found or
     * decoding fails. The bitmap is recycled in every path once decoding begins, so the caller
     * must not use it afterwards.
     */
    public static String scanQRImage(Bitmap bMap) {
        String contents = null;

        // Needs one int per pixel. For example, a 1000x1000 bitmap needs a 4 MB array.
        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());

        // RGBLuminanceSource converts the packed ARGB pixels to grey values for ZXing.
        LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        // HybridBinarizer picks a local threshold per block, which copes with uneven lighting.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        // MultiFormatReader tries every supported format, not just QR, so any barcode it finds is
        // returned.
        Reader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(bitmap);
            contents = result.getText();
        } catch (Exception e) {
            Log.e("QrTest", "Error decoding barcode", e);
        } finally {
            // Recycled in finally, so the bitmap is freed whether or not a code was found.
            bMap.recycle();
        }
        return contents;

    }

    /**
     * Writes the thumbnail as JPEG quality 70 to frame slot 0, replacing the frame savaScreenShot
     * stored there. The File is returned even when writing failed.
     */
    public static File saveBitmapForVideoThumbnail(Context mContext, Bitmap bitmap) {

        File temFile = BAFileHelper.getTempFrameFile(mContext, 0);
        try {
            if (!temFile.exists()) {
                temFile.createNewFile();
            } else {
                temFile.delete();
                temFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(temFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temFile;
    }

    /**
     * Reads only the image header, so no pixels are loaded.
     */
    public static SCRatio getImageSize(String finalPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // When decoding fails, outWidth and outHeight are -1, and that -1 is passed on in the
        // result.
        BitmapFactory.decodeFile(finalPath, options);
        Log.d("BAImageHelper", "options.outWidth:" + options.outWidth + " options.outHeight:" + options.outHeight + " path:" + finalPath);
        // Passes width first, then height.
        return new SCRatio(options.outWidth, options.outHeight);
    }

    /**
     * Returns height divided by width, for example 1920 / 1080 ≈ 1.778 for a portrait 1080x1920
     * image. It throws IllegalArgumentException for a null, missing or undecodable file.
     */
    public static float calculateAspectRatio(File file) {
        // Validate the input
        if (file == null || !file.exists()) {
            throw new IllegalArgumentException("File must not be null and should exist.");
        }

        // Decode the file to a Bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // decodeFile returns null when the file holds no image it can decode.
        if (bitmap == null) {
            throw new IllegalArgumentException("The file is not a valid image.");
        }

        // Get the original dimensions
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Calculate the aspect ratio
        return (float) height / (float) width;
    }

    /**
     * Returns a copy of the view's pixels inside the given rectangle. The view must be laid out so
     * that its drawing cache exists. The region must fit inside the view (x + width and y + height
     * no larger than its size), or createBitmap throws.
     */
    public static Bitmap captureViewArea(View view, int x, int y, int width, int height) {
        // Tạo một bitmap có kích thước bằng với View
        // Cấu hình cache
        view.setDrawingCacheEnabled(true);
        // Tạo một bản sao cache của View
        Bitmap cacheBitmap = Bitmap.createBitmap(view.getDrawingCache());
        // Tắt cache
        view.setDrawingCacheEnabled(false);

        // Tạo bitmap từ vùng đã chỉ định
        Bitmap croppedBitmap = Bitmap.createBitmap(cacheBitmap, x, y, width, height);
        // Hủy bitmap gốc để giải phóng bộ nhớ
        if (croppedBitmap != cacheBitmap) {
            // createBitmap returns the source itself when the region covers the whole bitmap. This
            // check keeps the returned bitmap from being recycled.
            cacheBitmap.recycle();
        }

        return croppedBitmap;
    }

}
