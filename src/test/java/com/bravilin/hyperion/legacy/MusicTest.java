/*
 * Drives the older app's beat screens through Robolectric against a seeded backend. Each test
 * uploads and seeds its own beats, starts the music, starred, artist, detail or search screen by
 * intent, and reads the lists by row text. Playback is checked by reading a private mediaPlayer
 * field of the screen or of the music service. Starring is checked against the backend's starred
 * status, not only the UI. setUp makes the shadow media player accept any source before each test,
 * so a downloaded beat can reach the playing state.
 */
package com.bravilin.hyperion.legacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BABeatDetailActivity;
import com.bravilin.hyperion.activity.BABeatSearchActivity;
import com.bravilin.hyperion.activity.BABeatsActivity;
import com.bravilin.hyperion.service.BAMusicService;
import com.bravilin.hyperion.activity.BAMusicActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.BAFileHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class MusicTest extends Ui {

    @Before
    public void setUp() {
        // The device can play any audio file: 30 s long, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
    }

    /**
     * Fixed payload that every seeded beat uploads; the first test compares the downloaded file
     * with it byte for byte.
     */
    static final byte[] AUDIO = "beat audio bytes".getBytes();

    /** A beat in the catalogue, its audio on the media host. */
    static String beat(SCLoginResult editor, String title, String genre, String artistId) {
        // Uploads AUDIO with the editor's token; the returned URL becomes the beat's musicUrl, so
        // playing the beat downloads exactly these bytes.
        String url = Screens.upload(editor.getToken(), "comment-audio", AUDIO, "audio/mp4");
        // Seeds the beat with its title also as identifier and a duration of 30 seconds, which
        // matches the 30_000 ms the shadow player reports. The returned value is used as the music
        // id for starring, downloads and battles.
        return Api.seed("music", "title", title, "subtitle", "by artist " + artistId, "genre", genre, "artistId", artistId,
                "identifier", title, "duration", 30, "musicUrl", url);
    }

    /**
     * Reads a field by reflection. getDeclaredField looks only at the object's own class, so the
     * field must be declared there and not in a superclass, or NoSuchFieldException is thrown.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void musicPagesListBeatsByGenreAndPlayTheDownloadedBeat() throws Exception {
        SCLoginResult me = Screens.signedIn("musicuser1");
        // Only the Rap beat's id is kept; the Dance beat exists so the Rap list can be shown to
        // leave it out.
        String rap = beat(me, "RapBeatOne", "Rap", "1");
        beat(me, "DanceBeatOne", "Dance", "1");
        // Started without a music type extra; the assertions below expect this default page to
        // list RapBeatOne and the acapella entry but not DanceBeatOne.
        Activity music = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BAMusicActivity.class));
        RecyclerView rapList = music.findViewById(R.id.recylerViewMusic);
        Ui.await(() -> Screens.text(rapList, "RapBeatOne") != null);
        assertNull(Screens.text(rapList, "DanceBeatOne"));
        assertNotNull(Screens.text(rapList, music.getString(R.string.acapella)));

        // Play: the beat is downloaded from the media host into the music folder, then played.
        Ui.inRow(rapList, "RapBeatOne", R.id.imageButtonPlay).performClick();
        // The download target is derived from the music id, so the test can wait for the file
        // itself before checking the player.
        File file = BAFileHelper.getFileWithMusicId(music, rap);
        Ui.await(() -> file.exists());
        assertArrayEquals(AUDIO, Files.readAllBytes(file.toPath()));
        // Reads the activity's own mediaPlayer, which turns to playing only after the download and
        // the shadow player's preparation.
        Ui.await(() -> playing(music));

        // Long press stars the beat on the backend.
        Ui.inRow(rapList, "RapBeatOne", R.id.relativeLayoutMusic).performLongClick();
        // Checked on the backend rather than by the row's look.
        Ui.await(() -> starred(me, rap));
        Screens.draw(music, "target/screenshots/legacy-music.png");

        // Star beats opens the starred beats list, which holds it.
        music.findViewById(R.id.layoutStarBeatButton).performClick();
        // Screens.next returns the screen the click started; its class shows which list opened.
        Activity starred = Screens.next(music);
        assertEquals(BABeatsActivity.class, starred.getClass());
        Ui.await(() -> Screens.text(starred.getWindow().getDecorView(), "RapBeatOne") != null);
    }

    @Test
    public void starredBeatsPullToRefreshAfterTheLastUnstarEmptiesTheList() throws Exception {
        SCLoginResult me = Screens.signedIn("musicuser5");
        String beat = beat(me, "LonelyStar", "Rap", "1");
        // Starred through the API before the screen starts, so the first load of the starred list
        // (BA_INTENT_STAR_BEAT) already holds it.
        Screens.call(me.getToken(), "POST", "music/star", "musicId", beat);
        Activity starred = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BABeatsActivity.class)
                .putExtra("BA_INTENT_STAR_BEAT", true));
        View page = starred.getWindow().getDecorView();
        Ui.await(() -> Screens.text(page, "LonelyStar") != null);

        // Unstarred elsewhere; a pull to refresh gets an empty starred list.
        Screens.call(me.getToken(), "DELETE", "music/unstar", "musicId", beat);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = starred.findViewById(R.id.swipeContainerMusic);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
        Ui.await(() -> Screens.text(page, "LonelyStar") == null);
        // An empty reload must both drop the row and show the empty hint.
        assertEquals(View.VISIBLE, starred.findViewById(R.id.layoutEmptyHintStarredBeats).getVisibility());
    }

    /** A battle of the older app on this beat: open (one battler) or versus (two). */
    static String battle(String musicId, String user1Id, String user2Id) {
        // user1Id is the battler; the rest are key and value pairs, so a null user2Id gives an
        // open battle and a user id a versus battle.
        return Api.battle(user1Id, "user2Id", user2Id, "musicId", musicId);
    }

    static int battleCells(RecyclerView list) {
        int n = 0;
        // Counts only attached children that contain a post cell, so other rows are skipped and
        // only laid-out rows are seen, not the adapter's full item count.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.layoutCellPost) != null) n++;
        return n;
    }

    static boolean starred(SCLoginResult me, String musicId) {
        // Asks the backend with the user's token and reads the boolean starred field of the
        // response.
        return Screens.call(me.getToken(), "GET", "music/check-starred-status", "musicId", musicId).getAsJsonObject().get("starred").getAsBoolean();
    }

    @Test
    public void artistScreenListsHisBeatsAndBeatDetailStarsAndShowsBattles() throws Exception {
        SCLoginResult other = Screens.signedIn("musicuser3");
        SCLoginResult me = Screens.signedIn("musicuser2");
        String artist = Api.seed("artists", "name", "DJ Placeholder");
        String second = beat(me, "Zulu", "Hip-Hop", artist);
        String first = beat(me, "Alpha", "Hip-Hop", artist);
        // Alpha gets two open battles and one versus battle with me, Zulu one open battle; Alpha's
        // detail should show 2 open cells, 1 versus cell, and never Zulu's battle.
        battle(first, other.getUser().getId(), null);
        battle(first, other.getUser().getId(), null);
        battle(first, other.getUser().getId(), me.getUser().getId());
        battle(second, other.getUser().getId(), null);

        // The beats are seeded in the Hip-Hop genre; this extra picks the page the test expects
        // them on.
        Intent hipHop = new Intent(RuntimeEnvironment.getApplication(), BAMusicActivity.class).putExtra("BA_INTENT_MUSIC_TYPE", 1);
        Activity music = Screens.start(hipHop);
        Ui.await(() -> Screens.text(music.getWindow().getDecorView(), "Alpha") != null);
        // Climbs three parents from the title text to reach the list, so it depends on how deep
        // the title sits in the row layout; a deeper or shallower row breaks the cast.
        RecyclerView list = (RecyclerView) Screens.text(music.getWindow().getDecorView(), "Alpha").getParent().getParent().getParent();
        Ui.inRow(list, "Alpha", R.id.layoutArtistDetailButton).performClick();
        Activity beats = Screens.next(music);
        assertEquals(BABeatsActivity.class, beats.getClass());
        ViewGroup root = (ViewGroup) beats.getWindow().getDecorView();
        Ui.await(() -> Screens.text(root, "Zulu") != null);
        // The artist's beats screen takes its title from the seeded artist's name.
        assertEquals("DJ Placeholder", ((android.widget.TextView) beats.findViewById(R.id.textViewTitleBeatsActivity)).getText().toString());
        RecyclerView beatList = beats.findViewById(R.id.recylerViewMusic);
        assertNotNull(Ui.inRow(beatList, "Alpha", R.id.imageButtonPlay));
        // Zulu was seeded before Alpha, yet Alpha's row must sit above Zulu's; a missing row makes
        // rowOf return null and indexOfChild give -1.
        assertTrue(beatList.indexOfChild(rowOf(beatList, "Alpha")) < beatList.indexOfChild(rowOf(beatList, "Zulu")));

        // A playing beat offers its detail screen.
        Ui.inRow(beatList, "Alpha", R.id.imageButtonPlay).performClick();
        // The info button shows only once the row is playing, so the click waits for it.
        Ui.await(() -> Ui.inRow(beatList, "Alpha", R.id.layoutInfoButton).isShown());
        Ui.inRow(beatList, "Alpha", R.id.layoutInfoButton).performClick();
        Activity detail = Screens.next(beats);
        assertEquals(BABeatDetailActivity.class, detail.getClass());
        RecyclerView battles = detail.findViewById(R.id.recyclerViewBeatDetail);
        // The detail opens on the open battles: Alpha's two open ones give 2 cells.
        Ui.await(() -> battleCells(battles) == 2);

        // Versus leaves the single battle with two battlers; switching back to open restores 2.
        detail.findViewById(R.id.layoutVersusBeatsDetail).performClick();
        Ui.await(() -> battleCells(battles) == 1);
        detail.findViewById(R.id.layoutOpenBeatsDetail).performClick();
        Ui.await(() -> battleCells(battles) == 2);

        // Star, then unstar.
        Ui.await(() -> detail.findViewById(R.id.buttonStarBeatDetail).isEnabled());
        View star = detail.findViewById(R.id.imageViewStarBeatDetail);
        detail.findViewById(R.id.buttonStarBeatDetail).performClick();
        // The star's background resource tells the state, and each click is followed by a backend
        // check so screen and server agree.
        Ui.await(() -> Screens.resId(star.getBackground()) == R.mipmap.ico_star_text);
        assertTrue(starred(me, first));
        detail.findViewById(R.id.buttonStarBeatDetail).performClick();
        Ui.await(() -> Screens.resId(star.getBackground()) == R.mipmap.ico_unstar);
        assertFalse(starred(me, first));
        Screens.draw(detail, "target/screenshots/legacy-beat-detail.png");
    }

    static boolean playing(Object owner) {
        try {
            // Reads the owner's own mediaPlayer field; a null player counts as not playing, while
            // a missing field or wrong type becomes an AssertionError so the test fails instead of
            // waiting.
            MediaPlayer player = (MediaPlayer) field(owner, "mediaPlayer");
            return player != null && player.isPlaying();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void beatSearchFindsBeatsAndTheMusicServicePlaysTheDownload() throws Exception {
        SCLoginResult me = Screens.signedIn("musicuser4");
        String artist = Api.seed("artists", "name", "Search Artist");
        String bossa = beat(me, "BossaSearchOne", "Dance", artist);
        beat(me, "WaltzSearchTwo", "Dance", artist);
        Activity music = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BAMusicActivity.class));
        // The music bar button opens the beat search screen.
        music.findViewById(R.id.buttonMusicBar).performClick();
        Activity search = Screens.next(music);
        assertEquals(BABeatSearchActivity.class, search.getClass());
        // The screen started the music service; Android would now create it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BAMusicService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not create started services, so the service is built from the captured
        // intent and given one start command (flags 0, start id 1); playback is read from this
        // instance.
        BAMusicService service = Robolectric.buildService(BAMusicService.class, started).create().startCommand(0, 1).get();

        EditText term = search.findViewById(R.id.editTextViewBeatSearch);
        // The lowercase term must still find BossaSearchOne; onEditorAction with the search action
        // runs the search as the keyboard key would.
        term.setText("bossasearch");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recyclerViewBeatSearch);
        Ui.await(() -> Screens.text(results, "BossaSearchOne") != null);
        // WaltzSearchTwo shares genre and artist, so its absence shows the search filters on the
        // term.
        assertNull(Screens.text(results, "WaltzSearchTwo"));

        // Play: the row downloads the beat and the service plays it once the download is done.
        Ui.inRow(results, "BossaSearchOne", R.id.imageButtonPlay).performClick();
        // The service plays only after the row's download completes, so the file must exist once
        // playing.
        Ui.await(() -> playing(service));
        assertTrue(BAFileHelper.getFileWithMusicId(search, bossa).exists());

        // A new search stops the player.
        term.setText("waltzsearch");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.await(() -> Screens.text(results, "WaltzSearchTwo") != null);
        // A new search must stop playback in the service.
        assertFalse(playing(service));

        // The artist button opens the artist's beats.
        Ui.inRow(results, "WaltzSearchTwo", R.id.layoutArtistDetailButton).performClick();
        Activity beats = Screens.next(search);
        assertEquals(BABeatsActivity.class, beats.getClass());
        Ui.await(() -> Screens.text(beats.getWindow().getDecorView(), "Search Artist") != null);
    }

    static android.view.View rowOf(RecyclerView list, String text) {
        // Returns the first attached child that holds the text, or null; OlderScreensTest uses it
        // for order checks too.
        for (int i = 0; i < list.getChildCount(); i++) if (Screens.text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }
}
