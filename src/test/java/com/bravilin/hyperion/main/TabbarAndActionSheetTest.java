/*
 * Drives the signed-in MainActivity under Robolectric to check two pieces of UI. The first test
 * checks that only one tab is selected at a time and how the unread badge is formatted. The second
 * follows a user from a profile screen, then unfollows through the action sheet. It checks the
 * follow button's label in the app and the follower count read back from the server through
 * Screens.call. The sheetRow and followers helpers carry the dialog lookups and server reads for
 * that second test.
 */
package com.bravilin.hyperion.main;

import static com.bravilin.hyperion.chat.People.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.chat.People;
import com.bravilin.hyperion.entity.SCLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules of the main tab bar (view.BATabbarView) and of the action sheet (view.iOSDialog.ActionSheetDialog). */
@RunWith(RobolectricTestRunner.class)
public class TabbarAndActionSheetTest {

    @Test
    public void tabBarSelectsOneTabAndBadgesTheUnreadCount() {
        MainActivity main = MainActivityTest.main("tabbar_rule_user");
        int[] tabs = {R.id.tabFeed, R.id.tabDiscover, R.id.tabActivity, R.id.tabMe};
        main.findViewById(R.id.tabActivity).performClick();
        // For each of the four tabs, isSelected must equal whether it is the Activity tab, so one
        // loop checks both that the clicked tab is selected and that the other three are not.
        for (int tab : tabs) assertEquals(tab == R.id.tabActivity, main.findViewById(tab).isSelected());
        // The centre "+" starts a post and is never the selected tab.
        main.findViewById(R.id.fl_tab_post).performClick();
        assertFalse(main.findViewById(R.id.fl_tab_post).isSelected());
        // Tapping the post button leaves the earlier selection in place rather than clearing it.
        assertTrue(main.findViewById(R.id.tabActivity).isSelected());

        TextView badge = main.findViewById(R.id.textViewUnreadActivity);
        // The badge shows small counts as they are: 7 gives "7". A count of 120 is capped to
        // "99+", and 0 hides the badge with GONE rather than INVISIBLE.
        main.updateTabbar(7);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("7", badge.getText().toString());
        main.updateTabbar(120);
        assertEquals("99+", badge.getText().toString());
        main.updateTabbar(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** The rows of the action sheet showing now: its title first when it has one, then the items, then Cancel. */
    static TextView sheetRow(String text) {
        // Searches the latest dialog's whole decor view for a view with this text, so the title
        // row, item rows and Cancel are all found the same way.
        TextView row = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Throws with the row's text so that a missing row fails with a clear message instead of a
        // null pointer later.
        if (row == null) throw new AssertionError("no row " + text);
        return row;
    }

    static int followers(SCLoginResult asker, SCLoginResult user) {
        // Reads the user's followersCount from the profile the server returns to the asker; id
        // comes from the static import of People.id.
        return Screens.call(asker.getToken(), "GET", "users/profile", "searchUserId", id(user)).getAsJsonObject().getAsJsonObject("user").get("followersCount").getAsInt();
    }

    @Test
    public void actionSheetItemRunsItsCallbackAndCancelDoesNot() {
        SCLoginResult bob = People.signUp("sheet_rule_bob");
        SCLoginResult ann = People.signUp("sheet_rule_ann");
        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        Activity profile = People.profile(main, bob);
        View follow = profile.findViewById(R.id.layoutFollowProfile);
        TextView followText = profile.findViewById(R.id.buttonProfileFollow);
        follow.performClick();
        // The follow request is asynchronous, so the test waits for the label before asking the
        // server.
        Screens.await(() -> "FOLLOWING".contentEquals(followText.getText()));
        assertEquals(1, followers(ann, bob));

        // Tapping FOLLOWING asks first; Cancel leaves things as they are.
        follow.performClick();
        // Only checks that the sheet's title names the user; sheetRow throws if it is absent.
        sheetRow("Unfollow sheet_rule_bob?");
        sheetRow("Cancel").performClick();
        // Cancel must close the sheet and leave the label at FOLLOWING, with no unfollow sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("FOLLOWING", followText.getText().toString());

        follow.performClick();
        sheetRow("Unfollow").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The label changes to FOLLOW right after the tap, but the server count is only awaited
        // because the request finishes later.
        assertEquals("FOLLOW", followText.getText().toString());
        Screens.await(() -> followers(ann, bob) == 0);
    }
}
