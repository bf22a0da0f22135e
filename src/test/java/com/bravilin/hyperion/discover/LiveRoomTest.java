package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCLiveRoomActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonParser;
import com.pubnub.api.v2.subscriptions.Subscription;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Before
    public void setUp() {
        // The server tells each room's PubNub channel what happened; here that network is the stand-in's bus.
        Screens.backend().onPublish((channel, message) ->
                Subscription.deliver(channel, JsonParser.parseString(message), "server", System.currentTimeMillis() * 10000L));
        // Both users allow the camera and microphone when the room asks.
        Screens.grant(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    /** A new host puts a broadcast titled {@code title} on air and starts its room from the plaza. */
    private static Activity hostRoom(SCLoginResult host, String title) {
        Ui.broadcastOnAir(host, title);
        Activity main = Ui.discover();
        Screens.await(() -> Screens.shown(main.findViewById(R.id.buttonStartBroadcast)));
        main.findViewById(R.id.buttonStartBroadcast).performClick();
        Activity room = Screens.awaitNext(main);
        assertEquals(SCLiveRoomActivity.class, room.getClass());
        return room;
    }

    /** A new user finds the broadcast titled {@code title} on the plaza and joins its audience. */
    private static Activity audienceRoom(String user, String title) {
        Screens.signedIn(user);
        Activity main = Ui.discover();
        // the row shows three broadcasts on air at a time and earlier tests' may come first: a person scrolls along it
        // (found again each time, as a plaza load may bind a new header)
        Screens.await(() -> Screens.row(main.findViewById(R.id.recyclerViewCity), title) != null || ScheduleTest.scroll(main.findViewById(R.id.recyclerViewCity)));
        Screens.row(main.findViewById(R.id.recyclerViewCity), title).findViewById(R.id.cardViewBroadcast).performClick();
        Activity room = Screens.next(main);
        assertEquals(SCLiveRoomActivity.class, room.getClass());
        return room;
    }

    /** Whether a person sees {@code view}: shown, with some of it inside the window. */
    private static boolean onScreen(View view) {
        return Screens.shown(view) && view.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void hostStartsTheRoomAudienceJoinsCommentsAndDialsIn() {
        Activity hostRoom = hostRoom(Screens.signedIn("livehost1"), "Evening talk");

        // The host turns dial-in on.
        hostRoom.findViewById(R.id.imageViewDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutButtonTurnOn).performClick();

        // A second user finds the broadcast on the plaza and joins its audience.
        Activity guestRoom = audienceRoom("liveguest1", "Evening talk");

        // The rooms' controls are on screen: the host's viewer count; the guest's host name, dial-in, close and comment box.
        Screens.await(() -> onScreen(hostRoom.findViewById(R.id.tvAudienceCount)));
        for (int id : new int[] {R.id.textViewNameHost, R.id.imageViewDial, R.id.layoutBtnClose, R.id.editTextCommentFake}) {
            assertTrue(onScreen(guestRoom.findViewById(id)));
        }

        // The guest's comment reaches both rooms.
        EditText comment = guestRoom.findViewById(R.id.editTextComment);
        comment.setText("Hello from the plaza");
        comment.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView hostComments = hostRoom.findViewById(R.id.rvCommentLive);
        RecyclerView guestComments = guestRoom.findViewById(R.id.rvCommentLive);
        Screens.await(() -> hostComments.getAdapter().getItemCount() == 1 && guestComments.getAdapter().getItemCount() == 1);
        for (RecyclerView list : new RecyclerView[] {hostComments, guestComments}) { // both rooms show it on screen
            Screens.await(() -> Screens.textContaining(list, "Hello from the plaza") != null);
            assertTrue(Screens.textContaining(list, "Hello from the plaza").getGlobalVisibleRect(new Rect()));
        }

        // The guest sees dial-in on, asks to dial in; the host sees the request and accepts it.
        Screens.await(() -> "ON".contentEquals(((TextView) guestRoom.findViewById(R.id.textViewDialStatus)).getText()));
        guestRoom.findViewById(R.id.imageViewDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutButtonRequest).performClick();
        RecyclerView requests = hostRoom.findViewById(R.id.rvReceiving);
        Screens.await(() -> requests.getChildCount() == 1);
        requests.getChildAt(0).findViewById(R.id.buttonAccept).performClick();
        Screens.await(() -> guestComments.getAdapter().getItemCount() == 2);
    }

    @Test
    public void hostInvitesFromTheAudienceListGuestHangsUpHostMutes() {
        SCLoginResult host = Screens.signedIn("livehost2");
        Activity hostRoom = hostRoom(host, "Late show");
        Activity viewerRoom = audienceRoom("liveviewer2", "Late show");

        // The host's audience list shows the viewer (username, then name), with an invite button.
        hostRoom.findViewById(R.id.layoutAudienceCount).performClick();
        RecyclerView audience = hostRoom.findViewById(R.id.rvAudienceList);
        Screens.await(() -> Screens.row(audience, "liveviewer2 liveviewer2") != null);
        Screens.row(audience, "liveviewer2 liveviewer2").findViewById(R.id.layoutBtnInvite).performClick();

        // The viewer gets the invite and accepts it: the host's room says they joined as a guest.
        RecyclerView invites = viewerRoom.findViewById(R.id.rvReceiving);
        Screens.await(() -> invites.getChildCount() == 1);
        invites.getChildAt(0).findViewById(R.id.buttonAccept).performClick();
        RecyclerView hostComments = hostRoom.findViewById(R.id.rvCommentLive);
        Screens.await(() -> hostComments.getAdapter().getItemCount() == 1);
        // The viewer's own room turns them into a guest when the server answers their accept (the camera button shows).
        Screens.await(() -> viewerRoom.findViewById(R.id.imageViewCamera).getVisibility() == android.view.View.VISIBLE);

        // The guest hangs up; the host's room tells of it.
        viewerRoom.findViewById(R.id.imageViewDial).performClick();
        Ui.dialogTitled("Hang Up?").findViewById(R.id.btn_pos).performClick();
        Screens.await(() -> hostComments.getAdapter().getItemCount() == 2);

        // From the viewer's profile card the host mutes them.
        hostRoom.findViewById(R.id.layoutAudienceCount).performClick();
        Screens.await(() -> Screens.row(audience, "liveviewer2 liveviewer2") != null);
        Screens.row(audience, "liveviewer2 liveviewer2").findViewById(R.id.cellAudience).performClick();
        Screens.await(() -> onScreen(hostRoom.findViewById(R.id.imageBtnMute)));
        hostRoom.findViewById(R.id.imageBtnMute).performClick();
        Ui.dialogTitled("\u274C Mute User: liveviewer2 ?").findViewById(R.id.btn_pos).performClick();
        String viewerId = Screens.backend().userId("liveviewer2");
        Screens.await(() -> Screens.call(host.getToken(), "GET", "users/check-mute-status", "muterId", host.getUser().getId(), "muteeId", viewerId)
                .getAsJsonObject().get("muted").getAsBoolean());
    }

    @Test
    public void tappingTheSameCommentTwiceMentionsItsSenderOnce() {
        SCLoginResult host = Screens.signedIn("livehost4");
        Activity hostRoom = hostRoom(host, "Open mic");
        Activity viewerRoom = audienceRoom("liveviewer4", "Open mic");
        EditText viewerComment = viewerRoom.findViewById(R.id.editTextComment);
        viewerComment.setText("Hi host");
        viewerComment.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView hostComments = hostRoom.findViewById(R.id.rvCommentLive);
        Screens.await(() -> Screens.textContaining(hostComments, "Hi host") != null);

        // The host (the app's user again) taps the viewer's comment twice: the reply box names the viewer once.
        com.bravilin.hyperion.utils.SCMultiUserHelper.saveCurrentUserInfo(host);
        Screens.textContaining(hostComments, "Hi host").performClick();
        Screens.textContaining(hostComments, "Hi host").performClick();
        assertEquals("@liveviewer4 ", ((EditText) hostRoom.findViewById(R.id.editTextComment)).getText().toString());
    }

    @Test
    public void aMutedViewersCommentIsRefused() {
        SCLoginResult host = Screens.signedIn("livehost3");
        Activity hostRoom = hostRoom(host, "Quiet hour");
        Activity viewerRoom = audienceRoom("liveviewer3", "Quiet hour");
        Screens.call(host.getToken(), "POST", "mutes", "muterId", host.getUser().getId(), "muteeId", Screens.backend().userId("liveviewer3"));

        // The viewer taps the comment box and the input opens on screen.
        viewerRoom.findViewById(R.id.editTextCommentFake).performClick();
        EditText comment = viewerRoom.findViewById(R.id.editTextComment);
        Screens.await(() -> onScreen(comment));

        // The server refuses the muted viewer's comment: it stays in their box and the host's room never shows it.
        comment.setText("Can you hear me");
        comment.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.await(() -> ShadowLog.getLogsForTag("SCLiveRoomActivity").stream().anyMatch(l -> l.msg.startsWith("onError") && l.msg.contains("403")));
        assertEquals("Can you hear me", comment.getText().toString());
        assertEquals(0, ((RecyclerView) hostRoom.findViewById(R.id.rvCommentLive)).getAdapter().getItemCount());
    }
}
