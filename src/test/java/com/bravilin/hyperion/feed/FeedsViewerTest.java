/*
 * Checks that posts opened from Discover's 6-mile and 3-mile lists, from the Me tab's favourites
 * grid, and from a post card shared in a chat all land in SCFeedsActivity showing the expected
 * captions. Each test first builds users, posts and loves on the backend through Api and Screens.
 * It then launches the app, clicks views found by id, and uses Screens.await to wait for the
 * asynchronous loading that makes rows appear. Both Discover lists share the open helper, which
 * taps the first post cell of the list and returns every caption the viewer shows.
 */
package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.eventbus.SCEventOpenPostFromDM;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.netease.nim.demo.session.extension.SCPostAttachment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedsViewerTest {

    /** Discover's 6-mile and 3-mile lists open the generic feed viewer on the post tapped. */
    @Test
    public void nearbyPostsOpenInSixAndThreeMileFeeds() {
        SCLoginResult poster = Screens.signedIn("nearposter");
        // Along a meridian, 0.07 degrees of latitude is about 4.8 miles and 0.01 about 0.7 miles,
        // so only this post should fall between the 3-mile and 6-mile radii from lat 0, lon 0.
        Api.postAt(poster, "five miles away", 0.07, 0);
        Api.postAt(poster, "round the corner", 0.01, 0);
        // The viewer follows nobody here, so the posts can reach it only through Discover's
        // location lists.
        Screens.signedIn("nearviewer");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabDiscover).performClick();
        // Discover's list view exists only after the tab has been shown, so it is looked up once
        // the wait succeeds.
        Screens.await(() -> main.findViewById(R.id.recyclerViewOpenBattle) != null);
        RecyclerView discover = main.findViewById(R.id.recyclerViewOpenBattle);
        // Row 0 of Discover carries the 6-mile and 3-mile buttons, so it must be laid out before
        // either can be clicked.
        Screens.await(() -> discover.getLayoutManager().findViewByPosition(0) != null);

        discover.getLayoutManager().findViewByPosition(0).findViewById(R.id.layoutButton6Miles).performClick();
        List<String> six = open(main, discover);
        // The post written second, about 0.7 miles out, must lead the list, while the other only
        // has to appear somewhere in it.
        assertEquals("round the corner", six.get(0));
        assertTrue(six.contains("five miles away"));
        // open scrolled Discover to position 2, so the list is scrolled back until row 0 with the
        // radius buttons is laid out again.
        discover.scrollToPosition(0);
        Screens.await(() -> discover.getLayoutManager().findViewByPosition(0) != null);
        discover.getLayoutManager().findViewByPosition(0).findViewById(R.id.layoutButton3Miles).performClick();
        List<String> three = open(main, discover);
        assertEquals("round the corner", three.get(0));
        // At about 4.8 miles this post lies beyond three miles and must be absent from the 3-mile
        // viewer.
        assertFalse(three.contains("five miles away"));
    }

    /** My favourites (loved posts) from the Me tab, and a post shared to me in a chat, open in the viewer. */
    @Test
    public void favouritesAndChatSharedPostOpenInTheViewer() {
        SCLoginResult author = Screens.signedIn("favauthor");
        String loved = Api.post(author, "op", "loved one");
        String shared = Api.post(author, "op", "sent in a chat");
        SCLoginResult fan = Screens.signedIn("favfan");
        // The loves endpoint takes the post's internal id, while Api.post returns a share id, so
        // the post is fetched first to read its "id".
        Screens.call(fan.getToken(), "POST", "loves", "postId", PostCardTest.post(fan, loved).get("id").getAsString());
        Activity main = Screens.next(Screens.launch());

        main.findViewById(R.id.tabMe).performClick();
        // The tabs of the grid switch once the timeline has loaded.
        Screens.await(() -> main.findViewById(R.id.layoutFavorite) != null
                && main.findViewById(R.id.progressBarProfileBattle).getVisibility() != View.VISIBLE);
        // The favourites tab is clicked only after the await, since the grid's tabs switch only
        // once the timeline has loaded.
        main.findViewById(R.id.layoutFavorite).performClick();
        RecyclerView grid = main.findViewById(R.id.recyclerViewProfile);
        // The check expects the first favourite cell at grid position 1, not 0.
        Screens.await(() -> grid.getLayoutManager().findViewByPosition(1) != null);
        grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutProfile).performClick();
        Activity favourites = Screens.next(main);
        assertEquals(SCFeedsActivity.class, favourites.getClass());
        RecyclerView list = favourites.findViewById(R.id.recyclerViewFeeds);
        Screens.await(() -> list.getLayoutManager().findViewByPosition(0) != null);
        // Only "loved one" was loved, so the favourites viewer must hold exactly one post and not
        // the one sent in the chat.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("loved one", HomeFeedTest.caption(list, 0));

        // A post card in a chat opens the post by its share id.
        SCPostAttachment card = new SCPostAttachment();
        card.setShareId(shared);
        // Posting the event on the bus stands in for a tap on the card in a chat, and main is then
        // expected to start the viewer.
        BAEventBusHelper.postOpenPostFromDM(new SCEventOpenPostFromDM(card));
        Activity viewer = Screens.next(main);
        assertEquals(SCFeedsActivity.class, viewer.getClass());
        // Waits until the viewer holds exactly one row and that row is laid out.
        RecyclerView one = HomeFeedTest.posts(viewer, 1, 0);
        assertEquals("sent in a chat", HomeFeedTest.caption(one, 0));
    }

    /** Opens the first post of a Discover list (position 2, after the header and the map); the captions the viewer shows. */
    static List<String> open(Activity main, RecyclerView discover) {
        Screens.await(() -> {
            // The scroll sits inside the condition so it is retried on each poll until the
            // recycler has laid out position 2.
            discover.scrollToPosition(2);
            return discover.getLayoutManager().findViewByPosition(2) != null;
        });
        discover.getLayoutManager().findViewByPosition(2).findViewById(R.id.layoutCellPostDiscover).performClick();
        Activity feeds = Screens.next(main);
        assertEquals(SCFeedsActivity.class, feeds.getClass());
        RecyclerView list = feeds.findViewById(R.id.recyclerViewFeeds);
        Screens.await(() -> list.getLayoutManager().findViewByPosition(0) != null);
        List<String> captions = new ArrayList<>();
        // HomeFeedTest.caption scrolls each row into view first, so captions of rows beyond the
        // screen are read as well, each with the text up to its first space dropped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) captions.add(HomeFeedTest.caption(list, i));
        return captions;
    }
}
