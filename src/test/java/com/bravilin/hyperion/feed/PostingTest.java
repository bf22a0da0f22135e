package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;


import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCPreviewVideoActivity;
import com.bravilin.hyperion.activity.SCPublishActivity;
import com.bravilin.hyperion.activity.SCTextToImageActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Job 16: the preview's ratio rules: a photo beyond 1:3 can't keep its original ratio; one within can, and is posted uncropped. */
    @Test
    public void originalRatioOnlyForPhotosWithinOneToThree() throws Exception {
        SCLoginResult me = Screens.signedIn("ratioposter");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performClick();
        assertPickerOpened(main);
        ArrayList<LocalMedia> panorama = new ArrayList<>();
        panorama.add(picked(main, "panorama.png", Color.GREEN, 256, 64));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(panorama);
        Activity preview = Screens.next(main);
        preview.findViewById(R.id.btn_square_image).performClick();
        Screens.await(() -> PostCardTest.showing("Original Ratio Unsupported"));
        preview.finish();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.fl_tab_post).performClick();
        assertPickerOpened(main);
        ArrayList<LocalMedia> portrait = new ArrayList<>();
        portrait.add(picked(main, "portrait.png", Color.RED, 64, 80));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(portrait);
        preview = Screens.next(main);
        preview.findViewById(R.id.btn_square_image).performClick();
        preview.findViewById(R.id.btn_done).performClick();
        Activity publish = Screens.next(preview);
        publish.findViewById(R.id.v_done).performClick();
        Screens.await(() -> PostCardTest.showing("Posted!"));
        JsonObject post = Api.feed(me).get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("op", post.get("type").getAsString());
        assertTrue(post.get("isOriginalRatio").getAsBoolean());
    }

    /** Job 17: "+" → pick a video → preview → publish: compress, thumbnail and video uploads → an "ov" post. */
    @Test
    public void postVideo() throws Exception {
        SCLoginResult me = Screens.signedIn("videoposter");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performClick();
        assertPickerOpened(main);
        File file = new File(main.getCacheDir(), "clip.mp4");
        try (InputStream in = main.getAssets().open("movie_opening.mp4")) {
            Files.copy(in, file.toPath());
        }
        String path = file.getAbsolutePath();
        mediaFramework(main, file);
        // the transcoder's output (the stand-in copies the clip unchanged)
        mediaFramework(main, new File(main.getFilesDir(), "transcoded_compressed_video.mp4"));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(main, path));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Activity preview = Screens.next(main);
        assertEquals(SCPreviewVideoActivity.class, preview.getClass());
        preview.findViewById(R.id.btn_done).performClick();
        Activity publish = Screens.next(preview);
        ((EditText) publish.findViewById(R.id.et_caption)).setText("my first clip #video");
        publish.findViewById(R.id.v_done).performClick();
        Screens.await(() -> PostCardTest.showing("Posted!"));
        JsonObject post = Api.feed(me).get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("ov", post.get("type").getAsString());
        assertEquals("my first clip #video", post.get("caption").getAsString());
        assertEquals(1.0, post.get("durations").getAsJsonArray().get(0).getAsDouble(), 0.01);
        // The thumbnail is the clip's middle frame, uploaded as a JPEG.
        assertTrue(Api.bytes(post.get("thumbnailUrl").getAsString()).length > 0);
    }

    /** Job 18: long-press "+" → type a text (an empty one is refused) → it is drawn into an image and posted with the text. */
    @Test
    public void textToImagePost() {
        SCLoginResult me = Screens.signedIn("textposter");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performLongClick();
        Activity compose = Screens.next(main);
        assertEquals(SCTextToImageActivity.class, compose.getClass());
        EditText text = compose.findViewById(R.id.editTextToImageView);
        text.setText("   ");
        compose.findViewById(R.id.buttonCreateImage).performClick();
        Screens.await(() -> PostCardTest.showing("Empty Text?"));
        assertNoScreenStarted(compose);
        Api.tapDialog("Gotcha");

        text.setText("words into a picture");
        compose.findViewById(R.id.buttonCreateImage).performClick();
        Screens.await(() -> shadowOf(compose).peekNextStartedActivity() != null);
        Activity publish = Screens.next(compose);
        assertEquals(SCPublishActivity.class, publish.getClass());
        publish.findViewById(R.id.v_done).performClick();
        Screens.await(() -> PostCardTest.showing("Posted!"));
        Screens.await(compose::isFinishing);
        JsonObject post = Api.feed(me).get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("op", post.get("type").getAsString());
        assertEquals("words into a picture", post.get("text").getAsString());
        String key = JsonParser.parseString(post.get("contentUrls").getAsString()).getAsJsonArray().get(0).getAsString();
        assertTrue(Api.bytes(key).length > 0);
    }

    /** What the device's media framework reads from the clip (Robolectric has no decoder): 180x320, 1 s, a middle frame. */
    static void mediaFramework(Activity activity, File clip) {
        for (DataSource source : new DataSource[] {DataSource.toDataSource(clip.getAbsolutePath()), DataSource.toDataSource(activity, Uri.fromFile(clip))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "180");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
            Bitmap frame = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.MAGENTA);
            ShadowMediaMetadataRetriever.addFrame(source, 500_000, frame);
        }
    }

    /** An empty pick (the selector returns nothing) opens no preview, so nothing is posted. */
    @Test
    public void emptyPickPostsNothing() {
        Screens.signedIn("emptypicker");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performClick();
        assertPickerOpened(main);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>());
        assertNoScreenStarted(main);
    }

    /** "+" opened the picture selector (a library screen); its result comes back through the app's listener. */
    static void assertPickerOpened(Activity main) {
        Intent picker = shadowOf(main).getNextStartedActivity();
        // MainActivity may have asked for the location permission first.
        while (picker.getComponent() == null) picker = shadowOf(main).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName(), picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }

    /** No screen of the app was started (a permission request may have been). */
    static void assertNoScreenStarted(Activity activity) {
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            assertNull(next.getComponent());
        }
    }

    /** A photo as the selector hands it over: a real PNG file in the app's cache dir. */
    static LocalMedia picked(Activity activity, String name, int color, int width, int height) throws Exception {
        File file = Api.pngFile(activity.getCacheDir(), name, color, width, height);
        return LocalMedia.generateLocalMedia(activity, file.getAbsolutePath());
    }
}
