package com.bravilin.hyperion.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid. Columns and rows come from the GridLayoutManager's span
 * lookup, so full-width header and footer rows get no gap. In a plain list the gap goes before
 * every item but the first, along the list's orientation.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spacing) {
        this(0, spacing, false);
    }

    /**
     * spanCount 0 takes the grid's own span count; includeEdge also puts the gap around the outside.
     */
    protected GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            if (position > 0) {
                boolean horizontal = layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
                if (horizontal) {
                    outRect.left = spacing;
                } else {
                    outRect.top = spacing;
                }
            }
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
        int spans = spanCount > 0 ? spanCount : grid.getSpanCount();
        if (lookup.getSpanSize(position) >= spans) {
            return;
        }
        int column = lookup.getSpanIndex(position, spans);
        int row = lookup.getSpanGroupIndex(position, spans);
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spans;
            outRect.right = (column + 1) * spacing / spans;
            outRect.top = row == 0 ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spans;
            outRect.right = spacing - (column + 1) * spacing / spans;
            outRect.top = row > 0 ? spacing : 0;
        }
    }
}
