/*
 * Runs three services the way Android runs them, with no screen starting them: the download
 * service is created and bound, the log window service goes through its own start call, and the
 * PubNub service is created. The tests watch what each hands back: progress values to the binder's
 * listener, a floating window added to the window manager, and events on the app's event bus,
 * which Heard records. For the PubNub service, Subscription.occupants tells whether any client
 * listens on a channel, and a second PubNub client plays the server that publishes.
 */
package com.bravilin.hyperion.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.BAGroupMessage;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.eventbus.BAEventActivityGroupNew;
import com.bravilin.hyperion.entity.eventbus.BAEventHomeKey;
import com.bravilin.hyperion.entity.eventbus.BAEventJoinGroupBattleCode;
import com.bravilin.hyperion.entity.eventbus.BAEventLeaveGroup;
import com.bravilin.hyperion.entity.eventbus.BAEventNetworkReconnection;
import com.bravilin.hyperion.service.BADownloadService;
import com.bravilin.hyperion.service.BAPubnubService;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.google.gson.JsonObject;
import com.netease.nim.demo.logcat.LogcatFloatingService;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.v2.subscriptions.Subscription;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The services nothing in the current app starts, run as Android runs a started or bound service. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends Ui {

    @Test
    public void downloadServiceReportsProgressEachSecondToItsBoundClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BADownloadService.class);
        BADownloadService service = Robolectric.buildService(BADownloadService.class, intent).create().get();
        // onBind is called directly to get the binder a bound client would receive; its listener
        // is where progress arrives.
        BADownloadService.DownloadBinder binder = (BADownloadService.DownloadBinder) service.onBind(intent);
        List<Integer> progress = new ArrayList<>();
        binder.setListener(progress::add);
        assertEquals(service, binder.getService());
        // Three and a half seconds allow three once-a-second reports and not a fourth; the values
        // show they start at 100 and rise by one.
        Screens.pass(3500);
        assertEquals(List.of(100, 101, 102), progress);
    }

    static List<View> windows(Context app) {
        // The views Robolectric's window manager has been given; the floating log window is among
        // them once the service starts.
        org.robolectric.shadows.ShadowWindowManagerImpl wm = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    @Test
    public void logcatWindowFloatsOverTheAppSavesTheLogAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        LogcatFloatingService.start(app);
        // start only asks for the service; the intent it sent is read back and the service is
        // created and started with it by hand, as Android would.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LogcatFloatingService.class.getName(), started.getComponent().getClassName());
        ServiceController<LogcatFloatingService> controller = Robolectric.buildService(LogcatFloatingService.class, started).create().startCommand(0, 1);
        List<View> windows = windows(app);
        // The window added last is the service's, and the log list in it confirms it is the log
        // window.
        View window = windows.get(windows.size() - 1);
        assertTrue(window.findViewById(R.id.log_list_view) != null);

        window.findViewById(R.id.save_btn).performClick();
        // Running the main looper lets pending main-thread work, including the toast, take place.
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("save log success："));
        // The text after the prefix is the saved file's path, which must exist on disk.
        assertTrue(new File(toast.substring("save log success：".length())).exists());

        window.findViewById(R.id.close_btn).performClick();
        // Closing makes the service stop itself; the window is checked gone once the service is
        // destroyed.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertFalse(windows(app).contains(window));
    }

    /** What the app's screens hear on the event bus from the PubNub service. */
    public static class Heard {
        /**
         * Every event heard, in delivery order, of any of the four types below.
         */
        final List<Object> events = new ArrayList<>();
        /**
         * Runs right after a reconnection event is recorded, still on the main thread; it does
         * nothing until a test sets it.
         */
        Runnable onReconnection = () -> { };

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(BAGroupMessage m) {
            events.add(m);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(BAEventActivityGroupNew e) {
            events.add(e);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(BAEventNetworkReconnection e) {
            events.add(e);
            onReconnection.run();
        }

        /**
         * EventBus posts this when a subscriber throws, so keeping it lets a test assert that no
         * subscriber failed.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SubscriberExceptionEvent e) {
            events.add(e);
        }

        boolean has(Class<?> type) {
            return events.stream().anyMatch(type::isInstance);
        }
    }

    static JsonObject json(String s) {
        return com.google.gson.JsonParser.parseString(s).getAsJsonObject();
    }

    @Test
    public void pubnubServiceListensOnMyAndMyGroupsChannelsAndPassesMessagesOn() {
        SCLoginResult buddy = Screens.signedIn("pn_buddy");
        SCLoginResult me = Screens.signedIn("pn_me");
        JsonObject group = Screens.call(me.getToken(), "POST", "groups", "members", buddy.getUser().getId()).getAsJsonObject();
        // The group channel joins the group id with the first seven characters of the share id: id
        // g1 with share id abcdefghij gives group_g1_abcdefg. The user channel is user_ plus the
        // user id.
        String groupChannel = "group_" + group.get("groupId").getAsString() + "_" + group.get("groupShareId").getAsString().substring(0, 7);
        String myChannel = "user_" + me.getUser().getId();
        Heard heard = new Heard();
        BAEventBusHelper.register(heard);

        // Only create(): from there the service subscribes on its own to my channel and my group's
        // channel, which the wait below checks.
        ServiceController<BAPubnubService> controller = Robolectric.buildService(BAPubnubService.class).create();
        Ui.await(() -> !Subscription.occupants(myChannel).isEmpty() && !Subscription.occupants(groupChannel).isEmpty());

        // The server's publisher: a comment activity on my channel, then a buddy's message in the group.
        PubNub server = new PubNub(new PNConfiguration());
        server.publish().channel(myChannel).message(json("{\"type\":\"activity\",\"action\":\"comment\"}")).sync();
        Ui.await(() -> heard.has(BAEventActivityGroupNew.class));
        server.publish().channel(groupChannel).message(json("{\"type\":\"message\",\"data\":{\"groupMessage\":{\"groupId\":\""
                + group.get("groupId").getAsString() + "\",\"userId\":\"" + buddy.getUser().getId() + "\",\"type\":\"text\",\"content\":\"yo\"}}}")).sync();
        Ui.await(() -> heard.has(BAGroupMessage.class));

        // Back on the network: the channels are built again on a new client. A group joined while that is under way
        // reaches the old client too, which then goes with it.
        heard.onReconnection = () -> new Handler(Looper.getMainLooper()).post(() ->
                BAEventBusHelper.postJoinGroupWithBattleCode(new BAEventJoinGroupBattleCode("pn_rebuild", "1234567")));
        // The hook set above posts the join through a Handler instead of running it, so the join
        // runs after the reconnection event's delivery returns, while the rebuild is still going
        // on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.await(() -> heard.has(BAEventNetworkReconnection.class) && !Subscription.occupants(groupChannel).isEmpty());
        server.publish().channel(myChannel).message(json("{\"type\":\"activity\",\"action\":\"comment\"}")).sync();
        Screens.pass(100);
        // One activity event came before the rebuild and one after; a third would mean the old
        // client still listened on my channel beside the new one.
        assertEquals(2, heard.events.stream().filter(BAEventActivityGroupNew.class::isInstance).count());

        controller.destroy();
        // Destroying the service leaves no one on my channel.
        assertTrue(Subscription.occupants(myChannel).isEmpty());
        BAEventBusHelper.unregister(heard);
    }

    @Test
    public void pubnubServiceLeavesAGroupJoinedBeforeItsClientOrTwice() {
        SCLoginResult me = Screens.signedIn("pn_leaver");
        Heard heard = new Heard();
        BAEventBusHelper.register(heard);
        // The four posts below follow create() at once, before the service has a client.
        ServiceController<BAPubnubService> controller = Robolectric.buildService(BAPubnubService.class).create();
        // While the group id request is still out: the app is hidden and shown, a group is joined and left.
        BAEventBusHelper.postHomeEvent(new BAEventHomeKey(false));
        BAEventBusHelper.postHomeEvent(new BAEventHomeKey(true));
        BAEventBusHelper.postJoinGroupWithBattleCode(new BAEventJoinGroupBattleCode("pn_early", "1234567"));
        BAEventBusHelper.postLeaveGroup(new BAEventLeaveGroup("pn_early", "1234567"));
        Ui.await(() -> !Subscription.occupants("user_" + me.getUser().getId()).isEmpty());
        // The channel name follows the same group_ pattern; no one listens because the leave
        // followed the join, though both came before the client existed.
        assertTrue(Subscription.occupants("group_pn_early_1234567").isEmpty());

        // The same group joined twice, then left.
        BAEventBusHelper.postJoinGroupWithBattleCode(new BAEventJoinGroupBattleCode("pn_twice", "1234567"));
        BAEventBusHelper.postJoinGroupWithBattleCode(new BAEventJoinGroupBattleCode("pn_twice", "1234567"));
        BAEventBusHelper.postLeaveGroup(new BAEventLeaveGroup("pn_twice", "1234567"));
        // Two joins of one group and a single leave still leave no one on its channel, and no
        // subscriber threw along the way.
        assertTrue(Subscription.occupants("group_pn_twice_1234567").isEmpty());
        assertFalse(heard.has(SubscriberExceptionEvent.class));
        controller.destroy();
        BAEventBusHelper.unregister(heard);
    }
}
