/*
 * Robolectric shadow that replaces MediaStore.Images.Media.getBitmap, so tests get the decoded
 * pixels of the content the uri points to.
 */
package com.bravilin.hyperion;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** MediaStore reading a picked image's pixels (Robolectric's own answers a blank 100x100 bitmap). */
@Implements(MediaStore.Images.Media.class)
public class MediaImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The stream is closed on return; decodeStream gives null for content it cannot decode.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
