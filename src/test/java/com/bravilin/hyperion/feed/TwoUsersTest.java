/*
 * Robolectric tests where one backend serves two accounts that take turns on a single phone. The
 * current account is switched with SCMultiUserHelper.saveCurrentUserInfo, and MainActivity is
 * rebuilt through Screens.mainKept after the previous one is fully destroyed. The first test
 * follows a photo post from publishing, through a second account's love, comment, hashtag search
 * and story view, and back to the author's Activity tab. Each step is checked both on screen and
 * through backend calls. The second test reads a private FeedFragment flag by reflection, so that
 * a refresh starts only after the first load has finished.
 */
package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BAHashTagBattleActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCPreviewPhotoActivity;
import com.bravilin.hyperion.activity.SCPublishActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.activity.comment.SCCommentActivity;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.fragment.FeedFragment;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** One backend, two users taking turns on the phone. */
@RunWith(RobolectricTestRunner.class)
public class TwoUsersTest {

    /**
     * The author posts two photos with a caption, a mention and a hashtag; the reader sees it, loves it,
     * comments (a blank comment is refused), finds it by its hashtag and watches the author's story; the author then
     * finds the love, the comment and the comment's mention in the Activity tab.
     */
    @Test
    public void postedPhotosAreSeenLovedCommentedFoundAndReportedBack() throws Exception {
        // The author signs in last, so the screens below run as the author until the account is
        // switched. The reader's follow appears later as the oldest Activity entry.
        SCLoginResult reader = Screens.signedIn("duoreader");
        SCLoginResult author = Screens.signedIn("duoauthor");
        Api.follow(reader, author);
        Api.post(author, "op", "last year's #HOLIDAY");
        Api.story(author);
        ActivityController<MainActivity> home = Screens.mainKept();
        Activity main = home.get();
        main.findViewById(R.id.fl_tab_post).performClick();
        // Main is paused while the picker, preview and publish screens are in front. It is resumed
        // only after publishing, so its feed is checked after a return like a real one.
        home.pause();
        Screens.pick(main, Screens.pictureFile(main.getCacheDir(), "beach.png", Color.BLUE, 64, 64),
                Screens.pictureFile(main.getCacheDir(), "sun.png", Color.YELLOW, 64, 96));
        Activity preview = Screens.next(main);
        assertEquals(SCPreviewPhotoActivity.class, preview.getClass());
        preview.findViewById(R.id.btn_done).performClick();
        Activity publish = Screens.next(preview);
        assertEquals(SCPublishActivity.class, publish.getClass());
        ((EditText) publish.findViewById(R.id.et_caption)).setText("sand and sun with @duoreader #holiday");
        publish.findViewById(R.id.v_done).performClick();
        Screens.await(() -> Screens.dialogShows("Posted!"));
        // The server's newest feed entry for the author is the post just published.
        JsonObject post = Api.feed(author).get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("mp", post.get("type").getAsString());
        // Photos of different shapes are cropped square by default.
        assertEquals(1.0, post.get("ratio").getAsDouble(), 0.001);
        assertEquals("holiday", post.get("hashtags").getAsString());
        // contentUrls is stored as a JSON string holding an array, so it is parsed before
        // counting: one entry per picked picture, giving 2.
        assertEquals(2, JsonParser.parseString(post.get("contentUrls").getAsString()).getAsJsonArray().size());
        Screens.await(publish::isFinishing); // the publish event goes out as the screen closes after its note
        home.resume();
        RecyclerView mine = main.findViewById(R.id.recyclerViewFeeds);
        // Three items: the stories row at 0, then the new post at 1 and the seeded post below it.
        // The caption check at 1 shows that the newest post comes first.
        Screens.await(() -> mine.getAdapter().getItemCount() == 3 && "sand and sun with @duoreader #holiday".equals(HomeFeedTest.caption(mine, 1)));
        // Main is fully destroyed before the account switch, so the next mainKept builds a fresh
        // screen for the reader.
        home.pause().stop().destroy();

        SCMultiUserHelper.saveCurrentUserInfo(reader);
        home = Screens.mainKept();
        Activity feed = home.get();
        RecyclerView list = HomeFeedTest.posts(feed, 3, 1);
        View card = HomeFeedTest.row(list, 1);
        card.findViewById(R.id.layoutLove).performClick();
        // The love count reads "1" straight after the click, with no wait.
        assertEquals("1", ((TextView) card.findViewById(R.id.textViewLove)).getText().toString());

        card.findViewById(R.id.layoutComment).performClick();
        Activity thread = Screens.next(feed);
        assertEquals(SCCommentActivity.class, thread.getClass());
        EditText field = thread.findViewById(R.id.editTextComment);
        field.setText("  ");
        // Masking the IME options with IME_MASK_ACTION gives the keyboard's action id, which
        // stands in for pressing send. A blank text gets a toast instead of a comment.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals("Comment cannot not be empty!", ShadowToast.getTextOfLatestToast());
        field.setText("@duoauthor lovely");
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        Screens.await(() -> Screens.textContaining(thread.findViewById(R.id.recyclerViewComment), "@duoauthor lovely") != null);

        // The tag is matched whatever its case: both posts are in its grid.
        Screens.tapLink(card.findViewById(R.id.textViewCaption), "#holiday");
        Activity tag = Screens.next(feed);
        assertEquals(BAHashTagBattleActivity.class, tag.getClass());
        RecyclerView grid = tag.findViewById(R.id.rv_hashtag);
        Screens.await(() -> grid.getLayoutManager().findViewByPosition(1) != null);
        // "2 POSTS" counts the seeded "#HOLIDAY" post and the new "#holiday" one.
        assertEquals("2 POSTS", ((TextView) tag.findViewById(R.id.tv_hash_tag_post)).getText().toString());
        View first = grid.getLayoutManager().findViewByPosition(0);
        // The tolerance is a tenth of the cell width. A 300-pixel cell, for example, accepts a
        // cover height from 270 to 330.
        assertEquals(first.getWidth(), first.findViewById(R.id.imageViewOpenBattle).getHeight(), first.getWidth() / 10.0); // the cover fills its square cell
        first.findViewById(R.id.layoutCellPost).performClick();
        Activity posts = Screens.next(tag);
        assertEquals(BAFeedsActivity.class, posts.getClass());
        Screens.await(() -> Screens.text(posts.getWindow().getDecorView(), "duoauthor sand and sun with @duoreader #holiday") != null);

        // The author's story is in the row; it plays and counts the view.
        RecyclerView stories = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerViewFeedsStory);
        // The story row is read from position 0 of the reader's feed list; its second cell is the
        // author's story.
        assertEquals("duoauthor", ((TextView) stories.getLayoutManager().findViewByPosition(1).findViewById(R.id.textViewStoryName)).getText().toString());
        stories.getLayoutManager().findViewByPosition(1).findViewById(R.id.cellFeedStory).performClick();
        assertEquals(SCStoryActivity.class, Screens.next(feed).getClass());
        // Polled on the server until the author's first story reports exactly one view.
        Screens.await(() -> Screens.call(reader.getToken(), "GET", "stories/list", "searchUserId", author.getUser().getId())
                .getAsJsonArray().get(0).getAsJsonObject().get("viewsCount").getAsInt() == 1);
        home.pause().stop().destroy();

