package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCBroadcastDetailActivity;
import com.bravilin.hyperion.activity.SCUCBroadCastsActivity;
import com.bravilin.hyperion.activity.SCVideoPreviewBroadcastActivity;
import com.bravilin.hyperion.entity.SCLoginResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void upcomingScheduleOpensTheDetailWhichSavesAsImageAndPlaysItsVideo() {
        SCLoginResult host = Screens.signedIn("schedhost1");
        Screens.backend().setGoldBars(host.getUser().getId(), 100);
        long later = (System.currentTimeMillis() / 3600_000 + 30) * 3600_000;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        String id = Ui.api(host, "POST", "broadcasts", "startTime", f.format(new Date(later)), "endTime", f.format(new Date(later + 3600_000)))
                .get("broadcastId").getAsString();
        Ui.api(host, "PUT", "broadcasts/" + id + "/setup", "title", "Night market tour", "videoUrl", "bv/tour.mp4",
                "videoThumbnailUrl", "bv/tour.jpeg", "videoThumbnailRatio", "0.5", "videoDuration", "12");

        Screens.signedIn("schedviewer1");
        Activity main = Ui.discover();
        main.findViewById(R.id.layoutBtnCity).performClick();
        Activity schedule = Ui.next(main);
        assertEquals(SCUCBroadCastsActivity.class, schedule.getClass());
        RecyclerView list = schedule.findViewById(R.id.recyclerViewUCBroadCasts);
        Ui.await(() -> row(list, "Night market tour") != null || scroll(list));
        row(list, "Night market tour").findViewById(R.id.containerCover).performClick();

        Activity detail = Ui.next(schedule);
        assertEquals(SCBroadcastDetailActivity.class, detail.getClass());
        Ui.await(() -> detail.findViewById(R.id.textViewTitle) != null);
        assertEquals("Night market tour", ((TextView) detail.findViewById(R.id.textViewTitle)).getText().toString());

        detail.findViewById(R.id.viewBtnSave).performClick();
        Ui.await(() -> "BroadCast is saved to Photos!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(com.bravilin.hyperion.activity.SCStorageHelper.getBroadCastFile(id).length() > 0);

        detail.findViewById(R.id.containerVideo).performClick();
        assertEquals(SCVideoPreviewBroadcastActivity.class, Ui.next(detail).getClass());
    }

    /** Scrolls the list a little further (other tests' broadcasts may come first); never done by itself. */
    static boolean scroll(RecyclerView list) {
        list.scrollBy(0, 100);
        return false;
    }

    /** The list's row showing this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }
}
