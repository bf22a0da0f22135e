package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Before
    public void setUp() {
        // The server tells each room's PubNub channel what happened; here that network is the stand-in's bus.
        Screens.backend().onPublish((channel, message) ->
                Subscription.deliver(channel, JsonParser.parseString(message), "server", System.currentTimeMillis() * 10000L));
        // Both users allow the camera and microphone when the room asks.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void hostStartsTheRoomAudienceJoinsCommentsAndDialsIn() {
        SCLoginResult host = Screens.signedIn("livehost1");
        Ui.broadcastOnAir(host, "Evening talk");
        Activity hostMain = Ui.discover();
        Ui.await(() -> Ui.shown(hostMain.findViewById(R.id.buttonStartBroadcast)));
        hostMain.findViewById(R.id.buttonStartBroadcast).performClick();
        Activity hostRoom = Ui.awaitNext(hostMain);
        assertEquals(SCLiveRoomActivity.class, hostRoom.getClass());

        // The host turns dial-in on.
        hostRoom.findViewById(R.id.imageViewDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutButtonTurnOn).performClick();

        // A second user finds the broadcast on the plaza and joins its audience.
        Screens.signedIn("liveguest1");
        Activity guestMain = Ui.discover();
        RecyclerView tiles = guestMain.findViewById(R.id.recyclerViewCity);
        Ui.await(() -> ScheduleTest.row(tiles, "Evening talk") != null);
        ScheduleTest.row(tiles, "Evening talk").findViewById(R.id.cardViewBroadcast).performClick();
        Activity guestRoom = Ui.next(guestMain);
        assertEquals(SCLiveRoomActivity.class, guestRoom.getClass());

        // The guest's comment reaches both rooms.
        EditText comment = guestRoom.findViewById(R.id.editTextComment);
        comment.setText("Hello from the plaza");
        comment.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView hostComments = hostRoom.findViewById(R.id.rvCommentLive);
        RecyclerView guestComments = guestRoom.findViewById(R.id.rvCommentLive);
        Ui.await(() -> hostComments.getAdapter().getItemCount() == 1 && guestComments.getAdapter().getItemCount() == 1);

        // The guest asks to dial in; the host sees the request and accepts it.
        guestRoom.findViewById(R.id.imageViewDial).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutButtonRequest).performClick();
        RecyclerView requests = hostRoom.findViewById(R.id.rvReceiving);
        Ui.await(() -> requests.getChildCount() == 1);
        requests.getChildAt(0).findViewById(R.id.buttonAccept).performClick();
        Ui.await(() -> guestComments.getAdapter().getItemCount() == 2);
    }

    @Test
    public void hostInvitesFromTheAudienceListGuestHangsUpHostMutes() {
        SCLoginResult host = Screens.signedIn("livehost2");
        Ui.broadcastOnAir(host, "Late show");
        Activity hostMain = Ui.discover();
        Ui.await(() -> Ui.shown(hostMain.findViewById(R.id.buttonStartBroadcast)));
        hostMain.findViewById(R.id.buttonStartBroadcast).performClick();
        Activity hostRoom = Ui.awaitNext(hostMain);
        Screens.signedIn("liveviewer2");
        Activity viewerMain = Ui.discover();
        RecyclerView tiles = viewerMain.findViewById(R.id.recyclerViewCity);
        Ui.await(() -> ScheduleTest.row(tiles, "Late show") != null);
        ScheduleTest.row(tiles, "Late show").findViewById(R.id.cardViewBroadcast).performClick();
        Activity viewerRoom = Ui.next(viewerMain);

        // The host's audience list shows the viewer, with an invite button.
        hostRoom.findViewById(R.id.layoutAudienceCount).performClick();
        RecyclerView audience = hostRoom.findViewById(R.id.rvAudienceList);
        Ui.await(() -> ScheduleTest.row(audience, "liveviewer2") != null);
        ScheduleTest.row(audience, "liveviewer2").findViewById(R.id.layoutBtnInvite).performClick();

        // The viewer gets the invite and accepts it: the host's room says they joined as a guest.
        RecyclerView invites = viewerRoom.findViewById(R.id.rvReceiving);
        Ui.await(() -> invites.getChildCount() == 1);
        invites.getChildAt(0).findViewById(R.id.buttonAccept).performClick();
        RecyclerView hostComments = hostRoom.findViewById(R.id.rvCommentLive);
        Ui.await(() -> hostComments.getAdapter().getItemCount() == 1);
        // The viewer's own room turns them into a guest when the server answers their accept (the camera button shows).
        Ui.await(() -> viewerRoom.findViewById(R.id.imageViewCamera).getVisibility() == android.view.View.VISIBLE);

        // The guest hangs up; the host's room tells of it.
        viewerRoom.findViewById(R.id.imageViewDial).performClick();
        Ui.dialogTitled("Hang Up?").findViewById(R.id.btn_pos).performClick();
        Ui.await(() -> hostComments.getAdapter().getItemCount() == 2);

        // From the viewer's profile card the host mutes them.
        hostRoom.findViewById(R.id.layoutAudienceCount).performClick();
        Ui.await(() -> ScheduleTest.row(audience, "liveviewer2") != null);
        ScheduleTest.row(audience, "liveviewer2").findViewById(R.id.cellAudience).performClick();
        Ui.await(() -> Ui.shown(hostRoom.findViewById(R.id.imageBtnMute)));
        hostRoom.findViewById(R.id.imageBtnMute).performClick();
        Ui.dialogTitled("\u274C Mute User: liveviewer2 ?").findViewById(R.id.btn_pos).performClick();
        String viewerId = Screens.backend().userId("liveviewer2");
        Ui.await(() -> Ui.api(host, "GET", "users/check-mute-status?muterId=" + host.getUser().getId() + "&muteeId=" + viewerId)
                .get("muted").getAsBoolean());
    }
}
