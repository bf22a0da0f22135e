/*
 * Drives open screens with the broadcasts and event-bus posts they listen for, then waits with
 * Ui.await until what they show or post has changed. Each test makes a user through Screens, opens
 * one screen and sends signals through the application context held in app, so every receiver
 * registered by then hears them. The helpers read the result back: HomeKeys collects home-key
 * events, shownDialogWith checks the newest dialog, inFeedRow finds a view in the row showing some
 * text, and shownStars counts visible stars. JUnit runs Ui's fresh-process setup before setUp
 * here.
 */
package com.bravilin.hyperion.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BALogInActivity;
import com.bravilin.hyperion.activity.BAReportTypeActivity;
import com.bravilin.hyperion.activity.BAStarredBattleActivity;
import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.eventbus.BAEventHomeKey;
import com.bravilin.hyperion.fragment.BAFeedContainerFragment;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The receivers every screen has, the start screen's log-in receiver, and the app's own local broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class ReceiversTest extends Ui {
    /**
     * The application context; broadcasts sent through it reach every receiver an open screen has
     * registered.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Keeps isAppVisible of each home-key event in delivery order. Delivery is on the main thread,
     * so the list only grows while the main looper runs, which is why the test waits on it instead
     * of reading it at once.
     */
    public static class HomeKeys {
        final List<Boolean> visible = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(BAEventHomeKey e) {
            visible.add(e.isAppVisible());
        }
    }

    /**
     * Gives the newest dialog only when it is showing and a view in its window shows the text,
     * else null; a dialog still open beneath a newer one is not found.
     */
    static Dialog shownDialogWith(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && Screens.text(d.getWindow().getDecorView(), text) != null ? d : null;
    }

    @Test
    public void everyScreenReportsTheHomeKeyAndWarnsOnceWhenTheNetworkDrops() {
        Screens.signedIn("recv_home");
        HomeKeys keys = new HomeKeys();
        BAEventBusHelper.register(keys);
        // setup() takes the screen through create, start and resume, so its receivers are in place
        // before anything is sent.
        ActivityController<BAReportTypeActivity> screen = Robolectric.buildActivity(BAReportTypeActivity.class).setup();

        // Home: the system closes its dialogs for the home key; coming back reports the app visible again.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        // The exact list asserted below, [false, true], shows the recentapps reason posts nothing;
        // only the homekey reason posts the hidden event.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Ui.await(() -> !keys.visible.isEmpty());
        // Leaving and returning through the full lifecycle is what makes the screen post the
        // second event, with the app visible.
        screen.pause().stop().restart().resume();
        Ui.await(() -> keys.visible.size() == 2);
        assertEquals(List.of(false, true), keys.visible);
        BAEventBusHelper.unregister(keys);

        // The network comes and goes: only a drop warns, and a second drop doesn't stack another warning.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sent while the connectivity manager still reports an active network, so this change is
        // no drop and no warning may appear.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.await(() -> true);
        assertEquals(null, shownDialogWith("Internet Disconnected!"));
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.await(() -> shownDialogWith("Internet Disconnected!") != null);
        Dialog warning = shownDialogWith("Internet Disconnected!");
        // A second drop while the warning shows: the newest dialog must still be that same object,
        // so no new dialog was made.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.await(() -> true);
        assertEquals(warning, ShadowDialog.getLatestDialog());
        warning.findViewById(R.id.btn_pos).performClick();
        assertFalse(warning.isShowing());
        // After the warning is dismissed a further drop shows it again, so the once-only rule
        // holds only while a warning is on screen.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.await(() -> shownDialogWith("Internet Disconnected!") != null);
    }

    @Test
    public void startScreenClosesOnceTheLogInSucceeds() {
        Screens.signedUp("recv_login");
        Activity init = Screens.next(Screens.launch());
        assertEquals(InitActivity.class, init.getClass());
        init.findViewById(R.id.layoutTerms).performClick();
        init.findViewById(R.id.buttonLogIn).performClick();
        Activity logIn = Screens.next(init);
        assertEquals(BALogInActivity.class, logIn.getClass());
        ((EditText) logIn.findViewById(R.id.editTextAccount)).setText("recv_login");
        ((EditText) logIn.findViewById(R.id.editTextPassword)).setText("secret1");
        logIn.findViewById(R.id.buttonLogin).performClick();
        Ui.await(logIn::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(logIn).getNextStartedActivity().getComponent().getClassName());
        // InitActivity did not log in itself, yet it finishes too: it ends on hearing the
        // successful log-in.
        assertTrue(init.isFinishing());
    }

    /** The shown view with this id in the feed row that shows the text. */
    static View inFeedRow(View root, String text, int id) {
        // Climbs from the view showing the text through its parents until one contains a view with
        // the id (findViewById checks the view itself too); when each row holds the id, the
        // nearest such ancestor is this row, so the id is not taken from another row. Null when
        // the text is not shown or no ancestor holds the id.
        View v = Screens.textContaining(root, text);
        while (v != null && v.findViewById(id) == null) v = (View) v.getParent();
        return v == null ? null : v.findViewById(id);
    }

    @Test
    public void feedListCountsCommentsAndFollowsFromTheBroadcasts() throws Exception {
        SCLoginResult friend = Screens.signedIn("recv_friend");
        String post = Api.battle(friend.getUser().getId(), "type", "op", "caption", "friend's broadcast post");
        SCLoginResult me = Screens.signedIn("recv_feedme");
        Screens.call(me.getToken(), "POST", "follows", "followingId", friend.getUser().getId());
        MainActivity main = OlderFragmentsTest.host(BAFeedContainerFragment.newInstance(0));
        View root = main.findViewById(R.id.containerMain);
        Ui.await(() -> Screens.textContaining(root, "friend's broadcast post") != null);
        TextView comments = (TextView) inFeedRow(root, "friend's broadcast post", R.id.textViewComment);
        assertEquals("Comment", comments.getText().toString());
        // With no comments the counter shows the word Comment rather than 0, and the follow
        // control is hidden because the follow was made before the feed loaded.
        assertEquals(View.GONE, inFeedRow(root, "friend's broadcast post", R.id.layoutFollowLeft).getVisibility());

        // A comment posted elsewhere, then an unfollow from a profile: the row counts it and offers to follow again.
        BANotificationHelper.sendCommentSucces(main, post);
        BANotificationHelper.sendUnfollowBroadCast(main, friend.getUser().getId());
        Ui.await(() -> inFeedRow(root, "friend's broadcast post", R.id.layoutFollowLeft).getVisibility() == View.VISIBLE);
        // The row is looked up again for each read, so a rebound row is still found; the count
        // goes from Comment to 1 here and back to Comment after the delete below.
        assertEquals("1", ((TextView) inFeedRow(root, "friend's broadcast post", R.id.textViewComment)).getText().toString());

        BANotificationHelper.sendDeleteCommentSuccess(main, post);
        BANotificationHelper.sendfollowBroadCast(main, friend.getUser().getId(), "recv_friend");
        Ui.await(() -> inFeedRow(root, "friend's broadcast post", R.id.layoutFollowLeft).getVisibility() == View.GONE);
        assertEquals("Comment", ((TextView) inFeedRow(root, "friend's broadcast post", R.id.textViewComment)).getText().toString());
    }

    /**
     * Counts visible stars among the list's attached children only, so rows not laid out are
     * missed; the TALL screen lets every row here lay out at once.
     */
    static int shownStars(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View star = list.getChildAt(i).findViewById(R.id.imageViewStarStarredBattle);
            if (star != null && star.getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    @Test
    public void starredBattlesDropTheStarOnTheUnstarBroadcast() {
        SCLoginResult me = Screens.signedIn("recv_starrer");
        String first = Api.battle(me.getUser().getId(), "type", "op");
        String second = Api.battle(me.getUser().getId(), "type", "op");
        // Both posts are starred on the backend before the screen opens, so its first load lists
        // two starred rows.
        for (String id : new String[]{first, second}) Screens.call(me.getToken(), "PUT", "users/timeline/star", "postId", id);
        Activity starred = Screens.start(new Intent(app, BAStarredBattleActivity.class)
                .putExtra("BA_INTENT_USERID", me.getUser().getId()).putExtra("BA_INTENT_USERNAME", "recv_starrer"));
        RecyclerView list = starred.findViewById(R.id.recyclerViewStarredBattle);
        Ui.await(() -> shownStars(list) == 2);
        BANotificationHelper.sendStarBattleNotification(starred, second, false);
        Ui.await(() -> shownStars(list) == 1);
        BANotificationHelper.sendStarBattleNotification(starred, second, true);
        Ui.await(() -> shownStars(list) == 2);
    }

    @Test
    public void meTabDropsADeletedPostAndReloadsTheHeaderOnMenuVisibility() {
        SCLoginResult me = Screens.signedIn("recv_metab");
        Api.battle(me.getUser().getId(), "type", "op", "caption", "older");
        String newest = Api.battle(me.getUser().getId(), "type", "op", "caption", "newest");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabMe).performClick();
        Ui.await(() -> main.findViewById(R.id.recyclerViewProfile) != null);
        RecyclerView grid = main.findViewById(R.id.recyclerViewProfile);
        // At least three items: the two posts plus the profile header, where the bio appears
        // later.
        Ui.await(() -> grid.isShown() && grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 3);
        // The count before the delete; the broadcast must take away exactly one item, for example
        // 3 before and 2 after.
        int items = grid.getAdapter().getItemCount();

        BANotificationHelper.sendDeleteTimeLineNotification(main, newest);
        Ui.await(() -> grid.getAdapter().getItemCount() == items - 1);

        // The profile changes on the backend only, so the new bio appears only once the
        // menu-visibility broadcast makes the screen load its header again.
        Screens.call(me.getToken(), "PUT", "users/profile", "email", "recv_metab@mail.example", "username", "recv_metab", "bio", "bio from the web");
        BANotificationHelper.sendMenuVisibilityChange(main, true);
        Ui.await(() -> Screens.text(grid, "bio from the web") != null);
    }
}
