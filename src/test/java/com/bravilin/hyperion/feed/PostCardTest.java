/*
 * Checks what a post card does for its author and for other users. It covers views and loves
 * counted on the backend, @mentions and links in captions opening the profile, web and story
 * screens, and the actions of the "…" sheet: public, edit, delete, star, hide, notify, report and
 * don't-want-to-see. Each test sets up users and posts through Api and Screens.call, launches the
 * app, and waits for HomeFeedTest.posts to show the cards. It then drives the UI and reads the
 * backend back through the post, starred and notified helpers to confirm the change was stored.
 * FeedsViewerTest reuses the post helper to turn a share id into the post's internal id.
 */
package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAEditCaptionActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.SCBaseWebActivity;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostCardTest {

    /** A follower views, loves and unloves a post, and opens its @name and link (comments and #tag: TwoUsersTest). */
    @Test
    public void followerLovesPostAndOpensWhatTheCardLinks() {
        SCLoginResult author = Screens.signedIn("cardauthor");
        String shareId = Api.post(author, "op", "sunset with @cardfan https://example.org/sunset");
        SCLoginResult fan = Screens.signedIn("cardfan");
        Api.follow(fan, author);
        Activity main = Screens.next(Screens.launch());
        // The feed holds two rows: row 0 is the story row and row 1 is the single post.
        RecyclerView list = HomeFeedTest.posts(main, 2, 1);
        View card = list.getLayoutManager().findViewByPosition(1);

        // Showing the card counts a view.
        Screens.await(() -> post(author, shareId).get("viewsCount").getAsInt() >= 1);

        TextView loves = card.findViewById(R.id.textViewLove);
        card.findViewById(R.id.layoutLove).performClick();
        // The counter changes at once on the tap, before the backend answers; the following await
        // then checks that lovesCount was stored.
        assertEquals("1", loves.getText().toString());
        Screens.await(() -> post(author, shareId).get("lovesCount").getAsInt() == 1);
        card.findViewById(R.id.layoutLove).performClick();
        // With no loves left, the label shows "Love" rather than "0".
        assertEquals("Love", loves.getText().toString());
        Screens.await(() -> post(author, shareId).get("lovesCount").getAsInt() == 0);

        TextView caption = card.findViewById(R.id.textViewCaption);
        // tapLink clicks the span over that text; the mention must open the profile with the name,
        // without its "@", in BA_INTENT_USERNAME.
        Screens.tapLink(caption, "@cardfan");
        Activity profile = Screens.next(main);
        assertEquals(BAProfileActivity.class, profile.getClass());
        assertEquals("cardfan", profile.getIntent().getCharSequenceExtra("BA_INTENT_USERNAME").toString());
        // The link opens the app's own web screen, with the address passed unchanged in WEB_URL.
        Screens.tapLink(caption, "https://example.org/sunset");
        Activity web = Screens.next(main);
        assertEquals(SCBaseWebActivity.class, web.getClass());
        assertEquals("https://example.org/sunset", web.getIntent().getStringExtra("WEB_URL"));
    }

    /** A story share link in a caption, written with plain http, opens that story. */
    @Test
    public void captionsPlainHttpStoryLinkOpensTheStory() {
        SCLoginResult author = Screens.signedIn("cardstoryauthor");
        // The story is uploaded directly, rather than through Api.story, because this test needs
        // the shareId from the answer and Api.story discards it.
        String story = Screens.call(author.getToken(), "POST", "stories/upload", "contentUrls",
                Api.upload(author, "story-picture-jpeg", Color.RED), "type", "op").getAsJsonObject().get("shareId").getAsString();
        // The caption carries the story's share id after "/s/" in a plain http link, which the
        // card must turn into a story link.
        Api.post(author, "op", "see http://portal-b.example/s/" + story);
        Api.follow(Screens.signedIn("cardstoryfan"), author);
        Activity main = Screens.next(Screens.launch());
        RecyclerView list = HomeFeedTest.posts(main, 2, 1);
        Screens.tapLink(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.textViewCaption), "http://portal-b.example/s/" + story);
        Activity[] opened = new Activity[1];
        // Screens.next is polled until it returns the started screen, and the single-element array
        // lets the lambda hand that screen out.
        Screens.await(() -> (opened[0] = Screens.next(main)) != null);
        assertEquals(SCStoryActivity.class, opened[0].getClass());
    }

    /** The "…" sheet of my own post: set public, edit the caption, delete. */
    @Test
    public void authorSetsOwnPostPublicEditsItsCaptionAndDeletesIt() {
        SCLoginResult me = Screens.signedIn("cardowner");
        // Posted with isPublic false, so the card starts with the iv_private marker visible.
        String shareId = Api.post(me, "op", "first draft", false);
        Activity main = Screens.next(Screens.launch());
        RecyclerView list = HomeFeedTest.posts(main, 2, 1);
        View card = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_private).getVisibility());

        card.findViewById(R.id.v_more_feed).performClick();
        // "Set Public" is tapped twice: once in the sheet and once more in the dialog that
        // follows.
        Screens.tapInDialog("Set Public");
        Screens.tapInDialog("Set Public");
        Screens.await(() -> post(me, shareId).get("public").getAsBoolean());
        // The card at position 1 is looked up again on each poll because the row is rebound after
        // the change.
        Screens.await(() -> list.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_private).getVisibility() == View.GONE);

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Edit Caption");
        Activity edit = Screens.next(main);
        assertEquals(BAEditCaptionActivity.class, edit.getClass());
        EditText text = edit.findViewById(R.id.editTextCaption);
        assertEquals("first draft", text.getText().toString());
        text.setText("final words #edited");
        edit.findViewById(R.id.textViewDoneEditCaption).performClick();
        Screens.await(() -> "final words #edited".equals(post(me, shareId).get("caption").getAsString()));
        // The edited caption must also reach the card already on screen, and not only the backend.
        Screens.await(() -> "final words #edited".equals(HomeFeedTest.caption(list, 1)));

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Delete");
        // "Delete" is tapped twice, in the sheet and then in the confirmation dialog.
        Screens.tapInDialog("Delete");
        Screens.await(() -> list.getAdapter().getItemCount() == 1);
        // Once deleted, only the story row is left in the list, and the backend feed for the
        // author is empty.
        assertEquals(0, Api.feed(me).size());
    }

    /** In the caption editor, a name picked for a typed "@" replaces only the mention being typed. */
    @Test
    public void pickedNameReplacesOnlyTheMentionBeingTyped() {
        // Both names start with "capjo", so the earlier "@capjohnny" also matches the typed term,
        // and the pick must leave it alone.
        Screens.signedIn("capjohnny");
        Screens.signedIn("capjoe");
        SCLoginResult me = Screens.signedIn("capwriter");
        Api.post(me, "op", "draft");
        Activity main = Screens.next(Screens.launch());
        RecyclerView list = HomeFeedTest.posts(main, 2, 1);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Edit Caption");
        Activity edit = Screens.next(main);
        EditText text = edit.findViewById(R.id.editTextCaption);
        text.setText("@capjohnny hi ");
        // The cursor is moved to the end before appending, so "@capjo" is the mention under the
        // cursor.
        text.setSelection(text.length());
        text.getText().append("@capjo");
        RecyclerView people = edit.findViewById(R.id.rv_selectUser);
        Screens.await(() -> Screens.row(people, "capjoe") != null);
        Screens.row(people, "capjoe").findViewById(R.id.layoutCellPeople).performClick();
        // Only the trailing "@capjo" becomes "@capjoe " with a space after it, while "@capjohnny"
        // stays as written.
        assertEquals("@capjohnny hi @capjoe ", text.getText().toString());
    }

    /** From my profile grid (timeline model) I star, unstar and hide a post from my profile. */
    @Test
    public void authorStarsUnstarsAndHidesPostFromProfileTimeline() {
        SCLoginResult me = Screens.signedIn("timelineowner");
        String older = Api.post(me, "op", "older");
        Api.post(me, "op", "newer");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabMe).performClick();
        Screens.await(() -> main.findViewById(R.id.recyclerViewProfile) != null);
        RecyclerView grid = main.findViewById(R.id.recyclerViewProfile);
        Screens.await(() -> grid.getLayoutManager().findViewByPosition(2) != null);
        // The check expects grid position 2 to open "older", the first post written.
        grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.layoutProfile).performClick();
        Activity feeds = Screens.next(main);
        assertEquals(SCFeedsActivity.class, feeds.getClass());
        // The viewer opened from the grid holds two rows, with the chosen post at row 1.
        RecyclerView list = HomeFeedTest.posts(feeds, 2, 1);
        assertEquals("older", HomeFeedTest.caption(list, 1));

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Add Star");
        Screens.tapInDialog("Confirm");
        Screens.await(() -> Screens.dialogShows("Star Added!"));
        // After the star, the starred timeline holds exactly this one post.
        assertEquals(1, starred(me).size());
        // The star marker appears once the card is rebound with the starred state.
        Screens.await(() -> list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_star).getVisibility() == View.VISIBLE);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Remove Star");
        Screens.tapInDialog("Confirm");
        Screens.await(() -> Screens.dialogShows("Star Removed!"));
        assertEquals(0, starred(me).size());

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Hide From Profile");
        Screens.tapInDialog("Hide");
        // Hiding takes the post out of the viewer, leaving a single row.
        Screens.await(() -> list.getAdapter().getItemCount() == 1);
        JsonArray timeline = Screens.call(me.getToken(), "GET", "users/timeline").getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, timeline.size());
        assertEquals("newer", timeline.get(0).getAsJsonObject().getAsJsonObject("post").get("caption").getAsString());
        // The hidden post is gone from the timeline, yet it can still be fetched by its share id,
        // so hiding did not delete it.
        assertEquals(older, post(me, older).get("shareId").getAsString());
    }

    /** Another's post: notify on and off, report it; in Earth hide its author ("don't want to see") and follow another. */
    @Test
    public void followerTogglesNotificationsReportsAndStopsSeeingAnAuthor() {
        SCLoginResult author = Screens.signedIn("sheetauthor");
        Api.post(author, "op", "street view");
        // This is the newer of the author's two posts, so it sits at row 1 of the fan's feed,
        // below the story row.
        String shareId = Api.post(author, "op", "street view 2");
        // The fan does not follow this user, so the post is reachable only through Discover.
        String plaza = Api.post(Screens.signedIn("sheetother"), "op", "plaza view");
        SCLoginResult fan = Screens.signedIn("sheetfan");
        Api.follow(fan, author);
        Activity main = Screens.next(Screens.launch());
        RecyclerView list = HomeFeedTest.posts(main, 3, 1);

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        // A new follow notifies of new posts.
        Screens.tapInDialog("Turn Off Post Notifications");
        Screens.await(() -> Screens.dialogShows("Turned Off!"));
        // The notify flag is read from the fan's follow of the author, as the backend reports it
        // on the post.
        assertEquals(false, notified(fan, shareId));
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Turn On Post Notifications");
        Screens.await(() -> Screens.dialogShows("Turned On!"));
        assertEquals(true, notified(fan, shareId));

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Report");
        // Screens.report picks the "spam" reason and expects the app's success text for reports.
        Screens.report("spam", main.getString(R.string.tile_report_success_battle));

        // "Don't want to see" is offered in the Earth feed (Discover → a post).
        main.findViewById(R.id.tabDiscover).performClick();
        Screens.await(() -> main.findViewById(R.id.recyclerViewOpenBattle) != null);
        RecyclerView earth = main.findViewById(R.id.recyclerViewOpenBattle);
        Screens.await(() -> {
            // The scroll is retried inside the condition until position 1 of Discover has been
            // laid out.
            earth.scrollToPosition(1);
            return earth.getLayoutManager().findViewByPosition(1) != null;
        });
        earth.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutCellPostDiscover).performClick();
        Activity feeds = Screens.next(main);
        assertEquals(SCFeedsActivity.class, feeds.getClass());
        RecyclerView open = feeds.findViewById(R.id.recyclerViewFeeds);
        Screens.await(() -> open.getLayoutManager().findViewByPosition(0) != null);
        // The Earth viewer starts with the newest post, "plaza view", followed by the author's
        // newer post.
        assertEquals("plaza view", HomeFeedTest.caption(open, 0));
        assertEquals("street view 2", HomeFeedTest.caption(open, 1));
        // The row count is taken first, because hiding the author must remove both of the author's
        // posts: before - 2.
        int before = open.getAdapter().getItemCount();
        open.getLayoutManager().findViewByPosition(1).findViewById(R.id.v_more_feed).performClick();
        Screens.tapInDialog("Don't Want to See This");
        Screens.tapInDialog("Hide");
        // Both posts of the author leave the list; the first row stays whoever wrote it.
        Screens.await(() -> open.getAdapter().getItemCount() == before - 2);
        // The fan's avoidees list then holds exactly one user, the hidden author.
        assertEquals(1, Screens.call(fan.getToken(), "GET", "users/avoidees").getAsJsonObject().getAsJsonArray("data").size());

        // Follow from the card of someone I don't follow yet; the first follow explains post notifications.
        View follow = HomeFeedTest.row(open, 0).findViewById(R.id.layoutFollowLeft);
        // The author of "plaza view" is not followed, so the follow button shows; HomeFeedTest.row
        // scrolled row 0 back into view first.
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        Screens.await(() -> Screens.dialogShows("Choice is Yours"));
        // Read as the fan, the "plaza view" author's followed array holds one entry after the
        // follow.
        assertEquals(1, post(fan, plaza).getAsJsonObject("user").getAsJsonArray("followed").size());
    }

    /** A card I followed from, rebound to the post of another author I don't follow, shows the follow icon again. */
    @Test
    public void cardReboundForAnotherAuthorDropsTheFollowingIcon() {
        Api.post(Screens.signedIn("iconfirst"), "op", "first author");
        Api.post(Screens.signedIn("iconsecond"), "op", "second author");
        // The fan follows neither author, so both cards start with the plain follow icon.
        Screens.signedIn("iconfan");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabDiscover).performClick();
        Screens.await(() -> main.findViewById(R.id.recyclerViewOpenBattle) != null);
        RecyclerView earth = main.findViewById(R.id.recyclerViewOpenBattle);
        Screens.await(() -> earth.getLayoutManager().findViewByPosition(1) != null);
        earth.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutCellPostDiscover).performClick();
        RecyclerView open = Screens.next(main).findViewById(R.id.recyclerViewFeeds);
        // The view holder is kept, rather than its view, so the same holder can be bound again to
        // another position.
        Screens.await(() -> open.findViewHolderForAdapterPosition(0) != null);

        RecyclerView.ViewHolder card = open.findViewHolderForAdapterPosition(0);
        // Row 0 is the newer post, by "iconsecond", and it is the one followed here.
        card.itemView.findViewById(R.id.layoutFollowLeft).performClick();
        Screens.await(() -> Screens.dialogShows("Choice is Yours"));
        ((RecyclerView.Adapter) open.getAdapter()).bindViewHolder(card, 1);
        assertEquals("iconfirst", ((TextView) card.itemView.findViewById(R.id.textViewNameLeft)).getText().toString());
        // The holder now shows "iconfirst", whom the fan does not follow, so its icon must not
        // stay the "following" one left from the earlier bind.
        assertNotEquals(R.mipmap.btn_quick_following, Screens.resId(card.itemView.findViewById(R.id.imageViewQuickFollowLeft).getBackground()));
    }

    static boolean notified(SCLoginResult viewer, String shareId) {
        // Reads the first entry of the post author's followed array, so it assumes the viewer
        // follows that author.
        return post(viewer, shareId).getAsJsonObject("user").getAsJsonArray("followed").get(0).getAsJsonObject().get("notified").getAsBoolean();
    }

    static JsonArray starred(SCLoginResult who) {
        // The posts the user has starred, as listed by the backend.
        return Screens.call(who.getToken(), "GET", "users/starred-timeline").getAsJsonObject().getAsJsonArray("data");
    }

    static JsonObject post(SCLoginResult viewer, String shareId) {
        // Returns the inner "post" object as the backend answers it to viewer; fields such as
        // user.followed depend on who asks.
        return Screens.call(viewer.getToken(), "GET", "posts/" + shareId).getAsJsonObject().getAsJsonObject("post");
    }
}
