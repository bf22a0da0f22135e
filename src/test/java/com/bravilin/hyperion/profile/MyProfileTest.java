/*
 * Robolectric tests of the signed-in user's own Me tab. Each test signs in under its own name and
 * seeds posts, stars, loves or profile fields through Screens.call. It then launches the app,
 * steps past the first screen with Screens.next and opens the Me tab with People.meTab. The grid's
 * header sits at adapter position 0 and post cells follow it. People.item returns null until a
 * position is bound, so each read waits first in Screens.await for the state it needs, and each
 * click is checked by the activity Screens.next reports as started.
 */
package com.bravilin.hyperion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BABattleCodeUserActivity;
import com.bravilin.hyperion.activity.BASettingActivity;
import com.bravilin.hyperion.activity.BAStarredBattleActivity;
import com.bravilin.hyperion.activity.SCMenuActivity;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.entity.SCLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    /** Me tab: the header counts, the timeline grid with its starred group, a cell opening the feed, favourites. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void meTabShowsTimelineStarredAndFavourites() throws Exception {
        SCLoginResult me = Screens.signedIn("j18_me_grid");
        String token = me.getToken();
        // Five posts are created. Posts 2 to 5 are starred on the timeline, four in all, and post
        // 1 is only loved, so it is the single favourite checked at the end.
        for (int i = 1; i <= 5; i++) {
            String id = People.post(token, "photo" + i);
            if (i > 1) Screens.call(token, "PUT", "users/timeline/star", "userId", me.getUser().getId(), "postId", id);
            if (i == 1) Screens.call(token, "POST", "loves", "userId", me.getUser().getId(), "postId", id);
        }
        // Screens.next returns the activity started after the launched one, here the main screen
        // with the tabs.
        Activity main = Screens.next(Screens.launch());
        RecyclerView grid = People.meTab(main, R.id.textViewProfileViewsNum);
        // At least three items: the header, the starred group and the unstarred fifth post.
        Screens.await(() -> grid.getAdapter().getItemCount() >= 3);
        TextView posts = People.item(grid, 0, R.id.textViewProfileViewsNum);
        // The header count is 5, so starred posts are counted as well, though they share one cell.
        assertEquals("5", posts.getText().toString());
        Screens.draw(main, "target/screenshots/profile-me.png");
        // Four starred posts are grouped into the first cell, the fifth post follows: header + 2 cells (+ footer).
        People.item(grid, 2, R.id.layoutProfile).performClick();
        Activity feeds = Screens.next(main);
        assertEquals(SCFeedsActivity.class, feeds.getClass());
        // Position 1 is the starred group, which opens its own list of the four starred posts.
        People.item(grid, 1, R.id.layoutProfile).performClick();
        Activity starred = Screens.next(main);
        assertEquals(BAStarredBattleActivity.class, starred.getClass());
        RecyclerView starredList = starred.findViewById(R.id.recyclerViewStarredBattle);
        // Covers load asynchronously, so the screenshot waits until the fourth cover has a
        // drawable. Drawn earlier, the last cell could still be blank.
        Screens.await(() -> starredList.getAdapter() != null && starredList.getAdapter().getItemCount() >= 4);
        Screens.await(() -> starredList.findViewHolderForAdapterPosition(3) != null
                && ((ImageView) People.item(starredList, 3, R.id.gifImageViewStarredBattle)).getDrawable() != null);
        Screens.draw(starred, "target/pics/starred.png");
        for (int i = 0; i < 4; i++) { // the four starred posts' covers fill square cells within the first screenful
            View cover = People.item(starredList, i, R.id.gifImageViewStarredBattle);
            // Under the 360dp-wide xhdpi qualifier the list is about 720 px wide, so each cover
            // must be wider than about 180 px and lie on screen.
            assertTrue(cover.getWidth() > starredList.getWidth() / 4 && Screens.onScreen(cover));
            // Covers must be square within a tenth of their width: a 300 px cover may be 270 to
            // 330 px high.
            assertEquals(cover.getWidth(), cover.getHeight(), cover.getWidth() / 10.0);
        }

        // The header's favourite tab swaps the grid to loved posts. Post 1 is the only one, so
        // position 1 must become a cell.
        People.item(grid, 0, R.id.layoutFavorite).performClick();
        Screens.await(() -> grid.getAdapter().getItemCount() >= 2 && People.item(grid, 1, R.id.layoutProfile) != null);
        assertNotNull(People.item(grid, 1, R.id.layoutProfile));
    }

    /** The timeline lists starred posts first, so four older starred posts still make the grid's starred group. */
    @Test
    public void olderStarredPostsMakeTheStarredGroup() throws Exception {
        SCLoginResult me = Screens.signedIn("j25_me_star");
        for (int i = 1; i <= 6; i++) {
            String id = People.post(me.getToken(), "older" + i);
            if (i <= 4) Screens.call(me.getToken(), "PUT", "users/timeline/star", "userId", me.getUser().getId(), "postId", id);
        }
        Activity main = Screens.next(Screens.launch());
        RecyclerView grid = People.meTab(main, R.id.textViewProfileViewsNum);
        Screens.await(() -> grid.getAdapter().getItemCount() >= 4 && People.item(grid, 1, R.id.layoutStarBattle) != null);
        assertEquals(View.VISIBLE, People.item(grid, 1, R.id.layoutStarBattle).getVisibility());
        Screens.draw(main, "target/pics/me-starred-group.png");
    }

    /** Me tab header: social links open the app's profile page, showcase opens the menu, settings and QR their screens. */
    @Test
    public void meTabHeaderOpensLinksShowcaseSettingsAndQr() {
        SCLoginResult me = Screens.signedIn("j18_me_head");
        Screens.call(me.getToken(), "PUT", "users/instagram", "instagram", "j18.insta", "userId", me.getUser().getId());
        Screens.call(me.getToken(), "PUT", "users/product-showcase", "showcaseEnabled", "true", "userId", me.getUser().getId());
        Activity main = Screens.next(Screens.launch());
        RecyclerView grid = People.meTab(main, R.id.imageViewInstagramProfile);
        Screens.await(() -> People.item(grid, 0, R.id.imageViewInstagramProfile).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, People.item(grid, 0, R.id.imageViewTiktokProfile).getVisibility());
        People.item(grid, 0, R.id.imageViewInstagramProfile).performClick();
        Intent insta = shadowOf(main).getNextStartedActivity();
        assertEquals("http://instagram.com/_u/j18.insta", insta.getDataString());

        People.item(grid, 0, R.id.containerMenu).performClick();
        assertEquals(SCMenuActivity.class, Screens.next(main).getClass());
        main.findViewById(R.id.layoutButtonSetting).performClick();
        assertEquals(BASettingActivity.class, Screens.next(main).getClass());
        main.findViewById(R.id.layoutButtonBattleCode).performClick();
        assertEquals(BABattleCodeUserActivity.class, Screens.next(main).getClass());
    }
}
