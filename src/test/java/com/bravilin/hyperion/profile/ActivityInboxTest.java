/*
 * Builds an activity inbox for a fresh user by making server calls as two accounts, launches the
 * app and checks the Activity tab against it. The inbox helper fills me, fan and main. openTab
 * then fills list, which row, at and awaitRows need, so openTab must come first. Rows are read
 * through their RecyclerView holders, with the SCActivity taken from each row's tag. The tests
 * cover where each cell leads, a refused follow-back, paging, hiding and category filters, and the
 * unread badge with its refresh banner.
 */
package com.bravilin.hyperion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.comment.SCCommentActivity;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Activity tab: what others did to my posts, stories and account, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInboxTest {
    /**
     * Set by inbox; each test builds its own pair of accounts under a distinct username prefix.
     */
    private SCLoginResult me, fan;
    private Activity main;
    /**
     * Null until openTab runs.
     */
    private RecyclerView list;

    /**
     * {@code loves} of my posts loved by the fan, then (newest last) the fan follows me, comments on my post, loves my
     * story and mentions me in a post: loves + 4 activities.
     */
    private void inbox(String prefix, int loves) {
        fan = Screens.signedIn(prefix + "_fan");
        me = Screens.signedIn(prefix + "_me");
        String post = null;
        // Each pass creates one post of mine that the fan loves; post keeps the last id, which the
        // comment call below targets, so callers pass at least 1.
        for (int i = 0; i < loves; i++) {
            post = People.post(me.getToken(), "mine" + i);
            Screens.call(fan.getToken(), "POST", "loves", "userId", fan.getUser().getId(), "postId", post);
        }
        // Uploads a story, then takes its id from the first entry of my own story list so the fan
        // can love it.
        Screens.call(me.getToken(), "POST", "stories/upload", "type", "op", "contentUrls", "story-picture/" + prefix + ".jpeg");
        String story = Screens.call(me.getToken(), "GET", "stories/list", "userId", me.getUser().getId(), "searchUserId", me.getUser().getId())
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        Screens.call(fan.getToken(), "POST", "follows", "followerId", fan.getUser().getId(), "followingId", me.getUser().getId());
        Screens.call(fan.getToken(), "POST", "comments", "userId", fan.getUser().getId(), "postId", post, "content", "nice one");
        Screens.call(fan.getToken(), "POST", "stories/love", "userId", fan.getUser().getId(), "storyId", story);
        // The mention is made by writing "@" plus my username into the fan's post text.
        People.post(fan.getToken(), "look @" + prefix + "_me");
        main = Screens.next(Screens.launch());
    }

    private void openTab() {
        main.findViewById(R.id.tabActivity).performClick();
        People.idle();
        // Looked up only after idling so the tab's views are in place.
        list = main.findViewById(R.id.recyclerViewActivity);
    }

    private TextView badge() {
        return main.findViewById(R.id.textViewUnreadActivity);
    }

    /** The row at {@code position}, scrolled into view. */
    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled to and the looper idled first.
        list.scrollToPosition(position);
        People.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private SCActivity at(int position) {
        // Depends on the adapter storing each row's SCActivity as its item view's tag.
        return (SCActivity) row(position).getTag();
    }

    private void awaitRows(int count) {
        try {
            Screens.await(() -> list.getAdapter().getItemCount() == count);
        } catch (AssertionError e) {
            // Rethrows the timeout with the actual and expected counts, e.g. "rows: 20, expected
            // 23".
            throw new AssertionError("rows: " + list.getAdapter().getItemCount() + ", expected " + count);
        }
    }

    @Test
    public void eachCellOpensItsTargetAndFollowsBack() {
        inbox("j18_in1", 1);
        openTab();
        // One love plus the four fixed activities gives 5 rows.
        awaitRows(5);
        // Newest first reverses creation order: mention, story love, comment, follow, then the
        // post love. Only the first four are checked.
        String[] types = {"mp", "ls", "co", "fo", "lo"};
        for (int i = 0; i < 4; i++) assertEquals(types[i], at(i).getType());

        row(0).findViewById(R.id.layoutCellActivity).performClick();
        Activity post = Screens.next(main);
        assertEquals(SCFeedsActivity.class, post.getClass());
        row(1).findViewById(R.id.layoutCellActivity).performClick();
        assertEquals(SCStoryActivity.class, Screens.next(main).getClass());
        row(2).findViewById(R.id.layoutCellActivity).performClick();
        // The comment cell opens a dialog first; Reply leads on to the thread.
        Screens.tapInDialog("Reply");
        Activity thread = Screens.next(main);
        assertEquals(SCCommentActivity.class, thread.getClass());
        // The thread must get the commented post's id under the BA_INTENT_BATTLEID extra.
        assertEquals(at(2).getPost().getId(), thread.getIntent().getStringExtra("BA_INTENT_BATTLEID"));
        row(3).findViewById(R.id.layoutCellActivity).performClick();
        Activity profile = Screens.next(main);
        assertEquals(BAProfileActivity.class, profile.getClass());
        assertEquals("j18_in1_fan", profile.getIntent().getStringExtra("BA_INTENT_USERNAME"));

        // Follow back from the follow cell.
        row(3).findViewById(R.id.buttonFollow).performClick();
        // Following back shows on the server as my view of the fan's profile having one entry in
        // followed.
        Screens.await(() -> Screens.call(me.getToken(), "GET", "users/profile", "userId", me.getUser().getId(), "searchUserId", fan.getUser().getId())
                .getAsJsonObject().getAsJsonObject("user").getAsJsonArray("followed").size() == 1);
    }

    @Test
    public void aFollowBackTheServerRefusesOffersFollowAgain() {
        inbox("j18_in4", 1);
        openTab();
        awaitRows(5);
        assertEquals("fo", at(3).getType());
        // The fan blocks me while my inbox still shows his follow.
        Screens.call(fan.getToken(), "POST", "blocks", "blockeeId", me.getUser().getId());

        View cell = row(3);
        cell.findViewById(R.id.buttonFollow).performClick();
        // The button shows the unfollow image right after the tap, before the server answers.
        assertEquals(R.mipmap.btn_unfollow, Screens.resId(cell.findViewById(R.id.imageViewFollow).getBackground()));
        // Re-fetches row 3 on each check, then waits for the image to return to follow after the
        // refusal.
        Screens.await(() -> Screens.resId(row(3).findViewById(R.id.imageViewFollow).getBackground()) == R.mipmap.btn_follow);
    }

    @Test
    public void categoriesPagingAndHide() {
        // 19 loves plus 4 gives 23 activities, of which the first page shows 20.
        inbox("j18_in2", 19);
        openTab();
        awaitRows(20);
        // The list is pulled up at its end.
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshActivity)).autoLoadMore();
        Screens.pass(1000);
        awaitRows(23);

        // Hide the newest love with a long press.
        String hidden = at(4).getId();
        assertEquals("lo", at(4).getType());
        row(4).findViewById(R.id.layoutCellActivity).performLongClick();
        Screens.tapInDialog("Hide");
        // Hiding removes the row locally: 23 less 1 is 22.
        awaitRows(22);
        // The server's love category must not return the hidden id either.
        for (JsonElement a : Screens.call(me.getToken(), "GET", "users/activity", "userId", me.getUser().getId(), "category", "love")
                .getAsJsonObject().getAsJsonArray("data")) {
            assertTrue(!hidden.equals(a.getAsJsonObject().get("id").getAsString()));
        }

        // The Loves category: the 18 loves left and the story love.
        main.findViewById(R.id.layoutTitleActivity).performClick();
        People.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cellLoves).performClick();
        // 19 is the 18 post loves still shown plus the one story love.
        awaitRows(19);
        assertEquals("Loves", ((TextView) main.findViewById(R.id.textViewCategoryActivities)).getText().toString());
        main.findViewById(R.id.layoutTitleActivity).performClick();
        People.idle();
        // The category picker is reopened for each choice; Mentions holds only the fan's post.
        ShadowDialog.getLatestDialog().findViewById(R.id.cellMentions).performClick();
        awaitRows(1);
        assertEquals("mp", at(0).getType());
    }

    /** The badge counts what is new; seeing the tab clears it; a push shows the refresh banner, which loads the new row. */
    @Test
    public void badgeAndRefreshBanner() {
        inbox("j18_in3", 1);
        Screens.await(() -> badge().getVisibility() == View.VISIBLE);
        // Before the tab is opened, all five activities count as unread.
        assertEquals("5", badge().getText().toString());
        openTab();
        awaitRows(5);
        // Seeing the tab clears the badge.
        assertEquals(View.GONE, badge().getVisibility());

        SCLoginResult other = Screens.signedIn("j18_in3_other");
        com.bravilin.hyperion.utils.SCMultiUserHelper.saveCurrentUserInfo(me);
        Screens.call(other.getToken(), "POST", "follows", "followerId", other.getUser().getId(), "followingId", me.getUser().getId());
        // A push about it arrives.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("BA_LOCAL_BROADCAST_UPDATE_UNREAD"));
        View banner = main.findViewById(R.id.layoutRefresh);
        Screens.await(() -> banner.getVisibility() == View.VISIBLE && badge().getVisibility() == View.VISIBLE);
        // The badge counts only the new follow, not the five already seen.
        assertEquals("1", badge().getText().toString());
        banner.performClick();
        // Tapping the banner loads the new row on top: 5 plus 1 is 6.
        awaitRows(6);
        assertEquals("j18_in3_other", at(0).getFromUser().getUsername());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, badge().getVisibility());
    }
}
