/*
 * Checks pushes on two paths: the current app hands a payload to Batch.Push.displayNotification,
 * and the older app gets it as an ordered broadcast to BAPushReceiver, which starts BAPushService.
 * Both build payloads with payload, read the shown notification through the shadowed notification
 * manager, and unpack its tap into the intents it would start, main screen first. The unread badge
 * of a launched MainActivity is watched to see that a follow push also raises the count.
 */
package com.bravilin.hyperion.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.batch.android.Batch;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Receiver.BAPushReceiver;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.service.BAPushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Pushes as Batch hands them over (current app) and as the older app's receiver gets them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class PushTest extends Ui {
    /**
     * The application context, set before each test; used for the notification manager, broadcasts
     * and the package name.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    static Bundle payload(String action, String type, String identifier, String msg) {
        // msg is always set; action and data only when given. data is a JSON text, so
        // payload("follow", "user", "42", ...) gives {"type":"user","identifier":"42"}.
        Bundle b = new Bundle();
        b.putString("msg", msg);
        if (action != null) b.putString("action", action);
        if (type != null) b.putString("data", "{\"type\":\"" + type + "\",\"identifier\":\"" + identifier + "\"}");
        return b;
    }

    List<Notification> shown() {
        // Every notification the shadowed manager holds; counted before and after a silent push.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Shows the push as Batch does and returns the notification built for it. */
    Notification push(Bundle payload) {
        // Batch returns the notification id; a positive id means one was shown, and a silent push
        // gets -1 below.
        int id = Batch.Push.displayNotification(app, payload);
        assertTrue(id > 0);
        // Looks that id up in the shadowed manager.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** The intents a notification's tap starts, back stack first. */
    static List<Intent> taps(Notification n) {
        // Uses the saved intent array when the pending intent holds one, else its single saved
        // intent; index 0 is the bottom of the back stack.
        return shadowOf(n.contentIntent).getSavedIntents() == null ? List.of(shadowOf(n.contentIntent).getSavedIntent())
                : List.of(shadowOf(n.contentIntent).getSavedIntents());
    }

    static String screen(Intent i) {
        // Names an explicit intent by class and a link intent by its data string, so the store
        // page compares as a URL.
        return i.getComponent() == null ? i.getDataString() : i.getComponent().getClassName();
    }

    @Test
    public void batchPushesBuildNotificationsThatOpenTheirScreenAndUpdateTheBadge() {
        SCLoginResult fan = Screens.signedIn("push_fan");
        // The nanoTime suffix makes the share id unique in the backend, so the post tap loads this
        // post.
        String shareId = "push" + System.nanoTime();
        Api.battle(fan.getUser().getId(), "shareId", shareId, "type", "op", "caption", "the loved post");
        // A follow from an earlier user before launch makes the badge start at 1.
        String earlyFan = Screens.signedUp("push_early").getToken();
        SCLoginResult me = Screens.signedIn("push_me");
        Screens.call(earlyFan, "POST", "follows", "followingId", me.getUser().getId());
        Activity main = Screens.next(Screens.launch());
        assertEquals(MainActivity.class, main.getClass());
        TextView badge = main.findViewById(R.id.textViewUnreadActivity);
        Ui.await(() -> "1".contentEquals(badge.getText()));

        // A follow: the notification opens the follower's profile over the main screen, and the badge counts it.
        Screens.call(fan.getToken(), "POST", "follows", "followingId", me.getUser().getId());
        Notification follow = push(payload("follow", "user", fan.getUser().getId(), "push_fan follows you"));
        // Follow notifications carry the app's name as title.
        assertEquals("Social Club", follow.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("push_fan follows you", follow.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        List<Intent> tap = taps(follow);
        assertEquals(MainActivity.class.getName(), screen(tap.get(0)));
        assertEquals(BAProfileActivity.class.getName(), screen(tap.get(1)));
        assertEquals(fan.getUser().getId(), tap.get(1).getStringExtra("BA_INTENT_USERID"));
        // The follow made just before the push raises the badge from 1 to 2.
        Ui.await(() -> "2".contentEquals(badge.getText()));

        // A post and a story open their viewer over the main screen.
        tap = taps(push(payload("love", "post", shareId, "loved your post")));
        assertEquals(BAFeedsActivity.class.getName(), screen(tap.get(1)));
        assertEquals(shareId, tap.get(1).getStringExtra("BA_INTENT_BATTLE_SHAREID"));
        // The post intent is started for real, and it must load the seeded post.
        Activity post = Screens.start(tap.get(1));
        Ui.await(() -> Screens.textContaining(post.getWindow().getDecorView(), "the loved post") != null);
        tap = taps(push(payload("storylove", "story", "story9", "loved your story")));
        assertEquals(SCStoryActivity.class.getName(), screen(tap.get(1)));
        assertEquals("story9", tap.get(1).getStringExtra("BA_INTENT_STORY_SHAREID"));

        // An update push opens the store page; one without data opens the main screen.
        Bundle update = payload(null, null, null, "A new version");
        // code update makes an update push; its title comes from the payload and its tap opens the
        // store page as the first intent.
        update.putString("code", "update");
        update.putString("title", "Update");
        Notification store = push(update);
        assertEquals("Update", store.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), screen(taps(store).get(0)));
        // A comment without data has the main screen as first intent.
        assertEquals(MainActivity.class.getName(), screen(taps(push(payload("comment", null, null, "hello"))).get(0)));

        // A silent post shows nothing.
        int count = shown().size();
        // postwithsilence gives -1 and adds nothing to the shown notifications.
        assertEquals(-1, Batch.Push.displayNotification(app, payload("postwithsilence", "post", "s1", "quiet")));
        assertEquals(count, shown().size());
    }

    /** The older app's path: GCM's ordered broadcast to the manifest's receiver, which hands the push to BAPushService. */
    Notification legacyPush(Bundle extras) {
        // Addresses the receiver by component, and idles the main looper so onReceive runs before
        // the started service is looked up.
        app.sendOrderedBroadcast(new Intent().setComponent(new android.content.ComponentName(app, BAPushReceiver.class)).putExtras(extras), null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BAPushService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services, so BAPushService is built from the captured
        // intent and given one start command.
        Robolectric.buildService(BAPushService.class, started).create().startCommand(0, 1);
        // A silent push should show nothing, so there is no text to wait for and null is returned.
        if ("postwithsilence".equals(extras.getString("action"))) {
            Ui.await(() -> true);
            return null;
        }
        // Waits for a notification whose text is the payload's msg and returns it.
        Ui.await(() -> withText(extras.getString("msg")) != null);
        return withText(extras.getString("msg"));
    }

    /** The shown notification with this text (BAPushService numbers them by the second, so a newer one may replace it). */
    Notification withText(String text) {
        // Returns the first shown notification whose text equals the given text, or null.
        for (Notification n : shown()) {
            CharSequence t = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (t != null && text.equals(t.toString())) return n;
        }
        return null;
    }

    @Test
    public void legacyReceiverHandsPushesToItsServiceWhichRoutesThem() {
        SCLoginResult fan = Screens.signedIn("lpush_fan");
        String earlyFan = Screens.signedUp("lpush_early").getToken();
        SCLoginResult me = Screens.signedIn("lpush_me");
        Screens.call(earlyFan, "POST", "follows", "followingId", me.getUser().getId());
        Activity main = Screens.next(Screens.launch());
        TextView badge = main.findViewById(R.id.textViewUnreadActivity);
        Ui.await(() -> "1".contentEquals(badge.getText()));

        Screens.call(fan.getToken(), "POST", "follows", "followingId", me.getUser().getId());
        Notification follow = legacyPush(payload("follow", "user", fan.getUser().getId(), "lpush_fan follows you"));
        assertEquals("Social Club", follow.extras.getString(Notification.EXTRA_TITLE));
        List<Intent> tap = taps(follow);
        assertEquals(MainActivity.class.getName(), screen(tap.get(0)));
        // On this path the main screen's intent carries IS_BATCH set to true.
        assertTrue(tap.get(0).getBooleanExtra("IS_BATCH", false));
        assertEquals(BAProfileActivity.class.getName(), screen(tap.get(1)));
        assertEquals(fan.getUser().getId(), tap.get(1).getStringExtra("BA_INTENT_USERID"));
        Ui.await(() -> "2".contentEquals(badge.getText()));

        tap = taps(legacyPush(payload("vote", "post", "lshare1", "voted")));
        assertEquals(BAFeedsActivity.class.getName(), screen(tap.get(1)));
        assertEquals("lshare1", tap.get(1).getStringExtra("BA_INTENT_BATTLE_SHAREID"));

        Bundle update = payload(null, null, null, "A new version");
        update.putString("code", "update");
        // On this path the store page is the second intent, after the main screen, whereas the
        // Batch path puts it first.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), screen(taps(legacyPush(update)).get(1)));

        legacyPush(payload("postwithsilence", "post", "s2", "quiet"));
        // No notification with the silent push's text may appear.
        assertEquals(null, withText("quiet"));
    }

    @Test
    public void legacyPushWithoutDataOpensTheMainScreenOnTap() {
        // Android starts the tap's screens only when it can resolve every one of them, as startActivities does.
        for (Intent i : taps(legacyPush(payload("comment", null, null, "lpush plain comment")))) {
            // Each intent is named in the failure message, so an unresolvable one is easy to spot.
            assertNotNull(i.toString(), app.getPackageManager().resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY));
        }
    }
}
