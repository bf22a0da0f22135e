package com.bravilin.hyperion.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bravilin.hyperion.Screens;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the legacy tests share (each test class extends it): the backend and a fresh process before each test, its
 * screens ended after it, waiting with the main looper's clock moving.
 */
abstract class Ui {
    /** A tall screen, so that lists of the placeholder rows lay out several rows at once. */
    static final String TALL = "w400dp-h6000dp-mdpi";

    /** The screens of the running test that are not destroyed yet, with how far they got (created, started, resumed). */
    private static final Map<Activity, String> OPEN = new LinkedHashMap<>();

    /** Like Screens.await, but lets 50 ms more of looper time pass each round, so frames are laid out. */
    static void await(BooleanSupplier done) {
        Screens.await(50, done);
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Starts each test as a fresh process would (Screens.backend); the screens it opens are tracked so that {@link #closeAll()} can end them. */
    @Before
    public void freshProcess() {
        Screens.backend();
        OPEN.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { OPEN.put(a, "created"); }
            public void onActivityStarted(Activity a) { OPEN.put(a, "started"); }
            public void onActivityResumed(Activity a) { OPEN.put(a, "resumed"); }
            public void onActivityPaused(Activity a) { OPEN.put(a, "started"); }
            public void onActivityStopped(Activity a) { OPEN.put(a, "created"); }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { OPEN.remove(a); }
        });
    }

    /** Ends the screens the test left open, newest first, as Android does when the task goes away. */
    @After
    public void closeAll() {
        List<Activity> open = new ArrayList<>(OPEN.keySet());
        Collections.reverse(open);
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        for (Activity a : open) {
            if ("resumed".equals(OPEN.get(a))) android.callActivityOnPause(a);
            if (!"created".equals(OPEN.get(a))) android.callActivityOnStop(a);
            android.callActivityOnDestroy(a);
            View decor = a.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) a.getWindowManager().removeViewImmediate(decor);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id inside the list row (direct child of parent) that holds the text. */
    static View inRow(ViewGroup list, String text, int id) {
        View row = Screens.row(list, text);
        return row == null ? null : row.findViewById(id);
    }
}
