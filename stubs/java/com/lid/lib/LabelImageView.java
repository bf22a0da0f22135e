// Stand-in for labelview's LabelImageView (com.github.linger1216:labelview, not served): an ImageView that can show a
// coloured triangular label across its top-left corner.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LabelImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean labelVisual;

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFFE53935);
    }

    public void setLabelVisual(boolean visual) {
        labelVisual = visual;
        invalidate();
    }

    /**
     * Draws only a plain red triangle in the top-left corner, with no text, and reads no XML
     * attributes; labelview's LabelImageView draws a text band whose corner, colours and text come
     * from its attributes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!labelVisual) return;
        float size = Math.min(getWidth(), getHeight()) / 3f;
        Path corner = new Path();
        corner.lineTo(size, 0);
        corner.lineTo(0, size);
        corner.close();
        canvas.drawPath(corner, paint);
    }
}
