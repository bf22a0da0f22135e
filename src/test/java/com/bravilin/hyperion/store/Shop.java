package com.bravilin.hyperion.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the store tests share (after discover/Ui). */
final class Shop {
    private Shop() {
    }

    private static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new HashMap<>();

    /** Like Screens.await, letting 50 ms of the main looper's clock pass each round, so frames are laid out. */
    static void await(BooleanSupplier done) {
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /** Starts the screen {@code from} opened, keeping its controller so the screen below can come back later. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            SCREENS.put(c.get(), c);
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes {@code top}; {@code below} comes back to the front (paused, then resumed). */
    static void back(Activity top, Activity below) {
        top.finish();
        SCREENS.get(below).pause().resume();
        await(() -> true);
    }

    /** The signed-in owner's menu, opened from the showcase on the Me tab. */
    static Activity menu() {
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabMe).performClick();
        await(() -> main.findViewById(R.id.containerMenu) != null && main.findViewById(R.id.containerMenu).isShown());
        main.findViewById(R.id.containerMenu).performClick();
        return next(main);
    }

    /** Opens the menu's edit popup, taps {@code item} there and returns the screen it opens. */
    static Activity fromEditPopup(Activity menu, int item) {
        menu.findViewById(R.id.buttonAddProduct).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return next(menu);
    }

    /** The text of view {@code id} in each row of {@code list}, top to bottom. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView text = row == null ? null : row.itemView.findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    /** A finger long-presses row {@code from} of {@code list}, drags it down or up over row {@code to}, and lets go. */
    static void drag(RecyclerView list, int from, int to) {
        await(() -> list.findViewHolderForAdapterPosition(from) != null && list.findViewHolderForAdapterPosition(to) != null);
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        float distance = list.findViewHolderForAdapterPosition(to).itemView.getTop() - row.getTop()
                + Math.signum(to - from) * row.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));   // held past the long-press time
        for (int step = 1; step <= 10; step++) {
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + distance * step / 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        touch(list, down, MotionEvent.ACTION_UP, x, y + distance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static void touch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A call the owner's app made earlier, for what a test needs in place before its own steps. */
    static JsonObject api(SCLoginResult user, String method, String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(Screens.backend().base() + "/api/v1/" + path)
                .header("X-Access-Token", user.getToken()).method(method, method.equals("GET") ? null : body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + ": " + text);
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A category of the owner's with a product for each title; returns the category's id. */
    static String category(SCLoginResult owner, String title, boolean featured, String... products) {
        String id = api(owner, "POST", "categories", "title", title).getAsJsonObject("category").get("id").getAsString();
        for (String product : products) {
            api(owner, "POST", "products", "title", product, "categoryId", id, "price", "2", "featured", String.valueOf(featured),
                    "contentUrls", "pr/" + product + ".jpeg");
        }
        return id;
    }
}
