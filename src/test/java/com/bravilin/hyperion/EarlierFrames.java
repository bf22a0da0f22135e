package com.bravilin.hyperion;

import android.view.Choreographer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric keeps the main thread's Choreographer from one test to the next, with the frame callbacks (layout
 * passes, animations) that the screens of the earlier test still had pending; setting the next test up runs a frame,
 * which would run them on those dead screens before the new app exists. They are dropped as each test is set up.
 */
public class EarlierFrames implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Choreographer choreographer = ReflectionHelpers.getStaticField(Choreographer.class, "mMainInstance");
        if (choreographer != null) {
            for (Object queue : ReflectionHelpers.<Object[]>getField(choreographer, "mCallbackQueues")) {
                ReflectionHelpers.setField(queue, "mHead", null);
            }
        }
    }
}
