package com.bravilin.hyperion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import backend.Backend;

import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as Android does (from the manifest's launcher, then each started intent) and draws them. */
public final class Screens {
    private static Backend backend;
    /** The activities this test started; those of an earlier test are destroyed before the next one starts any. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();
    private static android.app.Application startedIn;

    private Screens() {
    }

    /**
     * Robolectric keeps one process for all tests: the screens an earlier test left open, and their EventBus
     * subscriptions and local broadcast receivers, would otherwise answer this test's events. Called by every entry point below.
     */
    private static void freshTest() {
        if (startedIn == RuntimeEnvironment.getApplication()) {
            return;
        }
        for (org.robolectric.android.controller.ActivityController<?> controller : started) {
            // Robolectric forgets an earlier test's windows but not their pending layout passes, which would run in
            // this test's first frame on dead screens: take each window down as closing the screen would.
            android.view.ViewRootImpl root = controller.get().getWindow().getDecorView().getViewRootImpl();
            if (root != null) {
                // the queue was reset with its sync barrier: drop the pass from the Choreographer here instead
                if (org.robolectric.util.ReflectionHelpers.<Boolean>getField(root, "mTraversalScheduled")) {
                    org.robolectric.util.ReflectionHelpers.setField(root, "mTraversalScheduled", false);
                    org.robolectric.util.ReflectionHelpers.<android.view.Choreographer>getField(root, "mChoreographer").removeCallbacks(android.view.Choreographer.CALLBACK_TRAVERSAL,
                            org.robolectric.util.ReflectionHelpers.getField(root, "mTraversalRunnable"), null);
                }
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "die",
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
            }
            for (Runnable step : new Runnable[] {controller::pause, controller::stop, controller::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException ignored) {
                    // already past that step (the app may have finished the screen itself)
                }
            }
        }
        started.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        // Library caches made from the first test's app: FileProvider's roots and the picture picker's last tap.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", -1_000_000L);
        startedIn = RuntimeEnvironment.getApplication();
    }

    /** The backend replacement, started once per test JVM; the app is pointed at it before its classes load. */
    public static synchronized Backend backend() {
        freshTest();
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty(Backend.PROPERTY, backend.base());
        }
        return backend;
    }

    /** Signs a new user up by phone on the backend and keeps the answer as the app's log-in does. */
    public static SCLoginResult signedIn(String username) {
        freshTest();
        String phone = "+1555" + Math.abs(username.hashCode() % 10000000);
        FormBody body = new FormBody.Builder().add("phone", phone).add("idToken", "phone:" + phone)
                .add("email", username + "@mail.example").add("username", username).add("password", "secret1")
                .add("name", username).build();
        Request request = new Request.Builder().url(backend().base() + "/api/v2/users/signup").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            SCLoginResult result = new Gson().fromJson(response.body().string(), SCLoginResult.class);
            SCMultiUserHelper.saveCurrentUserInfo(result);
            return result;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the app's background requests run until {@code done} holds (at most 10 s). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the manifest's launcher activity from the intent Android's launcher sends. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity that {@code intent} names, through its whole visible life cycle. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            freshTest();
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            Activity activity = controller.setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the next activity that {@code from} asked for, or returns null when it asked for none. */
    public static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Draws the activity's window into a PNG file. */
    public static File draw(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
