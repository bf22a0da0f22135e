package com.bravilin.hyperion.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Test set-up for the people jobs: other users' actions sent straight to the backend, the phone's gallery, view look-ups. */
final class People {
    private People() {
    }

    /** Sends {@code method path} with form fields (GET/DELETE: query) as the user of {@code token}; returns the JSON. */
    static JsonElement call(String token, String method, String path, String... kv) {
        HttpUrl.Builder url = HttpUrl.parse(Screens.backend().base() + "/api/v1/" + path).newBuilder();
        boolean query = method.equals("GET") || method.equals("DELETE");
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            if (query) url.addQueryParameter(kv[i], kv[i + 1]);
            else form.add(kv[i], kv[i + 1]);
        }
        RequestBody body = query ? null : form.build();
        Request request = new Request.Builder().url(url.build()).method(method, body).header("X-Access-Token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A public photo post of the user of {@code token}; returns its id. */
    static String post(String token, String caption) {
        String shareId = call(token, "POST", "posts/upload", "type", "op", "contentUrls", "picture/p-" + caption + ".jpeg",
                "public", "true", "caption", caption).getAsJsonObject().get("shareId").getAsString();
        return call(token, "GET", "posts/" + shareId).getAsJsonObject().getAsJsonObject("post").get("id").getAsString();
    }

    /** The download of {@code url}: the bytes the backend serves. */
    static byte[] download(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(url + " answered " + response.code());
            return response.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the given id inside the recycler view's item at adapter position {@code position}. */
    static <T extends View> T item(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    /** The list's row (a direct child) whose {@code nameId} text is {@code name}, or null. */
    static View row(ViewGroup list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(nameId);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The first view under {@code root} showing {@code text} (trimmed), else the first whose text contains it. */
    static View withText(View root, String text) {
        View exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static View find(View root, String text, boolean exact) {
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString().trim();
            if (exact ? shown.equals(text) : shown.contains(text)) return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the view showing {@code text} in the latest dialog (action sheets, iOS-style alerts). */
    static void tapInDialog(String text) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the latest dialog");
        view.performClick();
        idle();
    }

    /** Taps the link (ClickableSpan) over {@code word} in the text view, as a finger on it would. */
    static void tapSpan(TextView view, String word) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(word);
        for (ClickableSpan span : text.getSpans(at, at + word.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == at && text.getSpanEnd(span) == at + word.length()) {
                span.onClick(view);
                idle();
                return;
            }
        }
        throw new AssertionError("no link over " + word);
    }

    /** The text of the latest toast (the app's toasts are custom views with a textViewToast). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.textViewToast);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** A JPEG photo in the app's cache, standing for one in the gallery. */
    static File photo(Context context, String name) {
        File file = new File(context.getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Before a tap that opens the picture selector: it takes taps within 600 ms of its last one (a static kept
     * across tests in this JVM) as double taps, so that time is cleared and a second passes, as between a person's taps.
     */
    static void selectorTapReady() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** The user picks {@code file} in the picture selector {@code host} opened: the selector hands it to the app's listener. */
    static void pick(Activity host, File file) {
        Intent selector = shadowOf(host).getNextStartedActivity();
        while (selector != null && selector.getComponent() == null) selector = shadowOf(host).getNextStartedActivity(); // permission asks
        if (selector == null || !selector.getComponent().getClassName().startsWith("com.luck.picture")) {
            throw new AssertionError("no picture selector was opened: " + selector);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(host, file.getAbsolutePath()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
    }

    /** Runs the crop screen {@code host} started for a result and hands its result back to {@code host}. */
    static void crop(Activity host) {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        if (request == null || !request.intent.getComponent().getClassName().equals(CropImageActivity.class.getName())) {
            throw new AssertionError("no crop screen was opened: " + (request == null ? null : request.intent));
        }
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        shadowOf(host).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
    }

    /**
     * FileProvider keeps its roots in a static cache made from the first test's app directories; each Robolectric test
     * has new ones, so the cache is emptied before a test shares a file.
     */
    static void freshFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets {@code ms} of the app's clock pass (its postDelayed work runs). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
