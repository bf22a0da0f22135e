// Stand-in for ZoomInImageView (com.zolad:zoominimageview, not served): an ImageView the layouts inflate.
package com.zolad.zoominimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Only shows the image; unlike the library's view, it handles no zoom gesture.
 */
public class ZoomInImageView extends AppCompatImageView {
    public ZoomInImageView(Context context) {
        super(context);
    }

    public ZoomInImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomInImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
