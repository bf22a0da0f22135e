/*
 * Puts fragments of the older app, one per test, into the main screen's tab container and checks
 * each against backend data seeded in the test. host hides whatever already sits in that
 * container, adds the fragment at once and marks it visible, so each test gets a laid-out fragment
 * inside a running MainActivity. The tests then send broadcasts, click, search or change view
 * ratios, and wait on text or sizes in the shown views.
 */
package com.bravilin.hyperion.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.fragment.BAActivityContainerFragment;
import com.bravilin.hyperion.fragment.BAFeedContainerFragment;
import com.bravilin.hyperion.fragment.DiscoverFragment;
import com.bravilin.hyperion.fragment.SCFeedFragment;
import com.bravilin.hyperion.view.SquareFrameLayout;
import com.bravilin.hyperion.view.SquareLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older tab fragments nothing adds any more, each put into the main screen's tab container as the older main screen
 * did, then shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class OlderFragmentsTest extends Ui {

    /** The signed-in user's main screen with this fragment as the shown tab. */
    static MainActivity host(Fragment fragment) {
        // The cast expects the screen that follows launch to be MainActivity, so a user must be
        // signed in before host is called.
        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        FragmentManager fm = main.getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        // Hides every fragment already in the tab container so only the added one shows; the
        // hidden ones stay attached.
        for (Fragment tab : fm.getFragments()) if (tab.getId() == R.id.containerMain) t.hide(tab);
        // commitNow adds the fragment before host returns, so its views can be looked up at once.
        t.add(R.id.containerMain, fragment).commitNow();
        // Marks the fragment as the visible page, as a tab pager would.
        fragment.setUserVisibleHint(true);
        return main;
    }

    @Test
    public void feedContainerShowsTheFeedOfWhomIFollow() throws Exception {
        SCLoginResult friend = Screens.signedIn("oldfeed_friend");
        Api.battle(friend.getUser().getId(), "type", "op", "caption", "friend's old feed post");
        SCLoginResult me = Screens.signedIn("oldfeed_me");
        Screens.call(me.getToken(), "POST", "follows", "followingId", friend.getUser().getId());
        MainActivity main = host(BAFeedContainerFragment.newInstance(0));
        View root = main.getWindow().getDecorView();
        Ui.await(() -> Screens.textContaining(root, "friend's old feed post") != null);
        Screens.draw(main, "target/screenshots/legacy-feed-container.png");

        // A new post of mine: the posting screen's broadcast makes the feed load again.
        Api.battle(me.getUser().getId(), "type", "op", "caption", "my own newer post");
        // Sends the broadcast the posting screen sends after a successful post; the feed must
        // reload and show my new post.
        com.bravilin.hyperion.utils.BANotificationHelper.sendStartBattlePostSuccess(main);
        Ui.await(() -> Screens.textContaining(root, "my own newer post") != null);
    }

    @Test
    public void discoverShowsOpenPostsNewestFirstAndFindsPeople() throws Exception {
        SCLoginResult poster = Screens.signedIn("olddisc_poster");
        String newest = Api.battle(poster.getUser().getId(), "type", "op", "caption", "open to all");
        Screens.signedIn("olddisc_me");
        MainActivity main = host(new DiscoverFragment());
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.recyclerViewOpenBattle);
        // The newest open post must be the one BattleScreensTest.openFirstCell reports for the
        // grid's first cell.
        assertEquals(newest, BattleScreensTest.openFirstCell(main, grid));

        EditText search = main.findViewById(R.id.editTextDiscover);
        // A prefix of the poster's name is enough to list them in the search view.
        search.setText("olddisc_post");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = main.findViewById(R.id.searchViewDiscover);
        Ui.await(() -> Screens.text(results, "olddisc_poster") != null);
    }

    @Test
    public void activityContainerListsMyActivitiesAndOffersARefreshOnAPush() throws Exception {
        SCLoginResult fan = Screens.signedIn("oldact_fan");
        SCLoginResult me = Screens.signedIn("oldact_me");
        Screens.call(fan.getToken(), "POST", "follows", "followingId", me.getUser().getId());
        MainActivity main = host(new BAActivityContainerFragment());
        View pages = main.findViewById(R.id.viewPagerActivity);
        // The fan's follow shows as a following activity once the pager's list loads.
        Ui.await(() -> Screens.textContaining(pages, "oldact_fan is following you") != null);

        // A push while the screen is open: the list offers its refresh bar, which loads the newer activity.
        Screens.call(Screens.signedUp("oldact_other").getToken(), "POST", "follows", "followingId", me.getUser().getId());
        // Sends the need-refresh broadcast a push causes; the list first offers its refresh bar,
        // and only its click loads the new follow.
        com.bravilin.hyperion.utils.BANotificationHelper.sentNeedRefreshBroadCast(main);
        Ui.await(() -> Screens.find(pages, R.id.layoutRefresh) != null);
        Screens.find(pages, R.id.layoutRefresh).performClick();
        Ui.await(() -> Screens.textContaining(pages, "oldact_other is following you") != null);
    }

    @Test
    public void aLoveOnAPostDeletedMeanwhileIsTakenBackInTheOldFeed() throws Exception {
        SCLoginResult friend = Screens.signedIn("oldlove_friend");
        String postId = Api.battle(friend.getUser().getId(), "type", "op", "caption", "deleted before my love");
        SCLoginResult me = Screens.signedIn("oldlove_me");
        Screens.call(me.getToken(), "POST", "follows", "followingId", friend.getUser().getId());
        MainActivity main = host(BAFeedContainerFragment.newInstance(0));
        RecyclerView list = main.findViewById(R.id.recyclerViewFeed);
        Ui.await(() -> list.getChildCount() > 0 && Screens.textContaining(list.getChildAt(0), "deleted before my love") != null);
        // The post is deleted on the backend after its card is shown, so the card still offers the
        // love.
        Screens.call(friend.getToken(), "DELETE", "posts/delete", "postId", postId);

        // The love is shown at once; the server refuses it, so the card shows no love again.
        View card = list.getChildAt(0);
        TextView loves = card.findViewById(R.id.textViewLove);
        card.findViewById(R.id.layoutLove).performClick();
        // The count switches to 1 at once, before the server answers; after the refusal the label
        // goes back to Love.
        assertEquals("1", loves.getText().toString());
        Ui.await(() -> "Love".contentEquals(loves.getText()));
    }

    /** A shape given once laid out resizes the view: the old feed card's picture, the old discover cell. */
    @Test
    public void squareViewsGivenANewRatioAfterLayoutResize() throws Exception {
        SCLoginResult friend = Screens.signedIn("oldratio_friend");
        Api.battle(friend.getUser().getId(), "type", "op", "caption", "framed");
        SCLoginResult me = Screens.signedIn("oldratio_me");
        Screens.call(me.getToken(), "POST", "follows", "followingId", friend.getUser().getId());
        RecyclerView list = host(BAFeedContainerFragment.newInstance(0)).findViewById(R.id.recyclerViewFeed);
        // Waits for a non-zero width, so the ratio is changed only after the first layout.
        Ui.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.sf_pager_picture).getWidth() > 0);
        SquareFrameLayout picture = list.getChildAt(0).findViewById(R.id.sf_pager_picture);
        picture.setRatio(2);   // twice as high as wide
        // setRatio itself must request a new layout.
        assertTrue(picture.isLayoutRequested());
        // Allows 1 pixel for rounding: a width of 300 must give a height from 599 to 601.
        Ui.await(() -> Math.abs(picture.getHeight() - 2 * picture.getWidth()) <= 1);

        // A second host call starts the main screen again, now with the discover fragment in its
        // container.
        RecyclerView grid = host(new DiscoverFragment()).findViewById(R.id.recyclerViewOpenBattle);
        Ui.await(() -> grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.squareLayoutBattle).getWidth() > 0);
        SquareLinearLayout cell = grid.getChildAt(0).findViewById(R.id.squareLayoutBattle);
        // Here 0.5 also makes the cell twice as high as wide, the same check as ratio 2 gives the
        // picture above.
        cell.setAspectRatio(0.5f);
        Ui.await(() -> Math.abs(cell.getHeight() - 2 * cell.getWidth()) <= 1);
    }

    @Test
    public void scFeedFragmentShowsTheFeed() throws Exception {
        SCLoginResult friend = Screens.signedIn("scfeed_friend");
        Api.battle(friend.getUser().getId(), "type", "op", "caption", "seen in the SC feed");
        SCLoginResult me = Screens.signedIn("scfeed_me");
        Screens.call(me.getToken(), "POST", "follows", "followingId", friend.getUser().getId());
        MainActivity main = host(new SCFeedFragment());
        // The SC feed's text is looked for anywhere in the tab container.
        View root = main.findViewById(R.id.containerMain);
        Ui.await(() -> Screens.textContaining(root, "seen in the SC feed") != null);
    }
}
