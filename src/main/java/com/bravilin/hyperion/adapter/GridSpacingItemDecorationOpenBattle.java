package com.bravilin.hyperion.adapter;

/**
 * Gaps of the open-battle grid: the same decoration as the other post grids.
 */
public class GridSpacingItemDecorationOpenBattle extends GridSpacingItemDecoration {
    public GridSpacingItemDecorationOpenBattle(int spacing) {
        super(spacing);
    }
}
