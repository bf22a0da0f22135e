package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adjust-resize for screens where the window doesn't resize for the soft keyboard (full-screen or
 * translucent status bar): the content's height follows the visible part of the window.
 */
public class SoftHideKeyBoardUtil {

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        final View child = content.getChildAt(0);
        if (child == null) {
            return;
        }
        final int[] usableHeightPrevious = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            int usableHeight = r.bottom;
            if (usableHeight == usableHeightPrevious[0]) {
                return;
            }
            int fullHeight = child.getRootView().getHeight();
            int[] location = new int[2];
            child.getLocationInWindow(location);
            // A difference of more than a quarter of the screen is the keyboard.
            child.getLayoutParams().height = fullHeight - usableHeight > fullHeight / 4
                    ? usableHeight - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
            child.requestLayout();
            usableHeightPrevious[0] = usableHeight;
        });
    }
}
