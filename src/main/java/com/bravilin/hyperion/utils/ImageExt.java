/*
 * Copies an image file into the shared Pictures collection so gallery apps can see it. On Android
 * 10 and later it inserts a MediaStore row under Pictures/relativeDir and streams the bytes into
 * that row's URI. Older versions write straight to the public Pictures directory and then ask the
 * media scanner to index the file. Both paths use the shared buffered copy helper and remove the
 * half-written entry if the copy throws.
 */
package com.bravilin.hyperion.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageExt {

    /**
     * Copies an image into the photo album, under Pictures/relativeDir, as fileName. Returns false
     * when it fails.
     */
    public static boolean copyToAlbum(File file, Context context, String fileName, String relativeDir) {
        try (InputStream in = new FileInputStream(file)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                // Only a name ending in .png, in any letter case, is typed image/png; any other
                // name, such as "a.webp", is recorded as image/jpeg.
                values.put(MediaStore.Images.Media.MIME_TYPE, fileName.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + relativeDir);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    copy(in, out);
                } catch (Exception e) {
                    // Deletes the row so a failed copy leaves no empty album entry; rethrowing
                    // lets the outer catch return false.
                    context.getContentResolver().delete(uri, null, null);
                    throw e;
                }
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), relativeDir);
                dir.mkdirs();
                File target = new File(dir, fileName);
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                } catch (Exception e) {
                    target.delete();
                    throw e;
                }
                // Asks the media scanner to index the new file so it appears in gallery apps.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, and each pass writes only the n bytes just read.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
