/*
 * Robolectric tests of another user's profile as a second user sees it: following and post
 * notifications, the story ring and chat, the overflow menu, and profiles reached from a mention
 * in a bio. In the first two tests openProfile runs first and fills the shared fields. It signs in
 * the profile's owner with a post and a story, then signs in the viewer last, just before the
 * launch. On-screen outcomes are cross-checked against the backend by otherAsSeen, notified and
 * blocked, which query as the viewer about the owner.
 */
package com.bravilin.hyperion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BABattleCodeUserActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {
    /**
     * These fields are set by openProfile, or partly by the mention test, and read by the helpers
     * below. other stays unset in the mention test, so the backend helpers serve only the first
     * two tests.
     */
    private SCLoginResult other, me;
    private Activity main, profile;
    private RecyclerView grid;

    /** Opens the other user's profile from the main screen as the app's links do (by id). */
    private void openProfile(String otherName, String myName) {
        other = Screens.signedIn(otherName);
        People.post(other.getToken(), "by " + otherName);
        // The story is what lights the ring, imageViewHoloCircle, that the wait below requires.
        Screens.call(other.getToken(), "POST", "stories/upload", "type", "op", "contentUrls", "story-picture/s.jpeg");
        me = Screens.signedIn(myName);
        main = Screens.next(Screens.launch());
        // Opens the profile by user id, the way the app's links do, instead of tapping through a
        // list.
        BAProfileActivity.showProfileWithUserId(main, other.getUser().getId());
        profile = Screens.next(main);
        Screens.pass(400);
        grid = profile.findViewById(R.id.recyclerViewProfile);
        // A bound header with a visible ring means both the profile and the owner's story have
        // loaded.
        Screens.await(() -> grid.getVisibility() == View.VISIBLE && People.item(grid, 0, R.id.layoutFollowProfile) != null
                && People.item(grid, 0, R.id.imageViewHoloCircle).getVisibility() == View.VISIBLE);
    }

    /** What the backend tells the viewer about the other user. */
    private JsonObject otherAsSeen() {
        // searchUserId asks about the owner as the viewer sees them. The returned user holds
        // followersCount and the followed list that notified reads.
        return Screens.call(me.getToken(), "GET", "users/profile", "userId", me.getUser().getId(), "searchUserId", other.getUser().getId())
                .getAsJsonObject().getAsJsonObject("user");
    }

    @Test
    public void followNotifyUnfollowStoryAndMessage() throws Exception {
        openProfile("j18_star1", "j18_fan1");
        Screens.draw(profile, "target/screenshots/profile-other.png");
        TextView follow = People.item(grid, 0, R.id.buttonProfileFollow);
        assertEquals("FOLLOW", follow.getText().toString());
        People.item(grid, 0, R.id.layoutFollowProfile).performClick();
        Screens.await(() -> "FOLLOWING".contentEquals(follow.getText()));
        // One follow makes one follower. Following also turns post notifications on, shown by the
        // server flag and the enabled bell.
        assertEquals(1, otherAsSeen().get("followersCount").getAsInt());
        assertTrue(notified());
        assertEquals(R.mipmap.ico_notify_enable, bell());

        // The bell turns post notifications off through its sheet, and on again with a tap.
        profile.findViewById(R.id.menu_notify).performClick();
        // Turning notifications off goes through the sheet's option and the bell is awaited.
        // Turning them on is a single tap: the bell changes at once while the server flag is
        // awaited.
        Screens.tapInDialog("Turn Off Post Notifications");
        Screens.await(() -> bell() == R.mipmap.ico_notify_disable);
        assertFalse(notified());
        profile.findViewById(R.id.menu_notify).performClick();
        assertEquals(R.mipmap.ico_notify_enable, bell());
        Screens.await(this::notified);

        // Unfollowing asks for confirmation, so nothing changes until Unfollow is chosen in the
        // dialog.
        People.item(grid, 0, R.id.layoutFollowProfile).performClick();
        Screens.tapInDialog("Unfollow");
        Screens.await(() -> otherAsSeen().get("followersCount").getAsInt() == 0);
        assertEquals("FOLLOW", follow.getText().toString());

        // The ring shows the story; the avatar opens it. "Message" opens the chat with this user.
        People.item(grid, 0, R.id.imageViewProfile).performClick();
        assertEquals(SCStoryActivity.class, Screens.next(profile).getClass());
        // The chat screen must be keyed by the owner's user id.
        People.item(grid, 0, R.id.ll_message_profile).performClick();
        Activity chat = Screens.next(profile);
        assertEquals(P2PMessageActivity.class, chat.getClass());
        assertEquals(other.getUser().getId(), chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void menuCopiesUrlShowsCodeReportsAndBlocks() {
        openProfile("j18_star2", "j18_fan2");
        profile.findViewById(R.id.ll_menu_profile).performClick();
        // The copied address ends with the owner's username, not the user id.
        Screens.tapInDialog("Copy Profile URL");
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://portal-a.example/u/j18_star2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        profile.findViewById(R.id.ll_menu_profile).performClick();
        Screens.tapInDialog("Show Social Code");
        assertEquals(BABattleCodeUserActivity.class, Screens.next(profile).getClass());

        profile.findViewById(R.id.ll_menu_profile).performClick();
        Screens.tapInDialog("Report Abuse");
        // report is given a reason and the note expected once the report has been sent.
        Screens.report("spam account", "Report Sent");

        profile.findViewById(R.id.ll_menu_profile).performClick();
        // Block is tapped twice: once in the menu sheet and once in the dialog that confirms it.
        Screens.tapInDialog("Block");
        Screens.tapInDialog("Block");
        Screens.await(() -> Screens.dialogShows("Blocked"));
        assertTrue(blocked());
        profile.findViewById(R.id.ll_menu_profile).performClick();
        Screens.tapInDialog("Unblock");
        Screens.await(() -> Screens.dialogShows("Unblocked"));
        assertFalse(blocked());
    }

    /** A @name in a bio opens that profile by name; a name nobody has is reported and closes the screen. */
    @Test
    public void mentionOpensProfileByNameAndUnknownNameIsReported() {
        // The mentioned user must exist before the tap. The second mentioned name is never signed
        // in, so no user has it.
        Screens.signedIn("j18_named");
        me = Screens.signedIn("j18_bio");
        Screens.call(me.getToken(), "PUT", "users/profile", "userId", me.getUser().getId(), "email", "j18_bio@mail.example",
                "username", "j18_bio", "name", "Bio", "bio", "ask @j18_named or @j18_nobody");
        main = Screens.next(Screens.launch());
        RecyclerView mine = People.meTab(main, R.id.textViewProfileBio);
        Screens.await(() -> People.item(mine, 0, R.id.textViewProfileBio).getVisibility() == View.VISIBLE);
        TextView bio = People.item(mine, 0, R.id.textViewProfileBio);

        // Tapping the span opens the profile by username, and its title shows that name.
        Screens.tapLink(bio, "@j18_named");
        profile = Screens.next(main);
        Screens.pass(400);
        grid = profile.findViewById(R.id.recyclerViewProfile);
        Screens.await(() -> grid.getVisibility() == View.VISIBLE && People.item(grid, 0, R.id.layoutFollowProfile) != null);
        assertEquals("j18_named", ((TextView) profile.findViewById(R.id.textViewTitleProfile)).getText().toString());

        // The bio on the main screen stays bound under the profile screen opened above it, so it
        // can be tapped again.
        Screens.tapLink(bio, "@j18_nobody");
        Activity missing = Screens.next(main);
        Screens.pass(400);
        // An unknown name still opens a screen, which then reports the name in a dialog. OK closes
        // that screen.
        Screens.await(() -> Screens.dialogShows("j18_nobody does not exist!"));
        Screens.tapInDialog("OK");
        assertTrue(missing.isFinishing());
    }

    /** The resource the bell shows. */
    private int bell() {
        // Maps the bell's background drawable back to a resource id so it can be compared with the
        // mipmap ids.
        return Screens.resId(profile.findViewById(R.id.imageButtonNotify).getBackground());
    }

    private boolean notified() {
        // Reads the first entry of the followed list, so it applies only while the viewer follows
        // the owner.
        return otherAsSeen().getAsJsonArray("followed").get(0).getAsJsonObject().get("notified").getAsBoolean();
    }

    private boolean blocked() {
        return Screens.call(me.getToken(), "GET", "users/check-block-status", "blockerId", me.getUser().getId(), "blockeeId", other.getUser().getId())
                .getAsJsonObject().get("blocked").getAsBoolean();
    }
}
