/*
 * Drives the social-code screens end to end under Robolectric, against the backend that Screens
 * sets up, with media images shadowed. The first test opens my own code from the Me tab. It
 * decodes the generated QR image back to a URL holding my username and id, then saves the code and
 * checks that the share chooser carries an image stream. The second test reaches another user's
 * code through their profile menu and decodes the picture saved of it. The third test makes a
 * friend's code image, then signs in as someone else and gives the scanner first a plain picture,
 * which is refused with a toast, and then that image, which opens the friend's profile. setUp
 * grants permissions and registers a back camera before each test.
 */
package com.bravilin.hyperion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BABattleCodeUserActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.BAQRScanActivity;
import com.bravilin.hyperion.activity.SCAddFriendsActivity;
import com.bravilin.hyperion.activity.SCStorageHelper;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAImageHelper;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/** My QR "social code": drawn from my name and id, saved and shared; and read back from a gallery image by the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.bravilin.hyperion.MediaImages.class)
public class SocialCodeTest {

    @Before
    public void setUp() {
        // The backend comes first, because every test signs users in against it.
        Screens.backend();
        // Granted up front for the camera and for reading and writing media, which the scanner and
        // the save step use.
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // The phone has a back camera (the scanner's live view needs one).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Camera id 0 is registered as facing back, so a lookup over the camera infos finds one to
        // open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void myCodeHoldsMyNameAndIdAndIsSavedAndShared() {
        // The returned login result supplies the user id that the expected URL must contain.
        SCLoginResult me = Screens.signedIn("j18_code");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabMe).performClick();
        People.idle();
        main.findViewById(R.id.layoutButtonBattleCode).performClick();
        // The screen started from the main activity must be the code screen.
        Activity code = Screens.next(main);
        assertEquals(BABattleCodeUserActivity.class, code.getClass());

        String qr = BAFileHelper.getUserIdQRImageUri(code, me.getUser().getId());
        assertEquals("https://app.example/j18_code/" + me.getUser().getId() + "/qrcode",
                BAImageHelper.scanQRImage(BitmapFactory.decodeFile(qr)));

        // The more button opens a dialog whose options tapInDialog picks by their text.
        code.findViewById(R.id.layoutMoreGroupBattleCode).performClick();
        Screens.tapInDialog("Save to Camera Roll");
        assertTrue(Screens.dialogShows("Saved to Camera Roll!"));
        File saved = SCStorageHelper.getQRCodeFile();
        // A length above zero shows that bytes were written; a file that was never created also
        // reports length 0, so that case fails too.
        assertTrue(saved.length() > 0);

        // The menu is opened again for its second option.
        code.findViewById(R.id.layoutMoreGroupBattleCode).performClick();
        Screens.tapInDialog("Share Social Code");
        // The chooser wraps the real share intent, which is read back from EXTRA_INTENT.
        Intent chooser = shadowOf(code).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The cast selects which element type the generic getParcelableExtra returns.
        assertNotNull((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Another user's profile → menu → "Show Social Code": the code shown, and the picture saved of it, hold that user's name and id. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anotherUsersCodeHoldsTheirIdAndItsPictureScans() {
        // The shown user is created first and the viewer after, so the profile that is opened
        // belongs to someone other than the viewer.
        SCLoginResult other = Screens.signedIn("j18_shown");
        Screens.signedIn("j18_viewer");
        Activity main = Screens.next(Screens.launch());
        // The profile is opened straight from its id, with no search or list in between.
        BAProfileActivity.showProfileWithUserId(main, other.getUser().getId());
        Activity profile = Screens.next(main);
        RecyclerView grid = profile.findViewById(R.id.recyclerViewProfile);
        // The grid turning visible means the profile has loaded before its menu is used.
        Screens.await(() -> grid.getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.ll_menu_profile).performClick();
        Screens.tapInDialog("Show Social Code");
        Activity code = Screens.next(profile);
        assertEquals(BABattleCodeUserActivity.class, code.getClass());
        android.widget.ImageView qr = code.findViewById(R.id.imageViewQRImage);
        // The QR drawable is set asynchronously, so the test waits for it before saving.
        Screens.await(() -> qr.getDrawable() != null);

        code.findViewById(R.id.layoutMoreGroupBattleCode).performClick();
        Screens.tapInDialog("Save to Camera Roll");
        // The saved file on disk is decoded, not the image on screen, so this checks what the save
        // wrote.
        assertEquals("https://app.example/j18_shown/" + other.getUser().getId() + "/qrcode",
                BAImageHelper.scanQRImage(BitmapFactory.decodeFile(SCStorageHelper.getQRCodeFile().getPath())));
    }

    /** Add friends → Scan → "from photos": a picked image of someone's code opens that profile; another image is refused. */
    @Test
    public void scannerReadsACodeFromAGalleryImageAndOpensTheProfile() throws Exception {
        SCLoginResult friend = Screens.signedIn("j18_scanned");
        Activity main0 = Screens.next(Screens.launch());
        // The friend's code is generated while the friend is signed in and then copied under its
        // own name. The copy survives even if the app later writes the scanner's code to the same
        // path.
        String friendCode = BAImageHelper.createUserQRCodeWithUserNameAndUserId("j18_scanned", friend.getUser().getId(), main0);
        File codeImage = new File(main0.getCacheDir(), "friend-code.png");
        java.nio.file.Files.copy(new File(friendCode).toPath(), codeImage.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);

        // From here on, the scanning account is a different user from the one whose code was made.
        Screens.signedIn("j18_scanner");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.layoutButtonAddGroup).performClick();
        Activity hub = Screens.next(main);
        assertEquals(SCAddFriendsActivity.class, hub.getClass());
        hub.findViewById(R.id.layoutScanQRCode).performClick();
        Activity scan = Screens.next(hub);
        assertEquals(BAQRScanActivity.class, scan.getClass());

        People.selectorTapReady();
        scan.findViewById(R.id.layouFromPhotos).performClick();
        // A 400 by 300 solid-colour picture holds no code, so it must be refused with a toast. The
        // scan screen stays in use for the second pick.
        Screens.pick(scan, Screens.pictureFile(scan.getCacheDir(), "not-a-code.jpg", Color.rgb(200, 60, 40), 400, 300));
        assertEquals("Invalid QR code", People.toast());

        People.selectorTapReady();
        scan.findViewById(R.id.layouFromPhotos).performClick();
        Screens.pick(scan, codeImage.getAbsolutePath());
        // A good code closes both the scanner and the add-friends hub, and the profile is then
        // started from the main activity.
        assertTrue(scan.isFinishing());
        assertTrue(hub.isFinishing());
        Activity profile = Screens.next(main);
        assertEquals(BAProfileActivity.class, profile.getClass());
        // Lets time pass before the profile's list is checked.
        Screens.pass(400);
        RecyclerView grid = profile.findViewById(R.id.recyclerViewProfile);
        Screens.await(() -> grid.getVisibility() == View.VISIBLE);
        // The title shows the scanned friend's username, which proves that the id in the code
        // reached the right profile.
        assertEquals("j18_scanned", ((android.widget.TextView) profile.findViewById(R.id.textViewTitleProfile)).getText().toString());
    }
}
