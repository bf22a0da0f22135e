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
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Job 53: record and post a story, from the first cell of the feed's story row. */
@RunWith(RobolectricTestRunner.class)
public class StoryPostTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    static Fragment shown(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void pickPhotoCaptionAndPostShowsInStoryRow() throws Exception {
        SCLoginResult me = Screens.signedIn("spposter");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Screens.launch()).getNextStartedActivity()).setup();
        Activity main = home.get();
        Ui.await(() -> Ui.find(main.getWindow().getDecorView(), R.id.cellFeedStory) != null);
        assertNotNull(Ui.text(main.getWindow().getDecorView(), "My Story"));
        Ui.find(main.getWindow().getDecorView(), R.id.cellFeedStory).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        home.pause();
        ActivityController<SCStoryRecordingActivity> controller = Robolectric.buildActivity(SCStoryRecordingActivity.class, open).setup();
        home.stop();
        SCStoryRecordingActivity recording = controller.get();

        // Permissions are granted, so the nav graph moves on to the camera. The host has no camera:
        // the shutter takes nothing and the screen stays on the camera.
        Ui.await(() -> shown(recording) instanceof CameraFragment);
        recording.findViewById(R.id.btn_record).performClick();
        Ui.pass(500);
        assertTrue(shown(recording) instanceof CameraFragment);

        // Photos opens the picture selector; the user picks a photo from the device's gallery. The selector's own
        // screen lists the device's media store, which the host lacks, so the pick comes back through its callback.
        recording.findViewById(R.id.btn_photo_view).performClick();
        assertNotNull(shadowOf(recording).getNextStartedActivity());
        controller.pause().stop();
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "beach.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), Media.jpeg());
        LocalMedia picked = LocalMedia.generateLocalMedia(recording, photo.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        controller.restart().resume();
        Ui.await(() -> shown(recording) instanceof GalleryFragment);

        // Caption, then Post: the photo was compressed and uploaded meanwhile, and stories/upload runs.
        recording.findViewById(R.id.caption_button).performClick();
        ((EditText) Ui.dialogWith(R.id.editTextCaption).findViewById(R.id.editTextCaption)).setText("Beach day");
        Ui.tapInDialog("Confirm");
        recording.findViewById(R.id.post_button).performClick();
        Ui.await(() -> Api.call(me.getToken(), "GET", "stories/archive").getAsJsonObject().getAsJsonArray("data").size() == 1);
        JsonObject story = Api.call(me.getToken(), "GET", "stories/archive").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("op", story.get("type").getAsString());
        assertEquals("Beach day", story.get("caption").getAsString());
        String key = com.google.gson.JsonParser.parseString(story.get("contentUrls").getAsString()).getAsJsonArray().get(0).getAsString();
        assertArrayEquals(Media.jpeg(), Api.media(key));

        // "Story Posted!" closes the screen, and the feed's story row shows my story.
        Ui.await(recording::isFinishing);
        controller.pause().stop().destroy();
        home.restart().resume();
        Ui.await(() -> Ui.text(main.getWindow().getDecorView(), "me") != null);
        assertNotNull(Ui.text(main.getWindow().getDecorView(), "Add Story"));
    }

    @Test
    public void deniedCameraStaysOnPermissionsStep() {
        Screens.signedIn("spshy");
        Activity main = Screens.next(Screens.launch());
        Ui.await(() -> Ui.find(main.getWindow().getDecorView(), R.id.cellFeedStory) != null);
        Ui.find(main.getWindow().getDecorView(), R.id.cellFeedStory).performClick();
        FragmentActivity recording = (FragmentActivity) Screens.next(main);
        // The nav graph starts on the permissions step, which asks for the camera and the microphone; the user says no.
        Ui.pass(100);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(recording).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, ask.requestedPermissions);
        recording.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        Ui.pass(100);
        assertEquals("Permission request denied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(shown(recording) instanceof com.bravilin.hyperion.fragment.PermissionsFragment);
    }

    @Test
    public void pickedVideoCaptionAndPostShowsInStoryRow() throws Exception {
        SCLoginResult me = Screens.signedIn("spclip");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Screens.launch()).getNextStartedActivity()).setup();
        Activity main = home.get();
        Ui.await(() -> Ui.find(main.getWindow().getDecorView(), R.id.cellFeedStory) != null);
        Ui.find(main.getWindow().getDecorView(), R.id.cellFeedStory).performClick();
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
        Media.frames(recording, clip);
        Media.frames(recording, new File(recording.getFilesDir(), "transcoded_compressed_video.mp4"));
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(recording, clip.getAbsolutePath()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        controller.restart().resume();

        // The video viewer plays the clip while it is transcoded, its thumbnail taken and both uploaded.
        Ui.await(() -> shown(recording) instanceof com.bravilin.hyperion.fragment.video.VideoViewerFragment);
        recording.findViewById(R.id.caption_button).performClick();
        ((EditText) Ui.dialogWith(R.id.editTextCaption).findViewById(R.id.editTextCaption)).setText("Party time");
        Ui.tapInDialog("Confirm");
        recording.findViewById(R.id.post_button).performClick();
        Ui.await(() -> Api.call(me.getToken(), "GET", "stories/archive").getAsJsonObject().getAsJsonArray("data").size() == 1);
        JsonObject story = Api.call(me.getToken(), "GET", "stories/archive").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("ov", story.get("type").getAsString());
        assertEquals("Party time", story.get("caption").getAsString());
        String key = com.google.gson.JsonParser.parseString(story.get("contentUrls").getAsString()).getAsJsonArray().get(0).getAsString();
        assertArrayEquals(Media.clip(), Api.media(key));
        assertTrue(Api.media(story.get("thumbnailUrl").getAsString()).length > 0);

        Ui.await(recording::isFinishing);
        controller.pause().stop().destroy();
        home.restart().resume();
        Ui.await(() -> Ui.text(main.getWindow().getDecorView(), "me") != null);
    }
}
