/*
 * Runs the story archive end to end under Robolectric: the owner posts a photo story and a video
 * story through Api, opens the archive from the Me tab via Settings, checks the grid, then deletes
 * the photo from the story viewer. openArchive clicks through each screen and asserts its activity
 * class, so it needs a launched main activity. covers counts the cover cells among the grid's
 * child views, which the test polls until the expected count shows.
 */
package com.bravilin.hyperion.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BASettingActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.activity.SCStoryArchiveActivity;
import com.bravilin.hyperion.entity.SCLoginResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The story archive (Me, Settings, Story Archive), and deleting one of my stories from it. */
@RunWith(RobolectricTestRunner.class)
public class StoryArchiveTest {
    @Before
    public void setUp() {
        Screens.backend();
        ShadowChoreographer.setPaused(true);   // story timers run only as the test lets time pass
    }

    /**
     * Each click waits for its target or checks the new activity's class first, so a wrong screen
     * fails at the step where navigation went astray.
     */
    static Activity openArchive(Activity main) {
        main.findViewById(R.id.tabMe).performClick();
        Ui.await(() -> Screens.find(main.getWindow().getDecorView(), R.id.layoutButtonSetting) != null);
        Screens.find(main.getWindow().getDecorView(), R.id.layoutButtonSetting).performClick();
        Activity settings = Screens.next(main);
        assertEquals(BASettingActivity.class, settings.getClass());
        settings.findViewById(R.id.layoutStoryArchive).performClick();
        Activity archive = Screens.next(settings);
        assertEquals(SCStoryArchiveActivity.class, archive.getClass());
        return archive;
    }

    /** The story covers shown in the archive grid (the header row left out). */
    static int covers(Activity archive) {
        RecyclerView grid = archive.findViewById(R.id.recyclerViewStoryArchive);
        int n = 0;
        // Only cells whose id is layoutStoryArchive are counted, so the header row is skipped; a
        // header and two covers give 2.
        for (int i = 0; i < grid.getChildCount(); i++) if (grid.getChildAt(i).getId() == R.id.layoutStoryArchive) n++;
        return n;
    }

    @Test
    public void archiveListsMyStoriesAndOneIsDeletedFromTheViewer() {
        SCLoginResult me = Screens.signedIn("saowner");
        Api.postStory(me.getToken(), "Old photo");
        Api.postVideoStory(me.getToken(), "Old clip");
        Activity main = Screens.next(Screens.launch());
        Activity archive = openArchive(main);
        Ui.await(() -> covers(archive) == 2);

        // Newest first: the clip (marked as a video), then the photo.
        RecyclerView grid = archive.findViewById(R.id.recyclerViewStoryArchive);
        // Child 0 is the header, so 1 and 2 are the covers; the clip, posted second, comes first.
        View clip = grid.getChildAt(1), photo = grid.getChildAt(2);
        assertEquals(View.VISIBLE, clip.findViewById(R.id.imageViewVideoIcon).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.imageViewVideoIcon).getVisibility());

        // A cover opens that story; as its owner I get Delete, confirm it, and it leaves the archive.
        photo.performClick();
        Activity viewer = Screens.next(archive);
        assertEquals(SCStoryActivity.class, viewer.getClass());
        Ui.await(() -> Screens.text(viewer.getWindow().getDecorView(), "Old photo") != null);
        Screens.find(viewer.getWindow().getDecorView(), R.id.layoutActionSheet).performClick();
        // The first Delete is in the action sheet; the second confirms the Delete Story? dialog.
        Screens.tapInDialog("Delete");
        assertTrue(Screens.text(Screens.dialog(), "Delete Story?") != null);
        Screens.tapInDialog("Delete");
        Ui.await(() -> Screens.text(Screens.dialog(), "Story Deleted") != null);
        Screens.tapInDialog("OK");
        // Two stories were posted and one deleted, so the backend archive now holds 1.
        assertEquals(1, Screens.call(me.getToken(), "GET", "stories/archive").getAsJsonObject().getAsJsonArray("data").size());
        // Reopened from main so the grid is loaded afresh after the delete.
        Activity again = openArchive(main);
        Ui.await(() -> covers(again) == 1);
    }
}
