/*
 * A LinearLayoutManager left at its defaults, vertical and not reversed, adding nothing else.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager of the feed lists.
 */
public class BALinearLayoutManager extends LinearLayoutManager {
    public BALinearLayoutManager(Context context) {
        super(context);
    }
}
