package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCEditBroadCastActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BroadcastSetupTest {

    @Before
    public void setUp() {
        Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void hostSetsUpABookedBroadcastWithTitleAndCoverPhoto() throws Exception {
        SCLoginResult host = Screens.signedIn("setuphost1");
        Screens.backend().setGoldBars(host.getUser().getId(), 100);
        long tomorrow = (System.currentTimeMillis() / 3600_000 + 24) * 3600_000;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        String id = Ui.api(host, "POST", "broadcasts", "startTime", f.format(new Date(tomorrow)), "endTime", f.format(new Date(tomorrow + 3600_000)))
                .get("broadcastId").getAsString();

        Activity main = Ui.discover();
        Ui.await(() -> Ui.shown(main.findViewById(R.id.buttonSetUp)));
        main.findViewById(R.id.buttonSetUp).performClick();
        Activity edit = Ui.next(main);
        assertEquals(SCEditBroadCastActivity.class, edit.getClass());

        ((EditText) edit.findViewById(R.id.editTextTitle)).setText("Morning show");
        ((EditText) edit.findViewById(R.id.editTextInfoBroadCast)).setText("Coffee and news");
        Ui.pickPhoto(edit, edit.findViewById(R.id.imageViewCover), 1200, 900);

        edit.findViewById(R.id.layoutButtonSave).performClick();
        Ui.await(edit::isFinishing);
        JsonObject saved = Ui.api(host, "GET", "broadcasts/" + id + "/info");
        assertEquals("Morning show", saved.get("title").getAsString());
        assertEquals("Coffee and news", saved.get("description").getAsString());
        assertTrue(saved.get("setUp").getAsBoolean());
        assertTrue(saved.get("photoCoverUrl").getAsString().contains("jp"));
    }
}
