// Stand-in for HeaderSpanSizeLookup (com.karumi:headerrecyclerview, not served): in a grid, the header and the
// footer of a HeaderRecyclerViewAdapter take a whole row, items one cell.
package com.karumi.headerrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final HeaderRecyclerViewAdapter<?, ?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public HeaderSpanSizeLookup(HeaderRecyclerViewAdapter<?, ?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        boolean fullRow = adapter.isHeaderPosition(position) || adapter.isFooterPosition(position);
        return fullRow ? layoutManager.getSpanCount() : 1;
    }
}
