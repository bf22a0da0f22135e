/*
 * Exercises MainActivity as the launcher opens it for a new user: switching its four tabs, a photo
 * picked from the plus button reaching the preview screen, the log-out and unread local
 * broadcasts, and scanned codes arriving on the event bus. main signs a user up and launches the
 * app, and shownTab finds which fragment in the main container is not hidden. The tab and preview
 * tests also draw screenshots under target/screenshots. The class does not extend Ui, so it relies
 * on Screens' helpers alone.
 */
package com.bravilin.hyperion.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCPreviewPhotoActivity;
import com.bravilin.hyperion.chat.People;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.eventbus.BAEventBattleCodeScan;
import com.bravilin.hyperion.fragment.MeFragment;
import com.bravilin.hyperion.fragment.SCActivityFragment;
import com.bravilin.hyperion.fragment.SCDiscoverFragment;
import com.bravilin.hyperion.fragment.feeds.SCHomeFragment;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.view.BATabbarView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signs {@code username} up and opens the app as the launcher does: MainActivity on its Feed tab. */
    static MainActivity main(String username) {
        People.signUp(username);
        return (MainActivity) Screens.next(Screens.launch());
    }

    /** The fragment in the main container that is showing. */
    static Fragment shownTab(MainActivity main) {
        // Tabs share containerMain and are hidden rather than removed when another is chosen, so
        // the shown tab is the first fragment there that is not hidden; null when none is.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.containerMain && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchBetweenFeedDiscoverActivityAndMe() throws Exception {
        People.post(People.signUp("tabs_user"), "First post");
        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        BATabbarView tabbar = main.findViewById(R.id.tabbar);
        assertTrue(shownTab(main) instanceof SCHomeFragment);
        // Waits until a view with the layoutShare id exists before the first screenshot is drawn.
        Screens.await(50, () -> main.findViewById(R.id.layoutShare) != null);
        Screens.draw(main, "target/screenshots/main-feed.png");

        // The three arrays line up by index. The run ends back on Feed, where it began, and skips
        // that last screenshot because the feed was drawn above.
        int[] tabs = {R.id.tabDiscover, R.id.tabActivity, R.id.tabMe, R.id.tabFeed};
        Class<?>[] fragments = {SCDiscoverFragment.class, SCActivityFragment.class, MeFragment.class, SCHomeFragment.class};
        String[] names = {"discover", "activity", "me", "feed"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Screens.await(() -> true);
            assertEquals(fragments[i], shownTab(main).getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
            if (i < 3) Screens.draw(main, "target/screenshots/main-" + names[i] + ".png");
        }
        assertEquals(BATabbarView.TAB_FEED, tabbar.getSelectedTab());
        // Each tab's fragment is made once and then kept: Feed, Discover, Activity, Me.
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.containerMain).count());
    }

    @Test
    public void plusOpensPictureSelectorAndPickedPhotoGoesToPreview() throws Exception {
        MainActivity main = main("plus_user");
        // The selector ignores a tap within 600 ms of the clock's start as a double tap; a person taps later.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        main.findViewById(R.id.fl_tab_post).performClick();
        Activity selector = Screens.next(main);
        assertEquals(PictureSelectorSupporterActivity.class, selector.getClass());

        // The user picks one photo: the selector hands it to the listener MainActivity gave it.
        String photo = Screens.pictureFile(main.getCacheDir(), "picked.png", Color.rgb(30, 120, 200), 400, 300);
        LocalMedia media = LocalMedia.generateLocalMedia(main, photo);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the selector's stored result listener directly, as the selector would after a
        // pick, instead of driving its screens; the selector is then closed by hand.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        selector.finish();

        // The listener started the preview from MainActivity, so it is the next screen started
        // there.
        Activity preview = Screens.next(main);
        assertEquals(SCPreviewPhotoActivity.class, preview.getClass());
        RecyclerView photos = preview.findViewById(R.id.rv_photos);
        assertEquals(1, photos.getAdapter().getItemCount());
        // The adapter holds its one photo at once, but the image arrives later, so the wait is for
        // a child whose image view has a drawable.
        Screens.await(() -> photos.getChildCount() == 1
                && ((ImageView) photos.getChildAt(0).findViewById(R.id.iv_preview_photo)).getDrawable() != null);
        Screens.draw(preview, "target/screenshots/main-plus-preview.png");
    }

    @Test
    public void logOutBroadcastClosesMain() {
        MainActivity main = main("logout_signal_user");
        // Sent through the local broadcast manager, not the system; nothing else is needed for
        // main to finish.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("BA_BROADCAST_LOG_OUT"));
        Screens.await(main::isFinishing);
    }

    @Test
    public void unreadBroadcastRefreshesTheActivityBadge() throws Exception {
        SCLoginResult fan = Screens.signedIn("badge_fan");
        SCLoginResult fan2 = Screens.signedIn("badge_fan2");
        MainActivity main = main("badge_user");
        String me = Screens.backend().userId("badge_user");
        TextView badge = main.findViewById(R.id.textViewUnreadActivity);
        Screens.await(() -> true);
        // No one has followed this user yet, so the badge is hidden.
        assertEquals(View.GONE, badge.getVisibility());

        Screens.call(fan.getToken(), "POST", "follows", "followingId", me);
        // The broadcast carries no count; on it the screen fetches the unread count again, which
        // now includes the follow just made, giving 1, and 2 after the second follower.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("BA_LOCAL_BROADCAST_UPDATE_UNREAD"));
        Screens.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        Screens.call(fan2.getToken(), "POST", "follows", "followingId", me);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("BA_LOCAL_BROADCAST_UPDATE_UNREAD"));
        Screens.await(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    public void scannedSocialCodeOpensThatProfile() {
        SCLoginResult other = Screens.signedIn("scanned_user");
        MainActivity main = main("scanner_user");
        String id = other.getUser().getId();

        // The newer code form is the new prefix, the username, the id and a qrcode part; its id
        // opens that user's profile.
        BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(main.getString(R.string.url_qr_prefix_new) + "scanned_user/" + id + "/qrcode"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BAProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("BA_INTENT_USERID"));

        // The older form, the old prefix with only the id, opens the same profile.
        BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(main.getString(R.string.url_qr_prefix) + id));
        assertEquals(id, shadowOf(main).getNextStartedActivity().getStringExtra("BA_INTENT_USERID"));

        // Anything else is not a social code.
        BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan("https://elsewhere.example/x"));
        Screens.await(() -> true);
        // An address with neither prefix starts nothing and shows the invalid-code message in the
        // app's own toast view.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.textViewToast);
        assertEquals(main.getString(R.string.msg_invalid_qr_code), toast.getText().toString());
    }
}
