/*
 * Static hooks for tracking battle opens and views and for saving camera info; each body is empty,
 * so calls have no effect.
 */
package com.bravilin.hyperion.utils;

import java.util.List;

public class BALeanCloudHelper {
    public static void trackOpenBattle() {
    }

    public static void trackViewBattle() {
    }

    public static void saveCameraInfo(String userName, String email, String userId, List<String> infoList) {
    }
}
