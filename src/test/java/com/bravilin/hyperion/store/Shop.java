package com.bravilin.hyperion.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the store tests share beyond Screens. */
final class Shop {
    private Shop() {
    }

    /** The signed-in owner's menu, opened from the showcase on the Me tab. */
    static Activity menu() {
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabMe).performClick();
        Screens.await(() -> Screens.shown(main.findViewById(R.id.containerMenu)));
        main.findViewById(R.id.containerMenu).performClick();
        return Screens.next(main);
    }

    /** Opens the menu's edit popup, taps {@code item} there and returns the screen it opens. */
    static Activity fromEditPopup(Activity menu, int item) {
        menu.findViewById(R.id.buttonAddProduct).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return Screens.next(menu);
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
        Screens.await(() -> list.findViewHolderForAdapterPosition(from) != null && list.findViewHolderForAdapterPosition(to) != null);
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        float distance = list.findViewHolderForAdapterPosition(to).itemView.getTop() - row.getTop()
                + Math.signum(to - from) * row.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        Screens.pass(700);   // held past the long-press time
        for (int step = 1; step <= 10; step++) {
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + distance * step / 10);
            Screens.pass(50);
        }
        touch(list, down, MotionEvent.ACTION_UP, x, y + distance);
        Screens.pass(1000);
    }

    private static void touch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A new user signed in, with the showcase (the menu on their profile) turned on. */
    static SCLoginResult owner(String name) {
        SCLoginResult owner = Screens.signedIn(name);
        Screens.call(owner.getToken(), "PUT", "users/product-showcase", "showcaseEnabled", "true");
        return owner;
    }

    /** A category of the owner's with a product for each title; returns the category's id. */
    static String category(SCLoginResult owner, String title, boolean featured, String... products) {
        String id = Screens.call(owner.getToken(), "POST", "categories", "title", title).getAsJsonObject()
                .getAsJsonObject("category").get("id").getAsString();
        for (String product : products) {
            Screens.call(owner.getToken(), "POST", "products", "title", product, "categoryId", id, "price", "2", "featured", String.valueOf(featured),
                    "contentUrls", "pr/" + product + ".jpeg");
        }
        return id;
    }

    /** Runs the crop screen {@code host} started for a result and hands its result back. */
    static void crop(Activity host) {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        Activity crop = Screens.start(request.intent);
        shadowOf(host).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Screens.pass(100);
    }
}
