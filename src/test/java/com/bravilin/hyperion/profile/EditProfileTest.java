/*
 * Drives the edit-profile screen and the Me tab avatar through the UI, checking each saved value
 * against the profile the server returns. openMe fills me, main and grid. openEdit taps the
 * header's edit button in grid, and myUser reads my profile from the server, so openMe must run
 * first in each test. Social handles are entered through a dialog per row, through answer. Name,
 * e-mail and bio are sent with Done, which validates locally before calling the server. Avatar
 * tests pick an image, crop it, and check the uploaded key and the bytes served back from /media.
 */
package com.bravilin.hyperion.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAEditProfileActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test signs up its own username, so the server state the tests check does not overlap.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private SCLoginResult me;
    private Activity main;
    private RecyclerView grid;

    /** Signs up, opens the Me tab and waits for the header. */
    private void openMe(String username) {
        me = Screens.signedIn(username);
        main = Screens.next(Screens.launch());
        // Item 0 of grid is the profile header, which holds the edit button, name, bio and handle
        // icons.
        grid = People.meTab(main, R.id.buttonProfileEdit);
    }

    private Activity openEdit() {
        People.item(grid, 0, R.id.buttonProfileEdit).performClick();
        Activity edit = Screens.next(main);
        assertEquals(BAEditProfileActivity.class, edit.getClass());
        return edit;
    }

    private JsonObject myUser() {
        return Screens.call(me.getToken(), "GET", "users/profile", "userId", me.getUser().getId()).getAsJsonObject().getAsJsonObject("user");
    }

    /** Types into the latest dialog's reset field and confirms. */
    private static void answer(String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextViewReset)).setText(text);
        Screens.tapInDialog("Confirm");
    }

    /**
     * The fixed 360x640 dp xhdpi screen makes the first-screenful checks repeatable.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void editSavesHandlesAndFieldsAndTheHeaderFollows() throws Exception {
        openMe("j18_edit1");
        Activity edit = openEdit();
        assertEquals("j18_edit1", ((TextView) edit.findViewById(R.id.editTextEditProfileUserName)).getText().toString());

        edit.findViewById(R.id.layoutInstagramProfile).performClick();
        answer("j18.gram");
        edit.findViewById(R.id.layoutTikTokProfile).performClick();
        answer("j18tok");
        edit.findViewById(R.id.layoutYouTube).performClick();
        answer("j18tube");
        // Each handle is saved when its dialog is confirmed, before Done; waiting for the last one
        // entered gives the saves time to land.
        Screens.await(() -> myUser().has("youtube"));
        JsonObject saved = myUser();
        assertEquals("j18.gram", saved.get("instagram").getAsString());
        assertEquals("j18tok", saved.get("tiktok").getAsString());
        // The row shows the handle as entered.
        assertEquals("j18.gram", ((TextView) edit.findViewById(R.id.textViewInstagramId)).getText().toString());
        // the screen's title and the saved handles, each in its row, show in the first screenful
        Screens.draw(edit, "target/pics/edit-profile.png");
        for (int shown : new int[] {R.id.textViewEditProfileTitle, R.id.textViewInstagramId, R.id.textViewTikTok, R.id.textViewYoutube}) {
            assertTrue(Screens.onScreen(edit.findViewById(shown)));
        }

        // The screen takes e-mail domains of 2 to 6 letters, so the address gets one.
        ((EditText) edit.findViewById(R.id.editTextEditProfileEmail)).setText("j18.edit1@mail.test");
        ((EditText) edit.findViewById(R.id.editTextEditProfileFullName)).setText("Edited Name");
        ((EditText) edit.findViewById(R.id.editTextEditProfileBio)).setText("likes #music");
        edit.findViewById(R.id.buttonDoneEditProfile).performClick();
        // Done finishes the screen only after the fields are accepted.
        Screens.await(edit::isFinishing);
        assertEquals("Edited Name", myUser().get("name").getAsString());
        assertEquals("likes #music", myUser().get("bio").getAsString());
        // The Me tab shows the new name, bio and handles without reloading.
        People.idle();
        assertEquals("Edited Name", ((TextView) People.item(grid, 0, R.id.textViewProfileName)).getText().toString());
        assertEquals("likes #music", ((TextView) People.item(grid, 0, R.id.textViewProfileBio)).getText().toString());
        assertEquals(View.VISIBLE, People.item(grid, 0, R.id.imageViewYouTubeProfile).getVisibility());
    }

    /** The screen's own checks (name, e-mail, handle) and the server's (a taken username) are shown there. */
    @Test
    public void refusedFieldsAreReportedOnTheScreen() {
        // Creates the account whose username the edit will try to take.
        Screens.signedIn("j18_taken");
        openMe("j18_edit2");
        Activity edit = openEdit();
        EditText name = edit.findViewById(R.id.editTextEditProfileFullName);
        EditText email = edit.findViewById(R.id.editTextEditProfileEmail);
        // Whitespace-only counts as an empty name.
        name.setText("  ");
        edit.findViewById(R.id.buttonDoneEditProfile).performClick();
        // The local checks run in order: name first, then e-mail, each stopping Done with an OK
        // dialog.
        assertTrue(Screens.dialogShows("Please enter your full name!"));
        Screens.tapInDialog("OK");
        name.setText("Two");
        email.setText("not-an-email");
        edit.findViewById(R.id.buttonDoneEditProfile).performClick();
        assertTrue(Screens.dialogShows("Email is not valid!"));
        Screens.tapInDialog("OK");

        edit.findViewById(R.id.layoutInstagramProfile).performClick();
        // A handle with a space is refused locally; Cancel drops it, so instagram is never saved.
        answer("has space");
        assertTrue(Screens.dialogShows("Whitespace is not allowed!"));
        Screens.tapInDialog("Cancel");

        email.setText("two@mail.test");
        ((EditText) edit.findViewById(R.id.editTextEditProfileUserName)).setText("j18_taken");
        edit.findViewById(R.id.buttonDoneEditProfile).performClick();
        // Changing the username asks for confirmation before anything is sent.
        assertTrue(Screens.dialogShows("Change Username"));
        Screens.tapInDialog("Confirm");
        Screens.await(() -> Screens.dialogShows("This username is taken."));
        // The server's refusal keeps the screen open and leaves both the username and the handles
        // unchanged.
        assertFalse(edit.isFinishing());
        assertEquals("j18_edit2", myUser().get("username").getAsString());
        assertEquals(null, myUser().get("instagram"));
    }

    @Test
    public void passwordChangeNeedsTheCurrentPassword() {
        openMe("j18_pass");
        Activity edit = openEdit();
        // A wrong current password is refused by the server, not by the screen.
        changePassword(edit, "wrong-one", "newsecret2");
        Screens.await(() -> Screens.dialogShows("Your current password is incorrect."));
        Screens.tapInDialog("OK");
        changePassword(edit, "secret1", "newsecret2");
        // The expected text matches the app's message as it is spelled.
        Screens.await(() -> Screens.dialogShows("Password Chaged!"));
        // A login with the new password returning a token proves that the change was saved.
        JsonObject login = Screens.call(me.getToken(), "POST", "users/login", "emailOrUsername", "j18_pass", "password", "newsecret2").getAsJsonObject();
        assertNotNull(login.get("token"));
    }

    private static void changePassword(Activity edit, String old, String now) {
        // Opens the password dialog and idles so its fields exist before they are filled.
        edit.findViewById(R.id.layoutPassword).performClick();
        People.idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextPasswordPre)).setText(old);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextPasswordNew)).setText(now);
        // Two taps are needed: Change submits the dialog and Confirm approves the change.
        Screens.tapInDialog("Change");
        Screens.tapInDialog("Confirm");
    }

    /** Me tab avatar: pick → crop → upload to the presigned URL → profile-picture; the image comes back from /media. */
    @Test
    public void avatarChangesInPlaceAndIsServedFromMedia() throws Exception {
        // Picking from the camera or files needs these permissions granted first.
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMe("j18_avatar");
        People.selectorTapReady();
        People.item(grid, 0, R.id.imageViewProfile).performClick();
        Screens.pick(main, Screens.pictureFile(main.getCacheDir(), "avatar.jpg", Color.rgb(200, 60, 40), 400, 300));
        People.crop(main);
        // The local profile URL is set only once the upload and profile update are done.
        Screens.await(() -> SCMultiUserHelper.getProfileUrl(main) != null);
        String key = myUser().get("profilePictureUrl").getAsString();
        assertTrue(key, key.startsWith("pp/"));
        String shown = SCMultiUserHelper.getProfileUrl(main);
        // The app shows the image through the backend's /media path plus the stored key.
        assertEquals(Screens.backend().base() + "/media/" + key, shown);
        // Takes the first cropped_ file in the cache and compares its bytes with the download,
        // proving that the upload was unchanged.
        File cropped = new File(main.getCacheDir().listFiles((dir, n) -> n.startsWith("cropped_"))[0].getPath());
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), Screens.download(shown));
    }

    /** Edit screen photo: pick → crop → upload; Done sends the key with the other fields. */
    @Test
    public void editScreenPhotoIsSentWithDone() throws Exception {
        // The edit screen's picker also needs the media read permissions.
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        openMe("j18_photo");
        Activity edit = openEdit();
        People.selectorTapReady();
        edit.findViewById(R.id.circleImageProfileEdit).performClick();
        Screens.pick(edit, Screens.pictureFile(edit.getCacheDir(), "portrait.jpg", Color.rgb(200, 60, 40), 400, 300));
        People.crop(edit);
        // Waits until no dialog is showing, which covers the upload's progress dialog closing.
        Screens.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The upload alone does not change the profile; the key is held until Done.
        assertFalse(myUser().has("profilePictureUrl"));
        ((EditText) edit.findViewById(R.id.editTextEditProfileEmail)).setText("j18.photo@mail.test");
        edit.findViewById(R.id.buttonDoneEditProfile).performClick();
        Screens.await(edit::isFinishing);
        String key = myUser().get("profilePictureUrl").getAsString();
        assertTrue(key, key.startsWith("pp/"));
        // The stored key must resolve to a non-empty image on /media.
        assertTrue(Screens.download(Screens.backend().base() + "/media/" + key).length > 0);
    }
}
