package com.bravilin.hyperion.adapter;

/**
 * Grid gaps with a fixed column count, optionally also around the outer edge.
 */
public class SCGridSpacingItemDecoration extends GridSpacingItemDecoration {
    public SCGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
