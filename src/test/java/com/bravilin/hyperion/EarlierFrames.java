package com.bravilin.hyperion;

import android.view.Choreographer;
import android.view.WindowManagerGlobal;

import java.util.List;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric keeps the main thread's Choreographer from one test to the next, and forgets the earlier test's windows
 * without taking them down: their pending frame callbacks (layout passes, animations), and any pass a later display or
 * configuration change asks of them, would run on those dead screens while the next test is set up, before its app
 * exists. As each test is set up, the earlier test's windows stop taking passes and the pending callbacks are dropped.
 */
public class EarlierFrames implements TestEnvironmentLifecyclePlugin {
    /** The window manager of the test before this one. */
    private static WindowManagerGlobal earlierWindows;

    @Override
    public void onSetupApplicationState() {
        if (earlierWindows != null) {
            for (Object root : ReflectionHelpers.<List<?>>getField(earlierWindows, "mRoots")) {
                ReflectionHelpers.setField(root, "mAdded", false); // a pass on a window not added does nothing
            }
        }
        Choreographer choreographer = ReflectionHelpers.getStaticField(Choreographer.class, "mMainInstance");
        if (choreographer != null) {
            for (Object queue : ReflectionHelpers.<Object[]>getField(choreographer, "mCallbackQueues")) {
                ReflectionHelpers.setField(queue, "mHead", null);
            }
        }
        earlierWindows = WindowManagerGlobal.getInstance();
    }
}
