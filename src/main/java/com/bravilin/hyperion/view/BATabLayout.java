package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's TabLayout. Layouts name it; it behaves as the material TabLayout.
 */
public class BATabLayout extends TabLayout {

    public BATabLayout(Context context) {
        super(context);
    }

    public BATabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
