package com.bravilin.hyperion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;

import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The tests' shared fixture: the backend replacement and its users, screens started as Android does (from the manifest's
 * launcher, then each started intent), finding and tapping what they show, and the media a phone would hold.
 */
public final class Screens {
    private static Backend backend;
    private static final OkHttpClient HTTP = new OkHttpClient();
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
            close(controller);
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

    /**
     * Takes a screen down as Android does once it is finished: its window goes (with any layout pass still pending),
     * then pause, stop and destroy. An earlier test's windows no longer take passes (EarlierFrames).
     */
    private static void close(org.robolectric.android.controller.ActivityController<?> controller) {
        android.view.ViewRootImpl root = controller.get().getWindow().getDecorView().getViewRootImpl();
        if (root != null) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "die",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        for (Runnable step : new Runnable[] {controller::pause, controller::stop, controller::destroy}) {
            try {
                step.run();
            } catch (RuntimeException ignored) {
                // already past that step
            }
        }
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
        }
        // a test class with its own shadows runs in another sandbox, with its own backend: point the app at this one
        System.setProperty(Backend.PROPERTY, backend.base());
        return backend;
    }

    /**
     * Signs a new user up by phone on the backend, as from another phone (nothing is kept here): e-mail
     * {@code username@mail.example}, password "secret1"; {@code fields} (name, value, ...) add or replace form fields.
     */
    public static SCLoginResult signedUp(String username, String... fields) {
        String phone = "+1555" + Math.abs(username.hashCode() % 10000000);
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>(java.util.Map.of("phone", phone, "idToken", "phone:" + phone,
                "email", username + "@mail.example", "username", username, "password", "secret1", "name", username));
        for (int i = 0; i < fields.length; i += 2) form.put(fields[i], fields[i + 1]);
        FormBody.Builder body = new FormBody.Builder();
        form.forEach(body::add);
        Request request = new Request.Builder().url(backend().base() + "/api/v2/users/signup").post(body.build()).build();
        return new Gson().fromJson(send(request), SCLoginResult.class);
    }

    /** Signs a new user up (see {@link #signedUp}) and keeps the answer as the app's log-in does. */
    public static SCLoginResult signedIn(String username) {
        freshTest();
        SCLoginResult result = signedUp(username);
        SCMultiUserHelper.saveCurrentUserInfo(result);
        return result;
    }

    /** Calls /api/v1/{path} as the user of {@code token}; fields (name, value, ...) go in the query for GET/DELETE, else in a form. */
    public static JsonElement call(String token, String method, String path, String... fields) {
        HttpUrl.Builder url = HttpUrl.get(backend().base() + "/api/v1/" + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        boolean query = method.equals("GET") || method.equals("DELETE");
        for (int i = 0; i < fields.length; i += 2) {
            if (query) url.addQueryParameter(fields[i], fields[i + 1]); else form.add(fields[i], fields[i + 1]);
        }
        return send(new Request.Builder().url(url.build()).header("X-Access-Token", token).method(method, query ? null : form.build()).build());
    }

    /** Uploads bytes through a presigned URL of the given kind (picture-jpeg, story-video, ...); returns the URL to post. */
    public static String upload(String token, String kind, byte[] bytes, String type) {
        String url = call(token, "GET", "get-presigned-url-for-" + kind).getAsJsonObject().get("url").getAsString();
        send(new Request.Builder().url(url).put(RequestBody.create(bytes, MediaType.get(type))).build());
        return url.split("\\?")[0];
    }

    /** Sends a request to the backend; fails unless it answers 2xx; returns its JSON (null when empty). */
    private static JsonElement send(Request request) {
        try (Response response = HTTP.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(request.url() + " -> " + response.code() + " " + body);
            return body.isEmpty() ? null : JsonParser.parseString(body);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes the backend serves at {@code url} (a bare media key: at /media/{key}; a query is dropped), or null if none. */
    public static byte[] download(String url) {
        String at = url.startsWith("http") ? url.split("\\?")[0] : backend().base() + "/media/" + url;
        try (Response response = HTTP.newCall(new Request.Builder().url(at).build()).execute()) {
            return response.isSuccessful() ? response.body().bytes() : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the app's background requests run until {@code done} holds (at most 10 s). */
    public static void await(BooleanSupplier done) {
        await(0, done);
    }

    /** Like {@link #await(BooleanSupplier)}, letting {@code stepMillis} more of the app's clock pass each round (animations, timed work). */
    public static void await(long stepMillis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            pass(20 + stepMillis);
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

    /** Lets {@code ms} of the main looper's clock pass (postDelayed work and animations run). */
    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Grants the app these permissions, as the user allowing them when asked. */
    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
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
            for (org.robolectric.android.controller.ActivityController<?> open : started) {
                if (open.get().isFinishing() && !open.get().isDestroyed()) {
                    close(open); // the screens the app finished are gone before the next one shows
                }
            }
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            Activity activity = controller.setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until {@code from} asks for another screen of this app (its server answer may come first), then starts it. */
    public static Activity awaitNext(Activity from) {
        return awaitNext(20, from);
    }

    /** Like {@link #awaitNext(Activity)}, letting {@code stepMillis} of app time pass each round (timed dialogs, rings). */
    public static Activity awaitNext(long stepMillis, Activity from) {
        Activity[] next = new Activity[1];
        await(stepMillis, () -> (next[0] = next(from)) != null);
        return next[0];
    }

    /** MainActivity as the launcher opens it for a signed-in user, kept as a controller so a test can leave it and come back. */
    public static ActivityController<MainActivity> mainKept() {
        Intent intent = shadowOf(launch()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the next activity that {@code from} asked for, or returns null when it asked for none. */
    public static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        do { // an intent for another app (a share sheet, the settings) is no screen of this one
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : start(intent);
    }

    /** Closes {@code top}; {@code below}, which it covered, comes back to the front (paused, then resumed). */
    public static void back(Activity top, Activity below) {
        top.finish();
        for (ActivityController<?> controller : started) if (controller.get() == below) controller.pause().resume();
        pass(100);
    }

    /** Whether {@code view} is there and shown. */
    public static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** Whether the whole of {@code view} shows within its window. */
    public static boolean onScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.bottom <= view.getRootView().getHeight();
    }

    /** Draws the activity's window into a PNG file. */
    public static File draw(Activity activity, String path) throws IOException {
        return draw(activity.getWindow().getDecorView(), path);
    }

    /** Draws the window of {@code root} (an activity's or a dialog's decor view) into a PNG file. */
    public static File draw(View root, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** The first shown TextView under {@code root} whose text (trimmed) is {@code text}, or null. */
    public static TextView text(View root, String text) {
        return textView(root, shown -> shown.equals(text));
    }

    /** The first shown TextView under {@code root} whose text contains {@code part}, or null. */
    public static TextView textContaining(View root, String part) {
        return textView(root, shown -> shown.contains(part));
    }

    private static TextView textView(View root, java.util.function.Predicate<String> matches) {
        if (root instanceof TextView && root.isShown() && matches.test(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = textView(((ViewGroup) root).getChildAt(i), matches);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first shown view under {@code root} with this id, or null. */
    public static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The resource a drawable was loaded from, or 0. */
    public static int resId(android.graphics.drawable.Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** The row (direct child) of {@code list} that shows {@code text}, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The window (decor view) of the dialog shown last, after its animations ran. */
    public static View dialog() {
        pass(100);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Whether the dialog shown last is showing and shows a text containing {@code text}. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && textContaining(dialog.getWindow().getDecorView(), text) != null;
    }

    /** In the report dialog shown last: types {@code reason}, taps Report and waits for the app's confirmation {@code sent}. */
    public static void report(String reason, String sent) {
        ((android.widget.EditText) dialog().findViewById(R.id.editTextViewReport)).setText(reason);
        tapInDialog("Report");
        await(() -> dialogShows(sent));
    }

    /** Taps the link (ClickableSpan) over {@code word} in the text view, as a finger on it would. */
    public static void tapLink(TextView view, String word) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(word);
        ClickableSpan[] spans = text.getSpans(at, at + word.length(), ClickableSpan.class);
        if (spans.length == 0) throw new AssertionError("no link over " + word);
        ClickableSpan tapped = spans[spans.length - 1];
        for (ClickableSpan span : spans) if (text.getSpanStart(span) == at && text.getSpanEnd(span) == at + word.length()) tapped = span;
        tapped.onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row or button labelled {@code text} (else the first whose text contains it) in the dialog shown last. */
    public static void tapInDialog(String text) {
        View root = dialog();
        TextView view = text(root, text);
        if (view == null) view = textContaining(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
        pass(100);
    }

    /** The user picks the files at {@code paths} in the picture selector {@code host} opened (after any permission asks). */
    public static void pick(Activity host, String... paths) {
        Intent selector = shadowOf(host).getNextStartedActivity();
        while (selector != null && selector.getComponent() == null) selector = shadowOf(host).getNextStartedActivity();
        if (selector == null || !selector.getComponent().getClassName().startsWith("com.luck.picture")) {
            throw new AssertionError("no picture selector was opened: " + selector);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) picked.add(LocalMedia.generateLocalMedia(host, path));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A solid-colour picture's bytes in {@code format}, as a camera roll holds one. */
    public static byte[] picture(int color, int width, int height, Bitmap.CompressFormat format) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(format, 90, out);
        return out.toByteArray();
    }

    /** A solid-colour picture saved as {@code dir/name} (JPEG if the name ends so, else PNG); returns its path. */
    public static String pictureFile(File dir, String name, int color, int width, int height) {
        File file = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(picture(color, width, height, name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /** Tells Robolectric's media retriever what a device reads from this clip: 180 x 320, {@code durationMillis} long, a middle frame. */
    public static void videoFrames(Context context, File clip, long durationMillis) {
        for (DataSource source : new DataSource[] {DataSource.toDataSource(clip.getAbsolutePath()), DataSource.toDataSource(context, Uri.fromFile(clip))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "180");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMillis));
            Bitmap frame = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.MAGENTA);
            ShadowMediaMetadataRetriever.addFrame(source, durationMillis * 500, frame);
        }
    }
}
