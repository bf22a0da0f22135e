package com.bravilin.hyperion.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;

/** What the discover tests share. */
final class Ui {
    private Ui() {
    }

    /** Like Screens.await, but lets 50 ms of the main looper's clock pass on each round, so frames are laid out. */
    static void await(BooleanSupplier done) {
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    static boolean shown(View v) {
        return v != null && v.isShown();
    }

    /** Starts the next screen {@code from} opened, passing over the system's permission prompts (no component). */
    static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        for (android.content.Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) return start(i);
        }
        return null;
    }

    /** Waits until {@code from} opens a screen (its server answer may come first), then starts it. */
    static Activity awaitNext(Activity from) {
        await(() -> {
            android.content.Intent i = shadowOf(from).peekNextStartedActivity();
            while (i != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                i = shadowOf(from).peekNextStartedActivity();
            }
            return i != null;
        });
        return next(from);
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> SCREENS = new java.util.HashMap<>();

    /** Screens.start, keeping the controller so the screen can come back to the front later. */
    @SuppressWarnings("unchecked")
    static Activity start(android.content.Intent intent) {
        try {
            org.robolectric.android.controller.ActivityController<? extends Activity> c = org.robolectric.Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            SCREENS.put(c.get(), c);
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes {@code top}; {@code below}, which it covered, comes back to the front (paused, then resumed). */
    static void back(Activity top, Activity below) {
        top.finish();
        SCREENS.get(below).pause().resume();
        await(() -> true);
    }

    /** Taps {@code button}, which opens the photo selector, and picks a new {@code w}×{@code h} photo there. */
    static void pickPhoto(Activity host, View button, int w, int h) {
        // The selector takes a tap within 600 ms of its last one as a double tap (its clock is kept across tests).
        try {
            java.lang.reflect.Field last = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            long wait = last.getLong(null) + 1000 - android.os.SystemClock.elapsedRealtime();
            if (wait > 0) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(wait));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        button.performClick();
        Activity selector = next(host);
        java.io.File photo = new java.io.File(host.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.rgb(200, 120, 30));
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(host, photo.getAbsolutePath()));
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        selector.finish();
    }

    /** Taps the view showing {@code text} in the latest open dialog that has it (an action sheet's item). */
    static void tapText(String text) {
        await(() -> true);
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            shown.get(i).getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (shown.get(i).isShowing() && !found.isEmpty()) {
                found.get(0).performClick();
                await(() -> true);
                return;
            }
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    /** Runs the crop screen {@code host} started for a result and hands its result back. */
    static void crop(Activity host) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        Activity crop = org.robolectric.Robolectric.buildActivity(
                com.theartofdev.edmodo.cropper.CropImageActivity.class, request.intent).setup().get();
        shadowOf(host).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        await(() -> true);
    }

    /** The signed-in user's MainActivity on its Discover tab, once the plaza header is there. */
    static Activity discover() {
        Activity main = next(Screens.launch());
        main.findViewById(R.id.tabDiscover).performClick();
        await(() -> shown(main.findViewById(R.id.containerBroadcast)));
        return main;
    }

    /** The title of the latest iOS-style dialog, or null. */
    static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : d.findViewById(R.id.txt_title);
        return t == null ? null : t.getText().toString();
    }

    /** The latest shown dialog with this title (another may have opened after it). */
    static Dialog dialogTitled(String title) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView t = shown.get(i).findViewById(R.id.txt_title);
            if (t != null && title.contentEquals(t.getText()) && shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** A call another user's app makes, for what a test needs in place before its own steps. */
    static JsonObject api(SCLoginResult user, String method, String path, String... form) {
        String text = call(user, method, path, form);
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    /** A list the backend gives {@code user}. */
    static com.google.gson.JsonArray list(SCLoginResult user, String path) {
        return JsonParser.parseString(call(user, "GET", path)).getAsJsonArray();
    }

    private static String call(SCLoginResult user, String method, String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(Screens.backend().base() + "/api/v1/" + path)
                .header("X-Access-Token", user.getToken()).method(method, method.equals("GET") ? null : body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + ": " + text);
            return text;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Books the hour that is on now for the user (given the gold bars for it) and sets it up; returns its id. */
    static String broadcastOnAir(SCLoginResult host, String title) {
        Screens.backend().setGoldBars(host.getUser().getId(), 100);
        long hour = System.currentTimeMillis() / 3600_000 * 3600_000;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        // An area of its own, so another test's broadcast in this hour doesn't take the slot.
        String id = api(host, "POST", "broadcasts", "startTime", f.format(new Date(hour)), "endTime", f.format(new Date(hour + 3600_000)),
                "areaId", "area-" + host.getUser().getUsername())
                .get("broadcastId").getAsString();
        api(host, "PUT", "broadcasts/" + id + "/setup", "title", title);
        return id;
    }
}
