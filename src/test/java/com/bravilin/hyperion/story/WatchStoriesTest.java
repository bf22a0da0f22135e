package com.bravilin.hyperion.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCChooseContactActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Watch stories from the feed's story row. */
@RunWith(RobolectricTestRunner.class)
public class WatchStoriesTest {
    @Before
    public void setUp() {
        Screens.backend();
        // Frames (and so each story's 7 s timer) run only as looper time is let pass, not on every idle.
        ShadowChoreographer.setPaused(true);
    }

    /** Opens the story viewer from the story-row cell labelled name. */
    static Activity openFromStoryRow(Activity main, String name) {
        Ui.await(() -> Screens.text(main.getWindow().getDecorView(), name) != null);
        View cell = Screens.text(main.getWindow().getDecorView(), name);
        while (cell.getId() != R.id.cellFeedStory) cell = (View) cell.getParent();
        cell.performClick();
        Activity story = Screens.next(main);
        assertEquals(SCStoryActivity.class, story.getClass());
        return story;
    }

    /** The page (user) on screen: the story fragment's view whose caption is shown. */
    static TextView caption(Activity story) {
        return (TextView) Screens.find(story.getWindow().getDecorView(), R.id.textViewCaption);
    }

    static JsonArray stories(String token, String userId) {
        return Screens.call(token, "GET", "stories/list", "searchUserId", userId).getAsJsonArray();
    }

    /** A quick tap on the right of the story, which moves to the next one. */
    static void tapRight(View stage) {
        long t = SystemClock.uptimeMillis();
        float x = stage.getWidth() * 0.9f, y = stage.getHeight() / 2f;
        stage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        stage.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void watchFollowedUsersStories() {
        SCLoginResult amy = Screens.signedIn("wsamy");
        Api.postStory(amy.getToken(), "Morning");
        Api.postVideoStory(amy.getToken(), "Noon");
        SCLoginResult bob = Screens.signedIn("wsbob");
        Api.postStory(bob.getToken(), "Bob here");
        SCLoginResult me = Screens.signedIn("wsviewer");
        Screens.call(me.getToken(), "POST", "follows", "followingId", amy.getUser().getId());
        Screens.call(me.getToken(), "POST", "follows", "followingId", bob.getUser().getId());
        Activity main = Screens.next(Screens.launch());
        // The row lists the latest poster first: Bob, then Amy.
        Activity story = openFromStoryRow(main, "wsbob");

        // Bob's story shows and counts my view.
        Ui.await(() -> caption(story) != null && "Bob here".contentEquals(caption(story).getText()));
        assertEquals("the caption reads on the black stage", android.graphics.Color.WHITE, caption(story).getCurrentTextColor());
        Screens.await(() -> stories(me.getToken(), bob.getUser().getId()).get(0).getAsJsonObject().get("viewsCount").getAsInt() == 1);

        // Love, then unlove it.
        View page = (View) caption(story).getParent();
        page.findViewById(R.id.imageButtonLove).performClick();
        Screens.await(() -> stories(me.getToken(), bob.getUser().getId()).get(0).getAsJsonObject().getAsJsonArray("love").size() == 1);
        page.findViewById(R.id.imageButtonLove).performClick();
        Screens.await(() -> stories(me.getToken(), bob.getUser().getId()).get(0).getAsJsonObject().getAsJsonArray("love").size() == 0);

        // Someone else's story offers Report (not Delete).
        page.findViewById(R.id.layoutActionSheet).performClick();
        assertNull(Screens.text(Screens.dialog(), "Delete"));
        Screens.tapInDialog("Report");
        Screens.report("not nice", "Story Reported");
        Screens.tapInDialog("OK");

        // Share to a chat opens the contact chooser with this story; reply opens the chat with Bob.
        page.findViewById(R.id.imageButtonShare).performClick();
        Intent share = shadowOf(story).getNextStartedActivity();
        assertEquals(SCChooseContactActivity.class.getName(), share.getComponent().getClassName());
        assertNotNull(share.getParcelableExtra("BA_INTENT_SHARE_STORY"));
        page.findViewById(R.id.imageButtonComment).performClick();
        Intent chat = shadowOf(story).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob.getUser().getId(), chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        // A tap on the right past Bob's only story slides to Amy; her two stories follow; past her last the viewer closes.
        tapRight(((ViewGroup) page.findViewById(R.id.layoutContainer)).getChildAt(0));
        Ui.await(() -> "Morning".contentEquals(caption(story).getText()));
        assertEquals("wsamy", ((TextView) Screens.find(story.getWindow().getDecorView(), R.id.textViewUserNameStory)).getText().toString());
        View amyStage = ((ViewGroup) Screens.find(story.getWindow().getDecorView(), R.id.layoutContainer)).getChildAt(0);
        tapRight(amyStage);
        Ui.await(() -> "Noon".contentEquals(caption(story).getText()));
        // Her clip plays in an ExoPlayer view; the story's timer waits for the player to be ready.
        View clip = ((ViewGroup) ((ViewGroup) amyStage).getChildAt(0)).getChildAt(0);
        assertTrue(clip instanceof com.google.android.exoplayer2.ui.PlayerView);
        assertNotNull(((com.google.android.exoplayer2.ui.PlayerView) clip).getPlayer());
        Screens.await(() -> stories(me.getToken(), amy.getUser().getId()).get(1).getAsJsonObject().get("viewsCount").getAsInt() == 1);
        tapRight(amyStage);
        Ui.await(story::isFinishing);
    }

    @Test
    public void deletedStoryOpenedByShareIdSaysSoAndCloses() {
        SCLoginResult amy = Screens.signedIn("wsgone");
        Api.postStory(amy.getToken(), "Soon gone");
        JsonObject posted = stories(amy.getToken(), amy.getUser().getId()).get(0).getAsJsonObject();
        Screens.call(amy.getToken(), "DELETE", "stories/delete", "storyId", posted.get("id").getAsString());
        Screens.signedIn("wslate");
        // What a push or a story shared in a chat opens: the viewer with the story's share id.
        Activity story = Screens.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SCStoryActivity.class)
                .putExtra("BA_INTENT_STORY_SHAREID", posted.get("shareId").getAsString()));
        Ui.await(() -> Screens.text(Screens.dialog(), "This story is no longer available.") != null);
        Screens.tapInDialog("OK");
        assertTrue(story.isFinishing());
    }
}
