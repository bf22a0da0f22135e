package com.bravilin.hyperion.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bravilin.hyperion.Screens;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the legacy tests share: waiting with the main looper's clock moving, and finding shown views. */
final class Ui {
    /** A tall screen, so that lists of the placeholder rows lay out several rows at once. */
    static final String TALL = "w400dp-h6000dp-mdpi";

    private Ui() {
    }

    /** Like Screens.await, but lets 50 ms of looper time pass each round, so frames are laid out. */
    static void await(BooleanSupplier done) {
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /** The shown TextView under root whose text is exactly this, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The screens of the running test that are not destroyed yet, with how far they got (created, started, resumed). */
    private static final Map<Activity, String> OPEN = new LinkedHashMap<>();

    /**
     * Robolectric keeps static state between tests, and the screens earlier tests left open stay registered with the
     * process-wide LocalBroadcastManager and EventBus. Dropping both singletons starts each test as a fresh process
     * would; the screens this test opens are tracked so that {@link #closeAll()} can end them.
     */
    static void freshProcess() {
        try {
            java.lang.reflect.Field lbm = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            lbm.setAccessible(true);
            lbm.set(null, null);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        OPEN.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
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
    static void closeAll() {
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

    /** The resource a drawable was loaded from, or 0. */
    static int resId(android.graphics.drawable.Drawable d) {
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** The shown TextView under root whose text contains this, or null. */
    static TextView textContaining(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = textContaining(((ViewGroup) root).getChildAt(i), part);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first shown view under root with this id, or null. */
    static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view with this id inside the list row (direct child of parent) that holds the text. */
    static View inRow(ViewGroup list, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, text) != null) return row.findViewById(id);
        }
        return null;
    }
}
