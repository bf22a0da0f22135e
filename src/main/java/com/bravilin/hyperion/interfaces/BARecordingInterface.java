/*
 * Hooks a recording screen calls to switch menus, prompt a retry and read screen size.
 */
package com.bravilin.hyperion.interfaces;

import android.graphics.Point;

public interface BARecordingInterface {
    void showMenuNext() ;
    void showMenuDone(boolean allowReorder);
    void showMenuSwitchCamera();

    void showRetryDialog() ;

    Point getScreenSizePoint();

}
