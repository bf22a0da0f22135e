package com.bravilin.hyperion.adapter.live.invite;

import com.bravilin.hyperion.adapter.GridSpacingItemDecoration;

/**
 * Gap between the cells of the live room's invite row.
 */
public class SCInviteItemDecoration extends GridSpacingItemDecoration {
    public SCInviteItemDecoration(int spacing) {
        super(spacing);
    }
}
