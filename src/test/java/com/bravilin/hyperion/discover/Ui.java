package com.bravilin.hyperion.discover;


import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.robolectric.shadows.ShadowDialog;

/** What the discover tests share beyond Screens. */
final class Ui {
    private Ui() {
    }

    /** The signed-in user's MainActivity on its Discover tab, once the plaza header is there. */
    static Activity discover() {
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabDiscover).performClick();
        Screens.await(() -> Screens.shown(main.findViewById(R.id.containerBroadcast)));
        return main;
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

    /** Books for the host (given the gold bars for it) the hour that begins {@code hours} from the current one, in {@code area}; returns its id. */
    static String book(SCLoginResult host, int hours, String area) {
        Screens.backend().setGoldBars(host.getUser().getId(), 100);
        // the slots are the real clock's hours: in a test that starts in an hour's last two minutes, its slot would end
        // (or the next one begin) while it runs, so the booking waits for the hour to turn
        long untilNextHour = 3600_000 - System.currentTimeMillis() % 3600_000;
        if (untilNextHour < 120_000) {
            try {
                Thread.sleep(untilNextHour + 1_000);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        long start = (System.currentTimeMillis() / 3600_000 + hours) * 3600_000;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        return Screens.call(host.getToken(), "POST", "broadcasts", "startTime", f.format(start), "endTime", f.format(start + 3600_000), "areaId", area)
                .getAsJsonObject().get("broadcastId").getAsString();
    }

    /** Books the hour that is on now for the host and sets it up; returns its id. */
    static String broadcastOnAir(SCLoginResult host, String title) {
        // An area of its own, so another test's broadcast in this hour doesn't take the slot.
        String id = book(host, 0, "area-" + host.getUser().getUsername());
        Screens.call(host.getToken(), "PUT", "broadcasts/" + id + "/setup", "title", title);
        return id;
    }
}
