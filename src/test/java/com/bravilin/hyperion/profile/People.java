package com.bravilin.hyperion.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.luck.picture.lib.utils.DoubleUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Test set-up for the people jobs: other users' posts, the picture selector and crop screen, view look-ups. */
final class People {
    private People() {
    }

    /** A public photo post (a blue 64 x 64 picture) of the user of {@code token}; returns its id. */
    static String post(String token, String caption) {
        String picture = Screens.upload(token, "picture-jpeg", Screens.picture(Color.BLUE, 64, 64, Bitmap.CompressFormat.JPEG), "image/jpeg");
        String shareId = Screens.call(token, "POST", "posts/upload", "type", "op", "contentUrls", picture,
                "public", "true", "caption", caption).getAsJsonObject().get("shareId").getAsString();
        return Screens.call(token, "GET", "posts/" + shareId).getAsJsonObject().getAsJsonObject("post").get("id").getAsString();
    }

    /** The view of the given id inside the recycler view's item at adapter position {@code position}. */
    static <T extends View> T item(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    /** Taps {@code main}'s Me tab and waits for its grid, whose header holds the view {@code headerId}; returns the grid. */
    static RecyclerView meTab(Activity main, int headerId) {
        main.findViewById(R.id.tabMe).performClick();
        idle();
        RecyclerView grid = main.findViewById(R.id.recyclerViewProfile);
        Screens.await(() -> grid.getVisibility() == View.VISIBLE && item(grid, 0, headerId) != null);
        return grid;
    }

    /** The list's row (a direct child) whose {@code nameId} text is {@code name}, or null. */
    static View row(ViewGroup list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(nameId);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts are custom views with a textViewToast). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.textViewToast);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /**
     * Before a tap that opens the picture selector: it takes taps within 600 ms of its last one (a static kept
     * across tests in this JVM) as double taps, so that time is cleared and a second passes, as between a person's taps.
     */
    static void selectorTapReady() {
        org.robolectric.util.ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
