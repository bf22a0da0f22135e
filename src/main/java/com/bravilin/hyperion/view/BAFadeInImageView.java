package com.bravilin.hyperion.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fades a newly set image in instead of swapping it at once.
 */
public class BAFadeInImageView extends AppCompatImageView {

    private static final long FADE_DURATION = 300;

    public BAFadeInImageView(Context context) {
        super(context);
    }

    public BAFadeInImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Clearing the image needs no fade.
        if (drawable != null) {
            animate().cancel();
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_DURATION).start();
        }
    }
}
