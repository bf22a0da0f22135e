/*
 * Robolectric tests of a feed card's share dialog, run against a backend seeded through Api and
 * Screens. Each test signs accounts in, posts, launches the app and waits for the first post card.
 * It then clicks the card's share button and one row of the dialog that opens. Results are checked
 * where they land: the clipboard, the next started intent, the repost screen and the server's
 * story list.
 */
package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCRepostActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharePostTest {

    /** Share dialog of a post: copy its link, the Android chooser, and repost it to my story. */
    @Test
    public void followerCopiesLinkSharesAndRepostsToStory() {
        SCLoginResult author = Screens.signedIn("shareauthor");
        String shareId = Api.post(author, "op", "worth sharing");
        // The fan signs in last, and the feed is read as the fan. Following the author puts the
        // author's post into that feed.
        SCLoginResult fan = Screens.signedIn("sharefan");
        Api.follow(fan, author);
        Activity main = Screens.next(Screens.launch());
        RecyclerView list = main.findViewById(R.id.recyclerViewFeeds);
        // Position 0 of the feed list holds the stories row, so the first post card is at position
        // 1.
        Screens.await(() -> list.getLayoutManager().findViewByPosition(1) != null);
        String link = "https://share-host.example/p/" + shareId;

        // The share button is clicked again before each action, so getLatestDialog returns the
        // dialog opened for that action.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.await(() -> Screens.dialogShows("Share Link Copied!"));

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_more).performClick();
        // "More" starts a chooser rather than a plain send. The send intent, with the link as text
        // and the author's @username in the subject, sits in EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("View @shareauthor on Social Club", send.getStringExtra(Intent.EXTRA_SUBJECT));

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_repost_story).performClick();
        Activity repost = Screens.next(main);
        assertEquals(SCRepostActivity.class, repost.getClass());
        // The caption is typed into a dialog and takes effect only after Confirm.
        repost.findViewById(R.id.caption_button).performClick();
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextCaption)).setText("look at this");
        Screens.tapInDialog("Confirm");
        repost.findViewById(R.id.post_button).performClick();
        Screens.await(() -> Screens.dialogShows("Story Reposted!"));
        // The note shows first and the screen finishes after it, so both are awaited in that
        // order.
        Screens.await(repost::isFinishing);
        // The fan's own story list on the server must hold exactly one story, carrying the typed
        // caption and the reposted post's shareId.
        JsonArray stories = Screens.call(fan.getToken(), "GET", "stories/list", "searchUserId", fan.getUser().getId()).getAsJsonArray();
        assertEquals(1, stories.size());
        JsonObject story = stories.get(0).getAsJsonObject();
        assertEquals("look at this", story.get("caption").getAsString());
        assertEquals(shareId, story.getAsJsonObject("post").get("shareId").getAsString());
    }

    /** Sharing my private post asks to make it public first, then offers the share dialog. */
    @Test
    public void sharingPrivatePostMakesItPublicFirst() {
        SCLoginResult me = Screens.signedIn("sharerprivate");
        // The false argument makes the post not public, as the last assertion on its "public"
        // field confirms.
        String shareId = Api.post(me, "op", "just for me", false);
        Activity main = Screens.next(Screens.launch());
        RecyclerView list = main.findViewById(R.id.recyclerViewFeeds);
        Screens.await(() -> list.getLayoutManager().findViewByPosition(1) != null);

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutShare).performClick();
        Screens.tapInDialog("Set Public");
        // Awaited rather than checked at once, because the share dialog appears only after the Set
        // Public step.
        Screens.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_link) != null);
        assertTrue(PostCardTest.post(me, shareId).get("public").getAsBoolean());
    }
}
