package com.bravilin.hyperion.view.gridImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn under a translucent dark overlay, so text or icons on top stay readable.
 */
public class BAOverLayImageView extends AppCompatImageView {

    private static final int OVERLAY_COLOR = 0x66000000;

    public BAOverLayImageView(Context context) {
        super(context);
    }

    public BAOverLayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
