/*
 * Robolectric tests of the Settings screen reached from the Me tab. Each test sets me by signing
 * in under its own name and seeds blocks, avoids or follows through Screens.call. It then calls
 * openSettings, which also fills main and grid so the Me tab behind Settings can be checked later.
 * Each action is checked where it lands: in the screen's own text, in local stores such as
 * PreferenceUtil, SCMultiUserHelper and MyApplication flags, or on the backend through
 * Screens.call as me. Sub-screens are caught with Screens.next and checked by class.
 */
package com.bravilin.hyperion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BABlockListActivity;
import com.bravilin.hyperion.activity.BAFeedbackActivity;
import com.bravilin.hyperion.activity.BANotificationActivity;
import com.bravilin.hyperion.activity.BASettingActivity;
import com.bravilin.hyperion.activity.SCBaseWebActivity;
import com.bravilin.hyperion.activity.SCDNWSeeActivity;
import com.bravilin.hyperion.activity.SCStoryArchiveActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SCLoginResult me;
    private Activity main;
    /**
     * The Me tab grid stays open behind Settings. The showcase check reads its header after the
     * switch has been saved.
     */
    private RecyclerView grid;

    /** Me tab → Settings, as the signed-in {@code me}. */
    private Activity openSettings() {
        main = Screens.next(Screens.launch());
        // Waits only for containerMenu to exist in the header, not for it to show. The first test
        // makes it visible by turning the showcase on.
        grid = People.meTab(main, R.id.containerMenu);
        main.findViewById(R.id.layoutButtonSetting).performClick();
        Activity settings = Screens.next(main);
        assertEquals(BASettingActivity.class, settings.getClass());
        return settings;
    }

    private JsonObject myUser() {
        // Without searchUserId, the profile call returns me's own user object.
        return Screens.call(me.getToken(), "GET", "users/profile", "userId", me.getUser().getId()).getAsJsonObject().getAsJsonObject("user");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesAndDefaultsAreSavedAndCacheIsCleared() throws Exception {
        me = Screens.signedIn("j18_set1");
        // Writing 4096 bytes to the cache directory makes the shown cache size non-zero. The
        // file's deletion then proves the clear.
        File junk = new File(MyApplication.getMyApplicaionContext().getCacheDir(), "j18-junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        Activity settings = openSettings();
        Screens.draw(settings, "target/screenshots/settings.png");

        // Showcase: saved on the server, and the Me tab shows the showcase row.
        CompoundButton showcase = settings.findViewById(R.id.switchButtonMenu);
        // A new user starts with the showcase off. Checking the switch fires its change listener,
        // so the local flag, the server field and the header row are each awaited or checked in
        // turn.
        assertFalse(showcase.isChecked());
        showcase.setChecked(true);
        Screens.await(SCMultiUserHelper::getUserShowcaseIsEnabled);
        assertTrue(myUser().get("showcaseEnabled").getAsBoolean());
        Screens.await(() -> People.item(grid, 0, R.id.containerMenu).getVisibility() == View.VISIBLE);
        // After the success note, a dialog explains the showcase.
        Screens.await(() -> Screens.dialogShows("Gotcha"));
        Screens.tapInDialog("Gotcha");

        CompoundButton sound = settings.findViewById(R.id.switchButtonNotification);
        // Notification sound starts on. Unchecking it stores the preference straight away, so it
        // is read without waiting.
        assertTrue(sound.isChecked());
        sound.setChecked(false);
        assertTrue(new PreferenceUtil(settings).isNotificationSoundDisabled());

        settings.findViewById(R.id.layoutLocation).performClick();
        // A default row opens a dialog of choices. The choice updates both the row's label and the
        // stored user setting.
        Screens.tapInDialog("Default OFF");
        assertEquals("OFF", text(settings, R.id.textViewLocation));
        assertTrue(SCMultiUserHelper.getLocationTurnedOff());

        settings.findViewById(R.id.layoutAudioOfVideo).performClick();
        Screens.tapInDialog("Default ON");
        assertEquals("ON", text(settings, R.id.textViewAudioOfVideo));
        assertFalse(SCMultiUserHelper.getVideoMuted());
        // Audio on is kept in two places: SCMultiUserHelper's stored setting and the app-wide
        // isUnMuteVideo flag.
        assertTrue(MyApplication.isUnMuteVideo);

        // The label reads Clear Cache once the size beside it has been worked out. Reading the
        // size earlier could catch it before it is filled.
        Screens.await(() -> "Clear Cache".equals(text(settings, R.id.textViewCache)));
        String size = text(settings, R.id.textViewCacheSize);
        // The size text is passed as the assertion message, so a failure shows the value that was
        // read.
        assertFalse(size, size.startsWith("0 "));
        settings.findViewById(R.id.layoutCleanCache).performClick();
        Screens.await(() -> text(settings, R.id.textViewCache).endsWith("Cache Cleared"));
        // After clearing, the label joins the size measured before the clear with Cache Cleared.
        assertEquals(size + " Cache Cleared", text(settings, R.id.textViewCache));
        assertFalse(junk.exists());
    }

    @Test
    public void linksPagesFeedbackAndPasswordChange() {
        me = Screens.signedIn("j18_set2");
        Activity settings = openSettings();
        // The copied address ends with me's username.
        settings.findViewById(R.id.layoutShareProfileUrl).performClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://portal-a.example/u/j18_set2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        settings.findViewById(R.id.textViewShareBattleApp).performClick();
        // Sharing the app starts a chooser. Robolectric only records the started intent, so the
        // test inspects it instead of opening a new screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.layoutSettingTerms).performClick();
        Activity terms = Screens.next(settings);
        // Each web page opens the same web screen, and the pages differ in the WEB_URL extra.
        assertEquals(SCBaseWebActivity.class, terms.getClass());
        assertEquals("https://app.example/terms", terms.getIntent().getStringExtra("WEB_URL"));
        settings.findViewById(R.id.layoutSettingLib).performClick();
        assertEquals("https://app.example/android-open-source-libraries", Screens.next(settings).getIntent().getStringExtra("WEB_URL"));
        settings.findViewById(R.id.layoutStoryArchive).performClick();
        assertEquals(SCStoryArchiveActivity.class, Screens.next(settings).getClass());

        // Feedback: an empty text is refused; a written one goes to a mail app addressed to support.
        settings.findViewById(R.id.textViewFeedback).performClick();
        Activity feedback = Screens.next(settings);
        assertEquals(BAFeedbackActivity.class, feedback.getClass());
        // Menu.FIRST is the feedback screen's send item. With the text empty it shows a toast,
        // which is read through People.toast.
        shadowOf(feedback).clickMenuItem(android.view.Menu.FIRST);
        assertEquals("Please tell us more first.", People.toast());
        ((EditText) feedback.findViewById(R.id.editTextViewReport)).setText("The map froze.");
        shadowOf(feedback).clickMenuItem(android.view.Menu.FIRST);
        // A written text goes out as an ACTION_SEND intent with a set address and subject, and the
        // written text at the start of the body.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback: Bug Report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The map froze."));

        settings.findViewById(R.id.layoutSettingChangePassword).performClick();
        // Idling the main looper lets the password dialog show before its fields are looked up.
        People.idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextPasswordPre)).setText("secret1");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextPasswordNew)).setText("changed22");
        // Change submits both fields and Confirm answers a second dialog. Logging in with the new
        // password and getting a token then proves the change reached the backend.
        Screens.tapInDialog("Change");
        Screens.tapInDialog("Confirm");
        Screens.await(() -> Screens.dialogShows("Password Changed!"));
        assertNotNull(Screens.call(me.getToken(), "POST", "users/login", "emailOrUsername", "j18_set2", "password", "changed22").getAsJsonObject().get("token"));
    }

    @Test
    public void blockListUnblocks() {
        SCLoginResult x = Screens.signedIn("j18_blk_x"), y = Screens.signedIn("j18_blk_y");
        me = Screens.signedIn("j18_blk_me");
        // Two users are blocked through the backend, so the list should show exactly two rows.
        Screens.call(me.getToken(), "POST", "blocks", "blockerId", me.getUser().getId(), "blockeeId", x.getUser().getId());
        Screens.call(me.getToken(), "POST", "blocks", "blockerId", me.getUser().getId(), "blockeeId", y.getUser().getId());
        Activity settings = openSettings();
        settings.findViewById(R.id.layoutSettingBlockList).performClick();
        Activity blocks = Screens.next(settings);
        assertEquals(BABlockListActivity.class, blocks.getClass());
        RecyclerView list = blocks.findViewById(R.id.recyclerViewBlock);
        Screens.await(() -> list.getChildCount() == 2);
        // The done action stays hidden until edit mode is entered.
        assertFalse(Screens.shown(blocks.findViewById(R.id.action_done_block)));
        blocks.findViewById(R.id.action_edit_block).performClick();
        People.idle();
        // In edit mode, tapping a row's layoutBlock unblocks that user. The row is found by name,
        // so the check does not depend on row order.
        People.row(list, R.id.textViewNameBlock, "j18_blk_x").findViewById(R.id.layoutBlock).performClick();
        Screens.await(() -> list.getChildCount() == 1);
        assertNull(People.row(list, R.id.textViewNameBlock, "j18_blk_x"));
        // The backend must then list only y as blocked.
        JsonArray left = Screens.call(me.getToken(), "GET", "users/blockees", "blockerId", me.getUser().getId()).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(y.getUser().getId(), left.get(0).getAsJsonObject().get("blockeeId").getAsString());
    }

    @Test
    public void dontWantToSeeListUnAvoids() {
        SCLoginResult x = Screens.signedIn("j18_dnw_x");
        me = Screens.signedIn("j18_dnw_me");
        // Only one user is avoided, so the list should end up empty.
        Screens.call(me.getToken(), "POST", "avoids", "avoiderId", me.getUser().getId(), "avoideeId", x.getUser().getId());
        Activity settings = openSettings();
        settings.findViewById(R.id.layoutDoNotWannaSee).performClick();
        Activity dnw = Screens.next(settings);
        assertEquals(SCDNWSeeActivity.class, dnw.getClass());
        RecyclerView list = dnw.findViewById(R.id.recyclerViewDWS);
        Screens.await(() -> People.row(list, R.id.textViewNameDWS, "j18_dnw_x") != null);
        dnw.findViewById(R.id.action_edit_dws).performClick();
        People.idle();
        // Removing a user needs edit mode, the row's delete icon and the OK to See confirmation.
        // After that the row disappears and the backend's avoidee list is empty.
        People.row(list, R.id.textViewNameDWS, "j18_dnw_x").findViewById(R.id.imageViewDeleteDWS).performClick();
        Screens.tapInDialog("OK to See");
        Screens.await(() -> People.row(list, R.id.textViewNameDWS, "j18_dnw_x") == null);
        assertEquals(0, Screens.call(me.getToken(), "GET", "users/avoidees", "userId", me.getUser().getId()).getAsJsonObject().getAsJsonArray("data").size());
    }

    @Test
    public void postNotificationsListTurnsOneOff() {
        SCLoginResult x = Screens.signedIn("j18_ntf_x"), y = Screens.signedIn("j18_ntf_y");
        me = Screens.signedIn("j18_ntf_me");
        // Following x and y through the backend turns post notifications on for both, which the
        // final check on y relies on.
        Screens.call(me.getToken(), "POST", "follows", "followerId", me.getUser().getId(), "followingId", x.getUser().getId());
        Screens.call(me.getToken(), "POST", "follows", "followerId", me.getUser().getId(), "followingId", y.getUser().getId());
        Activity settings = openSettings();
        settings.findViewById(R.id.layoutManageNotifications).performClick();
        Activity notifications = Screens.next(settings);
        assertEquals(BANotificationActivity.class, notifications.getClass());
        RecyclerView list = notifications.findViewById(R.id.recyclerViewNotifications);
        // Waits for y's row and then reads x's row at once, so both rows are expected from the
        // same load.
        Screens.await(() -> People.row(list, R.id.textViewNameNotification, "j18_ntf_y") != null);
        People.row(list, R.id.textViewNameNotification, "j18_ntf_x").findViewById(R.id.layoutNotificationStatus).performClick();
        // Only the tapped row changes: x turns off while y stays on.
        Screens.await(() -> !notified(x));
        assertTrue(notified(y));
    }

    private boolean notified(SCLoginResult other) {
        // Same query as the other-profile helper. The first followed entry of the searched user
        // tells whether me gets that user's post notifications.
        return Screens.call(me.getToken(), "GET", "users/profile", "userId", me.getUser().getId(), "searchUserId", other.getUser().getId())
                .getAsJsonObject().getAsJsonObject("user").getAsJsonArray("followed").get(0).getAsJsonObject().get("notified").getAsBoolean();
    }
}
