// Stand-in for android-gif-drawable's GifDrawable (its native decoder can't load here): decodes the GIF resource with
// Android's own ImageDecoder (animated, API 28+) or, before that, as a still bitmap.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.Build;

import java.io.IOException;

public class GifDrawable extends DrawableWrapper {
    public GifDrawable(Resources res, int id) throws IOException {
        super(decode(res, id));
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
    }

    private static Drawable decode(Resources res, int id) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id));
        }
        android.graphics.Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) throw new IOException("Cannot decode resource " + id);
        return new BitmapDrawable(res, bitmap);
    }
}
