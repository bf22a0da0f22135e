/*
 * Exercises audio comments on a post's comment thread, signing in each user through Screens and
 * posting through Api. One test unlocks audio by sharing a QR invitation and claiming after three
 * invited sign-ups. Another feeds invitees to the invitation card while its hint is showing. A
 * third records, posts and plays a clip, then reopens the thread twice to check that the played
 * state persists.
 */
package com.bravilin.hyperion.story;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCStorageHelper;
import com.bravilin.hyperion.entity.SCInviteeWrapper;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.SCAudioInvitationPopup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

/** Audio comments (unlock, record, post, play) and the Room database that remembers what was played. */
@RunWith(RobolectricTestRunner.class)
public class AudioCommentTest {

    @Test
    public void unlockByInvitingWithQrThenClaiming() throws Exception {
        SCLoginResult me = Screens.signedIn("acinviter");
        Api.postPhoto(me.getToken(), me.getUser().getId(), "Listen");
        Activity thread = CommentThreadTest.openFromPostCard();

        // Nobody invited yet: the mic opens the invitation card, whose button shares my QR code image.
        thread.findViewById(R.id.layoutAudioRecord).performClick();
        // With no invitees yet, tapping the mic shows the invitation card, found here by its
        // invite button.
        View card = Ui.dialogWith(R.id.layoutButtonAudioInvite);
        card.findViewById(R.id.layoutButtonAudioInvite).performClick();
        // Waits until the share has started an activity, then takes it.
        Ui.await(() -> shadowOf(thread).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(thread).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, whose stream URI must open and decode to a
        // bitmap.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(image)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        ShadowDialog.getLatestDialog().cancel();

        // Three friends join with my invitation; the card now lists them and lets me claim.
        String myId = me.getUser().getId();
        // Three accounts sign up with inviterId set to this user's id.
        for (int i = 1; i <= 3; i++) Screens.signedUp("acfriend" + i, "inviterId", myId);
        // Every dialog still showing is closed, so the next mic tap opens a fresh card that lists
        // the invitees.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.cancel();
        thread.findViewById(R.id.layoutAudioRecord).performClick();
        // The card is ready once the third friend's name appears in it.
        Ui.await(() -> Screens.text(Ui.dialogWith(R.id.layoutButtonAudioInvite), "acfriend3") != null);
        View claim = Ui.dialogWith(R.id.layoutButtonAudioInvite);
        assertEquals(" CLAIM IT!", ((TextView) claim.findViewById(R.id.textViewButton)).getText().toString());
        // The claim text must sit directly inside the invite button, so tapping the button claims.
        assertEquals(R.id.layoutButtonAudioInvite, ((View) claim.findViewById(R.id.textViewButton).getParent()).getId());
        claim.findViewById(R.id.layoutButtonAudioInvite).performClick();
        Ui.await(SCMultiUserHelper::getAudioCommentIsEnabled);
        // Claiming sets both the local flag and the server profile's audioCommentEnabled.
        assertTrue(Screens.call(me.getToken(), "GET", "users/profile").getAsJsonObject().getAsJsonObject("user").get("audioCommentEnabled").getAsBoolean());
    }

    /** Invitees set once the empty card's hint has taken the names' place bring the names back, without the hint. */
    @Test
    public void inviteesSetWhileTheHintShowsShowTheirNames() throws Exception {
        SCLoginResult me = Screens.signedIn("achint");
        Api.postPhoto(me.getToken(), me.getUser().getId(), "Listen");
        Activity thread = CommentThreadTest.openFromPostCard();
        thread.findViewById(R.id.layoutAudioRecord).performClick();
        View card = Ui.dialogWith(R.id.layoutButtonAudioInvite);
        TextView hint = card.findViewById(R.id.textViewHint), name = card.findViewById(R.id.textViewUserName1);
        // Waits until the first name slot turns invisible, which means the hint has taken its
        // place.
        Ui.await(() -> name.getVisibility() == View.INVISIBLE);

        View popup = hint;
        while (!(popup instanceof SCAudioInvitationPopup)) popup = (View) popup.getParent();
        ((SCAudioInvitationPopup) popup).setUsers(Collections.singletonList(
                new Gson().fromJson("{\"invitee\":{\"username\":\"achintfriend\"}}", SCInviteeWrapper.class)));
        Screens.pass(7000);
        // After the wait the name slot shows the invitee again and the hint is hidden.
        assertEquals("achintfriend", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.INVISIBLE, hint.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void recordPostAndPlayStaysPlayedAfterRestart() throws Exception {
        SCLoginResult me = Screens.signedIn("acspeaker");
        String postId = Api.postPhoto(me.getToken(), me.getUser().getId(), "Say something").get("id").getAsString();
        SCMultiUserHelper.setAudioCommentIsEnabled(true);   // claimed earlier, as in the test above
        Screens.grant(Manifest.permission.RECORD_AUDIO);
        Activity thread = CommentThreadTest.openFromPostCard();

        thread.findViewById(R.id.layoutAudioRecord).performClick();
        View recorder = Ui.dialogWith(R.id.layoutSend);
        // Under its wave the recorder shows its Send button and running count whole, within its window on the screen.
        for (int id : new int[]{R.id.layoutSend, R.id.textViewCount}) {
            // Send and the running count must both lie within the recorder's window on this screen
            // size.
            assertTrue(Screens.onScreen(recorder.findViewById(id)));
        }
        // The host's MediaRecorder writes nothing: the test puts 3 s of sound where the app records.
        File recording = new File(SCStorageHelper.getAudioRecordFileAbsolutePath());
        byte[] sound = Media.sound();
        Files.write(recording.toPath(), sound);
        // Makes metadata for the recording's path report 3000 ms, which the app posts as an audio
        // duration of 3 seconds.
        ShadowMediaMetadataRetriever.addMetadata(recording.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        recorder.findViewById(R.id.layoutSend).performClick();

        Ui.await(() -> CommentThreadTest.comments(me.getToken(), postId).size() == 1);
        JsonObject comment = CommentThreadTest.comments(me.getToken(), postId).get(0).getAsJsonObject();
        assertTrue(comment.get("isAudio").getAsBoolean());
        assertEquals(3, comment.get("audioDuration").getAsInt());
        // The uploaded audio must equal the exact bytes written to the recording file.
        assertArrayEquals(sound, Screens.download(comment.get("audioUrl").getAsString()));
        thread.finish();

        // A fresh thread shows it unplayed; playing it marks it read in the database.
        Activity again = CommentThreadTest.openFromPostCard();
        RecyclerView list = again.findViewById(R.id.recyclerViewComment);
        // The audio row is found by its length label, 3 followed by a double quote, for the
        // 3-second clip.
        Ui.await(() -> Screens.row(list, "3\"") != null);
        View row = Screens.row(list, "3\"");
        int unplayed = again.getColor(R.color.color_watermelon), played = again.getColor(R.color.colorLightGray);
        // A new thread shows the unplayed clip's length in the watermelon color.
        assertEquals(unplayed, ((TextView) row.findViewById(R.id.textViewAudioLength)).getCurrentTextColor());
        row.findViewById(R.id.layoutAudio).performClick();
        // The playing animation becomes visible once playback starts.
        Ui.await(() -> Screens.row(list, "3\"").findViewById(R.id.imageViewAudioGif).getVisibility() == View.VISIBLE);
        again.finish();

        Activity third = CommentThreadTest.openFromPostCard();
        RecyclerView list3 = third.findViewById(R.id.recyclerViewComment);
        Ui.await(() -> Screens.row(list3, "3\"") != null);
        // After another fresh open, the length shows the played color, so the played state was
        // kept between screens.
        assertEquals(played, ((TextView) Screens.row(list3, "3\"").findViewById(R.id.textViewAudioLength)).getCurrentTextColor());
    }
}
