// Stand-in for recyclerview-dotsindicator's ViewDotsIndicator (com.github.BlackDizel, not served): a centred row of
// dots for the pages of a RecyclerView, the selected one highlighted, as given by updateData.
package org.byters.dotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewDotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count, selected;

    public ViewDotsIndicator(Context context) {
        super(context);
    }

    public ViewDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The caller reports the pages and the selected one through updateData, so nothing is read from the list. */
    public void init(RecyclerView recyclerView) {
        invalidate();
    }

    public void updateData(int count, int selected) {
        this.count = count;
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 3 * getResources().getDisplayMetrics().density, step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++, x += step) {
            paint.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
        }
    }
}
