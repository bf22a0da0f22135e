/*
 * Drives the posting flows from the post tab. These cover picking a photo or video into a preview,
 * publishing it, composing a text-to-image post, picking a mention in the caption, and picking
 * nothing at all. Screens.pick hands files to the app as the picked media, and Screens.next
 * returns the screen each step started. After "Posted!", each publishing test reads entry 0 of the
 * user's own feed from the backend through Api.feed and checks its type, caption and stored media.
 * assertNoScreenStarted drains the shadow's queue of started intents and requires that none of
 * them names a component.
 */
package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCPreviewVideoActivity;
import com.bravilin.hyperion.activity.SCPublishActivity;
import com.bravilin.hyperion.activity.SCTextToImageActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    /** The preview's ratio rules: a photo beyond 1:3 can't keep its original ratio; one within can, and is posted uncropped. */
    @Test
    public void originalRatioOnlyForPhotosWithinOneToThree() throws Exception {
        SCLoginResult me = Screens.signedIn("ratioposter");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performClick();
        // The image is 256 x 64, a ratio of 4:1, which is wider than 1:3, so keeping the original
        // ratio must be refused.
        Screens.pick(main, Screens.pictureFile(main.getCacheDir(), "panorama.png", Color.GREEN, 256, 64));
        Activity preview = Screens.next(main);
        ViewGroup photos = preview.findViewById(R.id.rv_photos);
        assertTrue("the picked photo is shown", photos.getHeight() > 0 && photos.getChildCount() == 1 && photos.getChildAt(0).isShown());
        preview.findViewById(R.id.btn_square_image).performClick();
        Screens.await(() -> Screens.dialogShows("Original Ratio Unsupported"));
        // The preview is closed so the next tap on the post tab starts again from main.
        preview.finish();

        Screens.pass(1000);
        main.findViewById(R.id.fl_tab_post).performClick();
        // The image is 64 x 80, a ratio of 4:5, which lies within 1:3, so the original ratio is
        // allowed this time.
        Screens.pick(main, Screens.pictureFile(main.getCacheDir(), "portrait.png", Color.RED, 64, 80));
        preview = Screens.next(main);
        preview.findViewById(R.id.btn_square_image).performClick();
        preview.findViewById(R.id.btn_done).performClick();
        Activity publish = Screens.next(preview);
        publish.findViewById(R.id.v_done).performClick();
        Screens.await(() -> Screens.dialogShows("Posted!"));
        // Entry 0 of the feed is the post just published, with its fields under "post".
        JsonObject post = Api.feed(me).get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("op", post.get("type").getAsString());
        // The square-image button switched the photo to its original ratio, and the backend stores
        // that choice as isOriginalRatio true.
        assertTrue(post.get("isOriginalRatio").getAsBoolean());
    }

    /** Picking a user for a typed "@term" fills in that mention only; an earlier mention that starts the same stays. */
    @Test
    public void pickingAMentionLeavesAnEarlierMentionAlone() {
        // "quixote" shares the prefix "qui" with the earlier "@quilt" mention, so both match the
        // typed term.
        Screens.signedIn("quixote");
        Screens.signedIn("mentionposter");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performClick();
        Screens.pick(main, Screens.pictureFile(main.getCacheDir(), "quilt.png", Color.BLUE, 64, 64));
        Activity preview = Screens.next(main);
        preview.findViewById(R.id.btn_done).performClick();
        Activity publish = Screens.next(preview);
        EditText caption = publish.findViewById(R.id.et_caption);
        caption.setText("@quilt hi ");
        caption.setSelection(caption.length());
        caption.requestFocus();
        for (char c : "@qui".toCharArray()) {
            // Each character replaces the current selection one at a time, as typing would, so the
            // caption's listeners see every keystroke of "@qui".
            caption.getText().replace(caption.getSelectionStart(), caption.getSelectionEnd(), String.valueOf(c));
        }
        ViewGroup users = publish.findViewById(R.id.rv_selectUser);
        Screens.await(() -> Screens.row(users, "quixote") != null);
        Screens.row(users, "quixote").findViewById(R.id.layoutCellPeople).performClick();
        // Only the trailing "@qui" becomes "@quixote " with a space after it, while "@quilt" is
        // left as written.
        assertEquals("@quilt hi @quixote ", caption.getText().toString());
    }

    /** "+" → pick a video → preview → publish: compress, thumbnail and video uploads → an "ov" post. */
    @Test
    public void postVideo() throws Exception {
        SCLoginResult me = Screens.signedIn("videoposter");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performClick();
        File file = new File(main.getCacheDir(), "clip.mp4");
        try (InputStream in = main.getAssets().open("movie_opening.mp4")) {
            // The asset is copied to the cache dir so the clip has a real file path to pick.
            Files.copy(in, file.toPath());
        }
        // Frames are registered for the picked clip and, below, for the file the app reads after
        // compressing, both given 1000, so both report the same length.
        Screens.videoFrames(main, file, 1000);
        // the transcoder's output (the stand-in copies the clip unchanged)
        Screens.videoFrames(main, new File(main.getFilesDir(), "transcoded_compressed_video.mp4"), 1000);
        Screens.pick(main, file.getAbsolutePath());
        Activity preview = Screens.next(main);
        // A picked video opens the video preview instead of the photo preview.
        assertEquals(SCPreviewVideoActivity.class, preview.getClass());
        preview.findViewById(R.id.btn_done).performClick();
        Activity publish = Screens.next(preview);
        ((EditText) publish.findViewById(R.id.et_caption)).setText("my first clip #video");
        publish.findViewById(R.id.v_done).performClick();
        Screens.await(() -> Screens.dialogShows("Posted!"));
        JsonObject post = Api.feed(me).get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("ov", post.get("type").getAsString());
        assertEquals("my first clip #video", post.get("caption").getAsString());
        // The stored duration must be 1.0, within 0.01.
        assertEquals(1.0, post.get("durations").getAsJsonArray().get(0).getAsDouble(), 0.01);
        // The thumbnail is the clip's middle frame, uploaded as a JPEG.
        assertTrue(Screens.download(post.get("thumbnailUrl").getAsString()).length > 0);
    }

    /** Long-press "+" → type a text (an empty one is refused) → it is drawn into an image and posted with the text. */
    @Test
    public void textToImagePost() {
        SCLoginResult me = Screens.signedIn("textposter");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performLongClick();
        Activity compose = Screens.next(main);
        assertEquals(SCTextToImageActivity.class, compose.getClass());
        EditText text = compose.findViewById(R.id.editTextToImageView);
        // Text made only of spaces must count as empty.
        text.setText("   ");
        compose.findViewById(R.id.buttonCreateImage).performClick();
        Screens.await(() -> Screens.dialogShows("Empty Text?"));
        // a plain alert shows no report or reset box
        assertNull(Screens.find(Screens.dialog(), R.id.editTextViewReport));
        assertNull(Screens.find(Screens.dialog(), R.id.editTextViewReset));
        // Refusing empty text must start no screen of the app.
        assertNoScreenStarted(compose);
        Screens.tapInDialog("Gotcha");

        text.setText("words into a picture");
        compose.findViewById(R.id.buttonCreateImage).performClick();
        // awaitNext is used because the text is drawn into an image before the publish screen is
        // started.
        Activity publish = Screens.awaitNext(compose);
        assertEquals(SCPublishActivity.class, publish.getClass());
        publish.findViewById(R.id.v_done).performClick();
        Screens.await(() -> Screens.dialogShows("Posted!"));
        // The compose screen must close once the post is published.
        Screens.await(compose::isFinishing);
        JsonObject post = Api.feed(me).get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("op", post.get("type").getAsString());
        assertEquals("words into a picture", post.get("text").getAsString());
        // contentUrls is stored as a JSON array inside a string, so it is parsed and the first key
        // taken.
        String key = JsonParser.parseString(post.get("contentUrls").getAsString()).getAsJsonArray().get(0).getAsString();
        // the uploaded picture is the typed text, dark on a light square (not a plain black square)
        byte[] bytes = Screens.download(key);
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // Pixels with luminance under 0.3 count as dark.
        long dark = Arrays.stream(pixels).filter(pixel -> Color.luminance(pixel) < 0.3f).count();
        // The top-left pixel must be light, above 0.7, and dark pixels must exist but cover less
        // than a quarter; for a 100 x 100 image that means between 1 and 2499 dark pixels.
        assertTrue(Color.luminance(pixels[0]) > 0.7f && dark > 0 && dark < pixels.length / 4);
    }

    /** An empty pick (the selector returns nothing) opens no preview, so nothing is posted. */
    @Test
    public void emptyPickPostsNothing() {
        Screens.signedIn("emptypicker");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.fl_tab_post).performClick();
        // Called with no files, so the pick returns nothing.
        Screens.pick(main);
        assertNoScreenStarted(main);
    }

    /** No screen of the app was started (a permission request may have been). */
    static void assertNoScreenStarted(Activity activity) {
        // Each call pops one started intent until none is left; an intent without a component,
        // such as a permission request, passes.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            assertNull(next.getComponent());
        }
    }
}
