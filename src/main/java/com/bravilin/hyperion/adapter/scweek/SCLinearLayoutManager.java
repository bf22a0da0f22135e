package com.bravilin.hyperion.adapter.scweek;

import android.content.Context;

import com.bravilin.hyperion.utils.BALinearLayoutManager;

/**
 * Layout manager of the day picker in the broadcast booking screen: the app's list layout manager,
 * turned horizontal by its caller.
 */
public class SCLinearLayoutManager extends BALinearLayoutManager {
    public SCLinearLayoutManager(Context context) {
        super(context);
    }
}
