/*
 * Starts retired screens of the older app directly by intent after signing in a user, and checks
 * their effects both on screen and on the backend. follows reads a profile through the API to
 * confirm a follow made from a row. The other checks use the shadowed activity's result, its next
 * started activity and the latest toast.
 */
package com.bravilin.hyperion.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAAddFriendsActivity;
import com.bravilin.hyperion.activity.BACommentActivity;
import com.bravilin.hyperion.activity.BARecommendActivity;
import com.bravilin.hyperion.activity.BAReportTypeActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Older screens nothing opens any more, each started by its own intent: recommendations, report type, add friends, comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class OlderScreensTest extends Ui {

    static boolean follows(SCLoginResult who, String username) {
        // Reads the profile with the viewer's token. The user's followed entry counts as a follow
        // only when it is a non-empty array; a missing or differently shaped entry counts as not
        // following.
        JsonElement followed = Screens.call(who.getToken(), "GET", "users/profile/" + username).getAsJsonObject()
                .getAsJsonObject("user").get("followed");
        return followed != null && followed.isJsonArray() && followed.getAsJsonArray().size() > 0;
    }

    @Test
    public void recommendationsAreRankedByFollowersAndFollowFromTheRow() throws Exception {
        SCLoginResult star = Screens.signedIn("rec_star");
        SCLoginResult rising = Screens.signedIn("rec_rising");
        // Six fans follow the star, five of them the rising one too: both rank above the many users of other tests.
        for (int i = 1; i <= 6; i++) {
            SCLoginResult f = Screens.signedIn("rec_fan" + i);
            Screens.call(f.getToken(), "POST", "follows", "followingId", star.getUser().getId());
            // Fans 2 to 6 also follow rising, so star has 6 followers and rising 5, and star must
            // rank first.
            if (i > 1) Screens.call(f.getToken(), "POST", "follows", "followingId", rising.getUser().getId());
        }
        SCLoginResult me = Screens.signedIn("rec_me");

        Activity recommend = Screens.start(intent(BARecommendActivity.class));
        RecyclerView list = recommend.findViewById(R.id.recyclerViewRecommend);
        Ui.await(() -> Screens.text(list, "rec_star") != null && Screens.text(list, "rec_rising") != null);
        View starRow = MusicTest.rowOf(list, "rec_star"), risingRow = MusicTest.rowOf(list, "rec_rising");
        // The star row must be attached before the rising row.
        assertTrue(list.indexOfChild(starRow) < list.indexOfChild(risingRow));

        Ui.inRow(list, "rec_rising", R.id.buttonFollowRecommend).performClick();
        Ui.await(() -> follows(me, "rec_rising"));
        // After the follow the row's button shows the unfollow picture.
        assertEquals(R.mipmap.btn_unfollow, Screens.resId(Ui.inRow(list, "rec_rising", R.id.buttonFollowRecommend).getBackground()));

        // Back does nothing; Done opens the main screen and closes this one.
        recommend.onBackPressed();
        // Back is ignored: the screen does not finish.
        assertTrue(!recommend.isFinishing());
        recommend.findViewById(R.id.layoutDoneRecommend).performClick();
        // Done starts MainActivity and finishes this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(recommend).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recommend.isFinishing());
    }

    @Test
    public void reportTypeReturnsThePickedType() throws Exception {
        Screens.signedIn("report_me");
        Activity report = Screens.start(intent(BAReportTypeActivity.class));
        // Picking the request row finishes with RESULT_OK and the type's label in
        // BA_INTENT_TYPE_REPORT.
        report.findViewById(R.id.layoutRequest).performClick();
        assertTrue(report.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        assertEquals("Request", shadowOf(report).getResultIntent().getStringExtra("BA_INTENT_TYPE_REPORT"));
    }

    @Test
    public void addFriendsSearchesPeopleAndFollows() throws Exception {
        Screens.signedIn("addf_target");
        SCLoginResult me = Screens.signedIn("addf_me");
        Activity add = Screens.start(intent(BAAddFriendsActivity.class));
        EditText search = add.findViewById(R.id.editTextAddFriend);
        // A prefix of the user name is the term; the search action runs it as the keyboard key
        // would.
        search.setText("addf_tar");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup results = add.findViewById(R.id.search_view);
        Ui.await(() -> Screens.text(results, "addf_target") != null);
        // Climbs from the name text until an ancestor holds the follow button, that is the result
        // row.
        View row = Screens.text(results, "addf_target");
        while (row.findViewById(R.id.imageButtonFollowFeatured) == null) row = (View) row.getParent();
        row.findViewById(R.id.imageButtonFollowFeatured).performClick();
        Ui.await(() -> follows(me, "addf_target"));
        Screens.draw(add, "target/screenshots/legacy-add-friends.png");
    }

    @Test
    public void commentsOfAPostShowAndANewOneIsPosted() throws Exception {
        SCLoginResult author = Screens.signedIn("cmt_author");
        SCLoginResult friend = Screens.signedIn("cmt_friend");
        String post = Api.battle(author.getUser().getId(), "caption", "my battle");
        // The friend's comment is seeded before the screen opens, so the first load must show it
        // with the friend's name.
        Screens.call(friend.getToken(), "POST", "comments", "postId", post, "content", "nice flow");
        Screens.signedIn("cmt_me");

        // The post id and its author's id reach the screen only as these intent extras.
        Activity comments = Screens.start(intent(BACommentActivity.class).putExtra("BA_INTENT_BATTLEID", post)
                .putExtra("BA_INTENT_USER1_ID", author.getUser().getId()));
        RecyclerView list = comments.findViewById(R.id.recyclerViewComment);
        Ui.await(() -> Screens.textContaining(list, "nice flow") != null);
        assertNotNull(Screens.text(list, "cmt_friend"));

        // An empty comment is refused; a real one is posted and listed.
        comments.findViewById(R.id.buttonPost).performClick();
        // Posting with an empty field shows this toast and posts nothing.
        assertEquals("Comment cannot not be empty!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.editTextComment)).setText("straight fire");
        comments.findViewById(R.id.buttonPost).performClick();
        Ui.await(() -> Screens.textContaining(list, "straight fire") != null);
        // The new comment must also reach the backend, read here with the author's token.
        Ui.await(() -> Screens.call(author.getToken(), "GET", "posts/" + post + "/comments").toString().contains("straight fire"));
        Screens.draw(comments, "target/screenshots/legacy-comments.png");
    }
}