        SCMultiUserHelper.saveCurrentUserInfo(author);
        home = Screens.mainKept();
        Activity back = home.get();
        back.findViewById(R.id.tabActivity).performClick();
        Screens.await(() -> back.findViewById(R.id.recyclerViewActivity) != null);
        RecyclerView inbox = back.findViewById(R.id.recyclerViewActivity);
        // Four entries are expected; waiting for the count keeps the type checks below from
        // running on a half-filled list.
        Screens.await(() -> inbox.getAdapter().getItemCount() == 4);
        // Newest first: the comment's mention, the comment, the love, and the reader's follow from before.
        String[] types = {"mc", "co", "lo", "fo"};
        // Each row's tag is the SCActivity it shows, so types are compared in list order.
        for (int i = 0; i < 4; i++) assertEquals(types[i], ((SCActivity) HomeFeedTest.row(inbox, i).getTag()).getType());
        home.pause().stop().destroy();
    }

    /** A hashtag's posts opened from its grid, then refreshed: each post is still listed once. */
    @Test
    public void aRefreshedHashtagFeedListsEachPostOnce() throws Exception {
        SCLoginResult author = Screens.signedIn("tagrefresher");
        Api.post(author, "op", "only once #pulltag");
        // Opens the hashtag screen directly, passing the tag with its leading '#'.
        Activity tag = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BAHashTagBattleActivity.class)
                .putExtra("BA_INTENT_HASHTAG", "#pulltag"));
        RecyclerView grid = tag.findViewById(R.id.rv_hashtag);
        Screens.await(() -> grid.getLayoutManager().findViewByPosition(0) != null);
        grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.layoutCellPost).performClick();
        FragmentActivity posts = (FragmentActivity) Screens.next(tag);
        assertEquals(BAFeedsActivity.class, posts.getClass());
        RecyclerView list = posts.findViewById(R.id.recyclerViewFeed);
        FeedFragment fragment = (FeedFragment) posts.getSupportFragmentManager().findFragmentById(R.id.containerVideoProfile);
        // isLoadingMore is private, so it is read by reflection. The wait ends only once a row
        // exists and no load is running, which means the refresh below starts from an idle
        // fragment.
        java.lang.reflect.Field loadingMore = FeedFragment.class.getDeclaredField("isLoadingMore");
        loadingMore.setAccessible(true);
        Screens.await(() -> {
            try {
                return list.getLayoutManager().findViewByPosition(0) != null && !loadingMore.getBoolean(fragment);
            } catch (IllegalAccessException e) {
                // Lets the lambda throw no checked exception; the test fails with the cause kept.
                throw new AssertionError(e);
            }
        });

        fragment.refresh();
        // The progress bar going GONE marks the end of the refresh. After it, the single seeded
        // post must be listed once, not twice.
        Screens.await(() -> posts.findViewById(R.id.progressBarFeed).getVisibility() == View.GONE);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
