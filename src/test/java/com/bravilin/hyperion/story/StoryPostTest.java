package com.bravilin.hyperion.story;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCStoryRecordingActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.fragment.CameraFragment;
import com.bravilin.hyperion.fragment.photo.GalleryFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** Record and post a story, from the first cell of the feed's story row. */
@RunWith(RobolectricTestRunner.class)
public class StoryPostTest {
    static Fragment shown(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void pickPhotoCaptionAndPostShowsInStoryRow() throws Exception {
        SCLoginResult me = Screens.signedIn("spposter");
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> home = Screens.mainKept();
        Activity main = home.get();
        Ui.await(() -> Screens.find(main.getWindow().getDecorView(), R.id.cellFeedStory) != null);
        assertNotNull(Screens.text(main.getWindow().getDecorView(), "My Story"));
        Screens.find(main.getWindow().getDecorView(), R.id.cellFeedStory).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        home.pause();
        ActivityController<SCStoryRecordingActivity> controller = Robolectric.buildActivity(SCStoryRecordingActivity.class, open).setup();
        home.stop();
        SCStoryRecordingActivity recording = controller.get();

        // Permissions are granted, so the nav graph moves on to the camera. The host has no camera:
        // the shutter takes nothing and the screen stays on the camera.
        Ui.await(() -> shown(recording) instanceof CameraFragment);
        recording.findViewById(R.id.btn_record).performClick();
        Screens.pass(500);
        assertTrue(shown(recording) instanceof CameraFragment);

        // Photos opens the picture selector; the user picks a photo from the device's gallery. The selector's own
        // screen lists the device's media store, which the host lacks, so the pick comes back through its callback.
        recording.findViewById(R.id.btn_photo_view).performClick();
        controller.pause().stop();
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "beach.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), Media.jpeg());
        Screens.pick(recording, photo.getAbsolutePath());
        controller.restart().resume();
        Ui.await(() -> shown(recording) instanceof GalleryFragment);

        // Caption, then Post: the photo was compressed and uploaded meanwhile, and stories/upload runs.
        JsonObject story = captionAndPost(recording, me, "Beach day");
        assertEquals("op", story.get("type").getAsString());
        assertEquals("Beach day", story.get("caption").getAsString());
        String key = com.google.gson.JsonParser.parseString(story.get("contentUrls").getAsString()).getAsJsonArray().get(0).getAsString();
        assertArrayEquals(Media.jpeg(), Screens.download(key));

        // "Story Posted!" closes the screen, and the feed's story row shows my story.
        Ui.await(recording::isFinishing);
        controller.pause().stop().destroy();
        home.restart().resume();
        Ui.await(() -> Screens.text(main.getWindow().getDecorView(), "me") != null);
        assertNotNull(Screens.text(main.getWindow().getDecorView(), "Add Story"));
    }

    @Test
    public void deniedCameraStaysOnPermissionsStep() {
        Screens.signedIn("spshy");
        Activity main = Screens.next(Screens.launch());
        Ui.await(() -> Screens.find(main.getWindow().getDecorView(), R.id.cellFeedStory) != null);
        Screens.find(main.getWindow().getDecorView(), R.id.cellFeedStory).performClick();
        FragmentActivity recording = (FragmentActivity) Screens.next(main);
        // The nav graph starts on the permissions step, which asks for the camera and the microphone; the user says no.
        Screens.pass(100);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(recording).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, ask.requestedPermissions);
        recording.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        Screens.pass(100);
        assertEquals("Permission request denied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(shown(recording) instanceof com.bravilin.hyperion.fragment.PermissionsFragment);
    }

    @Test
    public void pickedVideoCaptionAndPostShowsInStoryRow() throws Exception {
        SCLoginResult me = Screens.signedIn("spclip");
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> home = Screens.mainKept();
        Activity main = home.get();
        Ui.await(() -> Screens.find(main.getWindow().getDecorView(), R.id.cellFeedStory) != null);
        Screens.find(main.getWindow().getDecorView(), R.id.cellFeedStory).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        home.pause().stop();
        ActivityController<SCStoryRecordingActivity> controller = Robolectric.buildActivity(SCStoryRecordingActivity.class, open).setup();
        SCStoryRecordingActivity recording = controller.get();
        Ui.await(() -> shown(recording) instanceof CameraFragment);
        recording.findViewById(R.id.btn_photo_view).performClick();
        controller.pause().stop();
        File clip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "party.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), Media.clip());
        // What the device's media framework reads from the 5 s clip, and from the transcoder's copy of it.
        Screens.videoFrames(recording, clip, 5000);
        Screens.videoFrames(recording, new File(recording.getFilesDir(), "transcoded_compressed_video.mp4"), 5000);
        Screens.pick(recording, clip.getAbsolutePath());
        controller.restart().resume();

        // The video viewer plays the clip while it is transcoded, its thumbnail taken and both uploaded.
        Ui.await(() -> shown(recording) instanceof com.bravilin.hyperion.fragment.video.VideoViewerFragment);
        JsonObject story = captionAndPost(recording, me, "Party time");
        assertEquals("ov", story.get("type").getAsString());
        assertEquals("Party time", story.get("caption").getAsString());
        String key = com.google.gson.JsonParser.parseString(story.get("contentUrls").getAsString()).getAsJsonArray().get(0).getAsString();
        assertArrayEquals(Media.clip(), Screens.download(key));
        assertTrue(Screens.download(story.get("thumbnailUrl").getAsString()).length > 0);

        Ui.await(recording::isFinishing);
        controller.pause().stop().destroy();
        home.restart().resume();
        Ui.await(() -> Screens.text(main.getWindow().getDecorView(), "me") != null);
    }

    /** Types the caption into its dialog and taps Post; returns the story once the backend has archived it. */
    static JsonObject captionAndPost(Activity recording, SCLoginResult me, String caption) {
        recording.findViewById(R.id.caption_button).performClick();
        ((EditText) Ui.dialogWith(R.id.editTextCaption).findViewById(R.id.editTextCaption)).setText(caption);
        Screens.tapInDialog("Confirm");
        recording.findViewById(R.id.post_button).performClick();
        Ui.await(() -> Screens.call(me.getToken(), "GET", "stories/archive").getAsJsonObject().getAsJsonArray("data").size() == 1);
        return Screens.call(me.getToken(), "GET", "stories/archive").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
