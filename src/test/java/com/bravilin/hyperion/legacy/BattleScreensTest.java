/*
 * Robolectric tests of the older app's battle screens, run with the TALL qualifiers from Ui.
 * Battles are seeded on the backend through Api.battle, which always sets public, not deleted,
 * type "ov", a shareId unique by nanoTime, and one content and thumbnail URL; trailing key/value
 * pairs add or override fields. Each screen is started by its own intent with extras. Results are
 * checked in its views, in the next started intent, in WebView and PDF shadows, or in screenshots
 * drawn under target/screenshots. openFirstCell serves the grid screens, tapping their first cell
 * and returning the post the viewer receives first.
 */
package com.bravilin.hyperion.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAActivitesForMeActivity;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BAMoreBattleActivity;
import com.bravilin.hyperion.activity.BAPdfActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.BARecentBattlesActivity;
import com.bravilin.hyperion.activity.BAResponseActivity;
import com.bravilin.hyperion.activity.BATopBattlerActivity;
import com.bravilin.hyperion.activity.BAWebViewActivity;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The battle screens of the older app, each opened by its own intent with battles seeded on the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class BattleScreensTest extends Ui {

    /** Taps the first battle of a grid, opens the post viewer and returns the id of the post the list handed it first. */
    static String openFirstCell(Activity screen, RecyclerView grid) {
        // Waits for the first child to be bound to a cell view; the grid fills asynchronously.
        Ui.await(() -> grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.layoutCellPost) != null);
        grid.getChildAt(0).findViewById(R.id.layoutCellPost).performClick();
        // Read right after the click and before the viewer is taken, from the app-wide feeds list
        // handed to the viewer. Index 0 is the post the viewer shows first.
        String first = MyApplication.feeds.get(0).getPost().getId();
        Activity viewer = Screens.next(screen);
        assertEquals(BAFeedsActivity.class, viewer.getClass());
        return first;
    }

    /**
     * Seeds two versus battles (a against b, then b against a) and one open battle by a with no
     * user2Id. It then checks the open, recent, between-two and responses screens against them.
     */
    @Test
    public void moreBattlesRecentBattlesOfTwoAndResponsesShowTheSeededBattles() throws Exception {
        SCLoginResult a = Screens.signedIn("battlera");
        SCLoginResult b = Screens.signedIn("battlerb");
        Screens.signedIn("battleviewer");
        String ida = a.getUser().getId(), idb = b.getUser().getId();
        Api.battle(ida, "user2Id", idb);
        String versus = Api.battle(idb, "user2Id", ida);
        // Seeded last, so it is the newest public post.
        String open = Api.battle(ida);

        // Open battles: the newest public post comes first.
        Activity more = Screens.start(intent(BAMoreBattleActivity.class).putExtra("BA_BUNDLE_IS_OPEN_BATTLE", true));
        assertEquals(more.getString(R.string.title_activity_open_battles), ((TextView) more.findViewById(R.id.textViewMoreBattle)).getText().toString());
        assertEquals(open, openFirstCell(more, more.findViewById(R.id.recyclerViewMoreBattle)));

        // Recent battles: versus battles only.
        Activity recent = Screens.start(intent(BAMoreBattleActivity.class));
        assertEquals(recent.getString(R.string.title_activity_recent_battles), ((TextView) recent.findViewById(R.id.textViewMoreBattle)).getText().toString());
        // versus is the newer of the two battles that have a user2Id, so it comes first here.
        assertEquals(versus, openFirstCell(recent, recent.findViewById(R.id.recyclerViewMoreBattle)));

        // The battles between two people, counted in the title.
        Activity between = Screens.start(intent(BARecentBattlesActivity.class).putExtra("BA_INTENT_USER1_ID", ida).putExtra("BA_INTENT_USER2_ID", idb));
        TextView counts = between.findViewById(R.id.textViewBattleCounts);
        // Both orders of the pair count, a against b and b against a, giving 2. contentEquals is
        // used because getText returns a CharSequence.
        Ui.await(() -> "2 BATTLES".contentEquals(counts.getText()));

        // Responses of a thread, with the responders' names.
        String thread = "thread" + System.nanoTime();
        Api.battle(ida, "threadId", thread, "caption1", "first answer");
        Api.battle(idb, "threadId", thread, "caption1", "second answer");
        Activity responses = Screens.start(intent(BAResponseActivity.class).putExtra("BA_INTENT_THREAD_ID", thread));
        RecyclerView list = responses.findViewById(R.id.recyclerViewResponse);
        // Waits for one response, then checks that the other response and the responder's username
        // are in the same list.
        Ui.await(() -> Screens.text(list, "second answer") != null);
        assertNotNull(Screens.text(list, "first answer"));
        assertNotNull(Screens.text(list, "battlerb"));
        Screens.draw(responses, "target/screenshots/legacy-responses.png");
    }

    /**
     * Builds the screen with its default intent, which makes it the recent-battles variant.
     */
    @Test
    public void moreBattlesShowOneGridAfterTheScreenIsRecreated() throws Exception {
        Screens.signedIn("recreateviewer");
        // Rotating the screen recreates it; the grid restored with it is the only one shown.
        ActivityController<BAMoreBattleActivity> more = Robolectric.buildActivity(BAMoreBattleActivity.class, intent(BAMoreBattleActivity.class)).setup();
        more.recreate();
        // Idles the main looper so work posted during recreation runs before the container is
        // counted; the count must be exactly 1.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = more.get().findViewById(R.id.containerMoreBattle);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void topBattlersChallengePageAndPdfShowWhatTheyAreGiven() throws Exception {
        SCLoginResult top = Screens.signedIn("topbattler1");
        Screens.signedIn("topviewer");
        // The leaderboard is passed as a JSON extra, not fetched. It holds two entries with 12 and
        // 3 capped votes, and the signed-in top battler must be numbered "1".
        String board = "{\"leaderboard\":[{\"id\":\"" + top.getUser().getId() + "\",\"username\":\"topbattler1\",\"name\":\"Top One\","
                + "\"cappedYesterdayVotesCount\":12},{\"id\":\"999\",\"username\":\"runnerup\",\"cappedYesterdayVotesCount\":3}]}";
        Activity leaders = Screens.start(intent(BATopBattlerActivity.class).putExtra("BA_INTENT_BABOARD", board));
        assertEquals("ON SOCIAL CLUB YESTERDAY", ((TextView) leaders.findViewById(R.id.textViewTitleTopBattler)).getText().toString());
        RecyclerView rows = leaders.findViewById(R.id.recyclerViewTopBattlers);
        Ui.await(() -> Screens.text(rows, "runnerup") != null);
        assertNotNull(Ui.inRow(rows, "topbattler1", R.id.textViewNumberTopBattlers));
        assertEquals("1", ((TextView) Ui.inRow(rows, "topbattler1", R.id.textViewNumberTopBattlers)).getText().toString());
        // A leader opens his profile.
        Ui.inRow(rows, "topbattler1", R.id.layoutCellTopBattler).performClick();
        // The profile intent is only recorded, not launched. Its component and BA_INTENT_USERID
        // extra show which profile would open.
        Intent profile = shadowOf(leaders).getNextStartedActivity();
        assertEquals(BAProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(top.getUser().getId(), profile.getStringExtra("BA_INTENT_USERID"));

        // A challenge's page: its HTML description, or its URL.
        BAChallenge challenge = new Gson().fromJson("{\"title\":\"Beat Week\",\"subtitle\":\"Rap on the beat\","
                + "\"descriptionHtml\":\"<p>Post your verse</p>\"}", BAChallenge.class);
        Activity page = Screens.start(intent(BAWebViewActivity.class).putExtra("BA_INTENT_CHALLENGE", challenge));
        assertEquals("Beat Week", ((TextView) page.findViewById(R.id.textViewTitleWebView)).getText().toString());
        assertEquals("Rap on the beat", ((TextView) page.findViewById(R.id.textViewSubTitleWebView)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        // endsWith allows the page to put markup before the challenge's HTML, which must close the
        // loaded data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith("<p>Post your verse</p>"));
        // With descriptionUrl in place of descriptionHtml, the WebView loads that URL directly.
        BAChallenge linked = new Gson().fromJson("{\"title\":\"Linked\",\"descriptionUrl\":\"" + Screens.backend().base() + "/rules.html\"}", BAChallenge.class);
        Activity linkedPage = Screens.start(intent(BAWebViewActivity.class).putExtra("BA_INTENT_CHALLENGE", linked));
        assertEquals(Screens.backend().base() + "/rules.html", shadowOf((WebView) linkedPage.findViewById(R.id.webView)).getLastLoadedUrl());
        // The done button finishes the page.
        linkedPage.findViewById(R.id.layoutDoneWebview).performClick();
        assertTrue(linkedPage.isFinishing());

        // The PDF page shows the bundled new.pdf.
        Activity pdf = Screens.start(intent(BAPdfActivity.class));
        PDFView view = pdf.findViewById(R.id.pdfView);
        // The PDF view is checked by its asset name, new.pdf.
        assertEquals("new.pdf", view.getAssetName());
        Screens.draw(pdf, "target/screenshots/legacy-pdf.png");
    }

    @Test
    public void activitiesForMeListWhatOthersDidToMe() throws Exception {
        SCLoginResult fan = Screens.signedIn("forme_fan");
        SCLoginResult me = Screens.signedIn("forme_me");
        // The follow is made straight on the backend by the fan. The screen, running as the last
        // account signed in, lists it as an entry about that account.
        Screens.call(fan.getToken(), "POST", "follows", "followingId", me.getUser().getId());
        Activity forMe = Screens.start(intent(BAActivitesForMeActivity.class));
        View list = forMe.findViewById(R.id.listViewActivityForMe);
        Ui.await(() -> Screens.textContaining(list, "forme_fan is following you") != null);
        // The entry carries the "NEW" label.
        assertNotNull(Screens.text(list, "NEW"));
        Screens.draw(forMe, "target/screenshots/legacy-for-me.png");
    }
}
