package com.bravilin.hyperion.view.gridImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Square group avatar: lays out up to nine child images as equal cells in a grid (one cell for one
 * child, 2 columns up to four, 3 columns above), with a small gap. Children past the ninth are not
 * shown.
 */
public class LQRNineGridImageView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private final int gap;

    public LQRNineGridImageView(Context context) {
        this(context, null);
    }

    public LQRNineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    private int columns() {
        int count = Math.min(getChildCount(), MAX_COUNT);
        return count <= 1 ? 1 : count <= 4 ? 2 : 3;
    }

    private int cellSize(int size) {
        int columns = columns();
        return (size - getPaddingLeft() - getPaddingRight() - gap * (columns - 1)) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.max(0, cellSize(size));
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        int count = Math.min(getChildCount(), MAX_COUNT);
        int rows = (count + columns - 1) / columns;
        int cell = Math.max(0, cellSize(r - l));
        // Rows are centred vertically when they do not fill the square.
        int top = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - rows * cell - (rows - 1) * gap) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= MAX_COUNT) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int y = top + (i / columns) * (cell + gap);
            child.layout(left, y, left + cell, y + cell);
        }
    }
}
