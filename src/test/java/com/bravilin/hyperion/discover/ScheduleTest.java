/*
 * Drives the schedule flow against the test backend. A host books two broadcasts in area "1"
 * through Ui.book and titles them with setup calls, giving only the second one video fields. A
 * viewer then opens Discover, taps the city button and checks the schedule list's order and first
 * screenful. The test scrolls until the second broadcast appears, opens its detail, saves it as an
 * image and opens its video preview, leaving pictures of both screens under target/pics.
 */
package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void upcomingScheduleOpensTheDetailWhichSavesAsImageAndPlaysItsVideo() throws Exception {
        SCLoginResult host = Screens.signedIn("schedhost1");
        // Ui.book counts whole hours from the current one, so at 10:20 this books 12:00 to 13:00.
        String soon = Ui.book(host, 2, "1"); // the area's first upcoming broadcast
        Screens.call(host.getToken(), "PUT", "broadcasts/" + soon + "/setup", "title", "Harbour lights walk");
        String id = Ui.book(host, 96, "1"); // four days on, which no other test books (BookBroadcastTest takes tomorrow's 5 PM)
        // The detail screen later sizes, draws and opens the video set up here.
        Screens.call(host.getToken(), "PUT", "broadcasts/" + id + "/setup", "title", "Night market tour", "videoUrl", "bv/tour.mp4",
                "videoThumbnailUrl", "bv/tour.jpeg", "videoThumbnailRatio", "0.5", "videoDuration", "12");

        // The viewer, not the host, browses the schedule.
        Screens.signedIn("schedviewer1");
        Activity main = Ui.discover();
        main.findViewById(R.id.layoutBtnCity).performClick();
        Activity schedule = Screens.next(main);
        assertEquals(SCUCBroadCastsActivity.class, schedule.getClass());
        RecyclerView list = schedule.findViewById(R.id.recyclerViewUCBroadCasts);
        // The list fills asynchronously, so wait for the row before drawing it or reading its
        // child views.
        Screens.await(() -> Screens.row(list, "Harbour lights walk") != null);
        Screens.draw(schedule, "target/pics/schedule.png");
        assertEquals("Harbour lights walk", ((TextView) list.getChildAt(0).findViewById(R.id.textViewTitle)).getText().toString());
        for (int i = 0; i < 2; i++) { // the first rows' dates and titles show in the first screenful
            assertTrue(Screens.onScreen(list.getChildAt(i).findViewById(R.id.textViewDate)));
            assertTrue(Screens.onScreen(list.getChildAt(i).findViewById(R.id.textViewTitle)));
        }
        // While the row is missing, scroll moves the list 100 pixels on both axes and returns
        // false, so each poll of await scrolls once more until the row is bound.
        Screens.await(() -> Screens.row(list, "Night market tour") != null || scroll(list));
        Screens.row(list, "Night market tour").findViewById(R.id.containerCover).performClick();

        Activity detail = Screens.next(schedule);
        assertEquals(SCBroadcastDetailActivity.class, detail.getClass());
        Screens.await(() -> detail.findViewById(R.id.textViewTitle) != null);
        assertEquals("Night market tour", ((TextView) detail.findViewById(R.id.textViewTitle)).getText().toString());
        assertTrue(detail.findViewById(R.id.contentScrollView).getGlobalVisibleRect(new android.graphics.Rect())); // the fragment shows on screen
        // its date, title and host, and the video it sized to the screen's width, show in the first screenful
        View video = detail.findViewById(R.id.containerVideo);
        // Positions and the picture are only checked once layout has given the video container a
        // width below the content layout's.
        Screens.await(() -> video.getWidth() < detail.findViewById(R.id.layoutContent).getWidth());
        Screens.draw(detail, "target/pics/broadcast-detail.png");
        for (int shown : new int[] {R.id.textViewTime, R.id.textViewTitle, R.id.textViewUserName, R.id.containerVideo}) {
            assertTrue(Screens.onScreen(detail.findViewById(shown)));
        }

        detail.findViewById(R.id.viewBtnSave).performClick();
        // Saving reports through a toast, so wait for that text before checking the stored file
        // for this broadcast's id.
        Screens.await(() -> "BroadCast is saved to Photos!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(com.bravilin.hyperion.activity.SCStorageHelper.getBroadCastFile(id).length() > 0);

        detail.findViewById(R.id.containerVideo).performClick();
        // Tapping the video opens the preview activity rather than playing it inside the detail.
        assertEquals(SCVideoPreviewBroadcastActivity.class, Screens.next(detail).getClass());
    }


    /** Scrolls the list (down, or along a row) a little further (other tests' broadcasts may come first); never done by itself. */
    static boolean scroll(RecyclerView list) {
        // Both axes move, so this works whether the list scrolls vertically or horizontally;
        // RecyclerView ignores scrolling on an axis its layout can't scroll.
        list.scrollBy(100, 100);
        // Always false, so an await that ORs this in ends only when its other condition passes.
        return false;
    }
}
