package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.entity.SCLoginResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlazaTest {
    static final double LAT = 40.7128, LON = -74.0060;

    @Before
    public void setUp() {
        Screens.backend();
        Screens.grant(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The user's last device fix, as the app keeps it (Play services' fused provider can't answer under Robolectric). */
    static void lastFixAt(double lat, double lon) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        com.bravilin.hyperion.utils.SCMultiUserHelper.saveCurrentLocation(here);
    }

    @Test
    public void sixMileGridShowsNearbyPostsNewBadgeAfterNewPostsAndHidesAUser() {
        SCLoginResult neighbour = Screens.signedIn("plazaneighbour1");
        post(neighbour, "Corner shop");
        Screens.signedIn("plazauser1");
        lastFixAt(LAT, LON);
        Activity main = Ui.discover();
        RecyclerView grid = main.findViewById(R.id.recyclerViewOpenBattle);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        View header = grid.findViewHolderForAdapterPosition(0).itemView;

        // 6 miles: the map cell, then the neighbour's post; seeing them clears the badge.
        header.findViewById(R.id.layoutButton6Miles).performClick();
        assertEquals(View.GONE, header.findViewById(R.id.imageViewNew6Miles).getVisibility());
        Screens.await(() -> grid.getAdapter().getItemCount() == 3);
        grid.scrollToPosition(2);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(2) != null);
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.frameLayoutMap) != null);
        View cell = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutCellPostDiscover);
        assertEquals(cell.getWidth(), cell.findViewById(R.id.imageViewOpenBattle).getHeight(), cell.getWidth() / 10.0); // the cover fills its square cell
        cell.performClick();
        Activity feeds = Screens.next(main);
        assertEquals(SCFeedsActivity.class, feeds.getClass());

        // A newer post nearby: back on the plaza the 6-mile button says "new".
        post(neighbour, "Fresh bread");
        Screens.back(feeds, main);
        grid.scrollToPosition(0);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(0) != null
                && grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewNew6Miles).getVisibility() == View.VISIBLE);

        // "Don't wanna see": the neighbour's posts leave the plaza.
        grid.scrollToPosition(2);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(2) != null);
        View first = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutCellPostDiscover);
        first.performLongClick();
        Screens.await(() -> Screens.dialogShows("\uD83D\uDE48 Don't Wanna See?"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Screens.await(() -> grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void threeMileMapCellOpensTheMapPopupAndTeleportShowsItsPopup() {
        Screens.signedIn("plazamapuser1");
        // A degree south of the other tests' posts, so its 3-mile grid is empty whichever test runs first.
        lastFixAt(LAT - 1, LON);
        Activity main = Ui.discover();
        RecyclerView grid = main.findViewById(R.id.recyclerViewOpenBattle);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        View header = grid.findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.layoutButton3Miles).performClick();
        Screens.await(() -> grid.getAdapter().getItemCount() == 2);
        grid.scrollToPosition(1);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.frameLayoutMap).performClick();
        Screens.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        android.app.Dialog map = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(map.isShowing());
        map.dismiss();

        // The header's Teleport button shows the teleport popup.
        grid.scrollToPosition(0);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutButtonTeleport).performClick();
        Screens.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != map);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theBubbleOpensTheComingPopupBeforeItsSlotAndTheLiveRoomOnAir() {
        SCLoginResult host = Screens.signedIn("bubblehost1");
        String coming = Ui.book(host, 1, "area-bubblehost1");
        Screens.call(host.getToken(), "PUT", "broadcasts/" + coming + "/setup", "title", "Next hour");
        Screens.backend().featureInBubble(coming);
        try {
            // Its slot hasn't begun: the plaza shows the bubble without the live mark, and a tap says it's coming.
            Screens.signedIn("bubbleviewer1");
            Activity main = Screens.next(Screens.launch());
            main.findViewById(R.id.tabDiscover).performClick();
            Screens.await(() -> Screens.shown(main.findViewById(R.id.imageViewBubble)));
            assertEquals(View.GONE, main.findViewById(R.id.ivBroadcasting).getVisibility());
            main.findViewById(R.id.imageViewBubble).performClick();
            android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            assertTrue(((android.view.ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0)
                    instanceof com.bravilin.hyperion.view.SCBroadcastComingPopup);
            popup.dismiss();

            // The bubble's broadcast on air now: tapping Discover again reloads, the tab bar shows the host's initials
            // and the bubble opens the live room.
            Screens.backend().featureInBubble(Ui.broadcastOnAir(host, "On now"));
            // (once the plaza's first load has settled: a tap while it still refreshes starts no other load)
            com.scwang.smart.refresh.layout.SmartRefreshLayout plaza = main.findViewById(R.id.srlDiscover);
            Screens.await(() -> plaza.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            main.findViewById(R.id.tabDiscover).performClick();
            Screens.await(() -> Screens.shown(main.findViewById(R.id.ivBroadcasting)));
            assertEquals("B", ((TextView) main.findViewById(R.id.textViewBroadCast)).getText().toString());
            main.findViewById(R.id.imageViewBubble).performClick();
            assertEquals(com.bravilin.hyperion.activity.SCLiveRoomActivity.class, Screens.awaitNext(main).getClass());
        } finally {
            Screens.backend().featureInBubble(null);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void firstScreenfulShowsTheRangeButtonsTheBroadcastsRowAndTheFirstPosts() throws Exception {
        Ui.broadcastOnAir(Screens.signedIn("plazaonair1"), "Rooftop set");
        post(Screens.signedIn("plazaposter1"), "Harbour view");
        Screens.signedIn("plazaviewer1");
        Activity main = Ui.discover();
        RecyclerView grid = main.findViewById(R.id.recyclerViewOpenBattle);
        // the header is bound again once the plaza loads: its on-air row shows the broadcast
        Screens.await(() -> grid.getAdapter().getItemCount() > 1 && !grid.isAnimating() && grid.findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerViewCity)).getChildCount() > 0);
        View header = grid.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView broadcasts = header.findViewById(R.id.recyclerViewCity);
        Screens.draw(main, "target/pics/discover.png");
        assertTrue(grid.findViewHolderForAdapterPosition(1) != null);

        // Without scrolling, a person sees the range buttons, the on-air row and the plaza's first post.
        int height = main.getWindow().getDecorView().getHeight();
        for (View view : new View[] {header.findViewById(R.id.layoutBtnCity), header.findViewById(R.id.layoutButton3Miles),
                header.findViewById(R.id.layoutButton6Miles), header.findViewById(R.id.layoutButtonEarth),
                header.findViewById(R.id.layoutButtonTeleport), broadcasts.getChildAt(0),
                grid.findViewHolderForAdapterPosition(1).itemView}) {
            Rect seen = new Rect(); // at least half of it inside the window, not hidden under the plaza's edge
            assertTrue(view + " " + seen, Screens.shown(view) && view.getGlobalVisibleRect(seen) && seen.bottom <= height && seen.height() * 2 >= view.getHeight());
        }
        // The tab's own search row is slim: the range buttons sit in the window's top quarter.
        Rect range = new Rect();
        header.findViewById(R.id.layoutButtonEarth).getGlobalVisibleRect(range);
        assertTrue(range.toString(), range.top < height / 4);
    }

    /** A device that writes decimal commas: both map cells still ask the map server for their centre with dots. */
    @Test
    public void mapCellsAskForTheirCentreWithDecimalDotsOnADeviceThatWritesCommas() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Screens.signedIn("plazacommauser1");
            lastFixAt(LAT - 2, LON);
            Activity main = Ui.discover();
            RecyclerView grid = main.findViewById(R.id.recyclerViewOpenBattle);
            // the 3-mile cell's map is at zoom 12, the 6-mile cell's at zoom 11
            for (int[] range : new int[][] {{R.id.layoutButton3Miles, 12}, {R.id.layoutButton6Miles, 11}}) {
                grid.scrollToPosition(0);
                Screens.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
                grid.findViewHolderForAdapterPosition(0).itemView.findViewById(range[0]).performClick();
                Screens.await(() -> grid.getAdapter().getItemCount() == 2);
                grid.scrollToPosition(1);
                Screens.await(() -> ShadowLog.getLogsForTag("SCAdapterDiscover").stream().anyMatch(l -> l.msg.contains("zoom=" + range[1] + "&")));
                String url = ShadowLog.getLogsForTag("SCAdapterDiscover").stream().filter(l -> l.msg.contains("zoom=" + range[1] + "&")).findFirst().get().msg;
                assertTrue(url, url.contains("center=38.712800,-74.006000&"));
            }
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    static void post(SCLoginResult user, String caption) {
        Screens.call(user.getToken(), "POST", "posts/upload", "type", "op", "contentUrls", "p/" + caption.hashCode() + ".jpg", "caption", caption,
                "public", "true", "lat", String.valueOf(LAT + 0.01), "lon", String.valueOf(LON));
    }
}
