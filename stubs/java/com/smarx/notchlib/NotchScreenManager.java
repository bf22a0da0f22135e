// Stand-in for NotchScreenTool's NotchScreenManager (com.github.smarxpan:NotchScreenTool, not served): reports the
// display cutout (notch) rectangles of an Activity's window, once the window is laid out.
package com.smarx.notchlib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;

public class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            INotchScreen.NotchScreenInfo info = new INotchScreen.NotchScreenInfo();
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            info.notchRects = cutout == null ? new ArrayList<Rect>() : cutout.getBoundingRects();
            info.hasNotch = !info.notchRects.isEmpty();
            callback.onResult(info);
        });
    }
}
