package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCEditBroadCastActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BroadcastSetupTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.grant(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void hostSetsUpABookedBroadcastWithTitleAndCoverPhoto() throws Exception {
        SCLoginResult host = Screens.signedIn("setuphost1");
        String id = Ui.book(host, 72, "1"); // three days on, which no other test books (BookBroadcastTest takes tomorrow's 5 PM)

        Activity main = Ui.discover();
        Screens.await(() -> Screens.shown(main.findViewById(R.id.buttonSetUp)));
        // and the pull-to-refresh that loaded it has settled: while it runs, the list sits a header's height lower
        Screens.await(() -> ((SmartRefreshLayout) main.findViewById(R.id.srlDiscover)).getState() == RefreshState.None);
        // My BroadCasts' row shows the booking's title and its Set up button beside the cover, whole within the first screenful.
        Screens.draw(main, "target/pics/my-broadcasts.png");
        assertTrue(Screens.onScreen(Screens.text(main.findViewById(R.id.recyclerViewMine), "New Broadcast")));
        assertTrue(Screens.onScreen(main.findViewById(R.id.buttonSetUp)));
        main.findViewById(R.id.buttonSetUp).performClick();
        Activity edit = Screens.next(main);
        assertEquals(SCEditBroadCastActivity.class, edit.getClass());
        // the booked hour's area and time, the text fields and the cover and teaser show in the first screenful
        Screens.draw(edit, "target/pics/edit-broadcast.png");
        for (int shown : new int[] {R.id.textViewArea, R.id.textViewTime, R.id.editTextTitle, R.id.imageViewCover, R.id.imageViewVideoCover}) {
            assertTrue(Screens.onScreen(edit.findViewById(shown)));
        }

        ((EditText) edit.findViewById(R.id.editTextTitle)).setText("Morning show");
        ((EditText) edit.findViewById(R.id.editTextInfoBroadCast)).setText("Coffee and news");
        edit.findViewById(R.id.imageViewCover).performClick();
        Screens.pick(edit, Screens.pictureFile(edit.getCacheDir(), "cover.png", Color.rgb(200, 120, 30), 1200, 900));

        edit.findViewById(R.id.layoutButtonSave).performClick();
        Screens.await(edit::isFinishing);
        JsonObject saved = Screens.call(host.getToken(), "GET", "broadcasts/" + id + "/info").getAsJsonObject();
        assertEquals("Morning show", saved.get("title").getAsString());
        assertEquals("Coffee and news", saved.get("description").getAsString());
        assertTrue(saved.get("setUp").getAsBoolean());
        assertTrue(saved.get("photoCoverUrl").getAsString().contains("jp"));
    }
}
