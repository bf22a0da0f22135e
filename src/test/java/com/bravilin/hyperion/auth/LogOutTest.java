/*
 * Drives Settings for a user whom Screens.signedIn has signed up on the backend and saved as the
 * app's log-in would, so a launch goes straight to MainActivity. One test logs out and checks that
 * the stored token, the NIM account and the Batch identifier are all cleared while the backend
 * still has the user. The other deletes the account: a wrong confirmation phrase is refused and
 * the account stays, and "delete me" removes it and returns to InitActivity.
 */
package com.bravilin.hyperion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.batch.android.Batch;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BASettingActivity;
import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Log out from Settings, and delete the account. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Screens.backend();
        // Grants notifications up front, as a user allowing them when asked.
        Screens.grant(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void logOutReturnsToTheEntryScreenSignedOutEverywhere() {
        String name = Steps.unique("leaver");
        Screens.signedIn(name);
        Activity settings = openSettings();
        // The NIM account matches the backend user id before logging out, so the null checked
        // afterwards shows that logging out cleared it.
        assertEquals(backend.userId(name), NIMClient.getCurrentAccount());

        settings.findViewById(R.id.textViewLogOut).performClick();
        // In the log-out dialog it is btn_neg that goes on with logging out.
        Steps.awaitDialog(settings.getString(R.string.title_log_out)).findViewById(R.id.btn_neg).performClick();
        assertEquals(InitActivity.class, Screens.next(settings).getClass());
        assertNull(SCMultiUserHelper.getToken());
        assertNull(NIMClient.getCurrentAccount());
        assertNull(Batch.User.getIdentifier());
        // the backend still knows the account: logging out only ends this device's session
        assertNotNull(backend.userId(name));
    }

    @Test
    public void deleteAccountAfterTypedConfirmationMakesTheBackendForgetIt() {
        String name = Steps.unique("goner");
        Screens.signedIn(name);
        Activity settings = openSettings();

        settings.findViewById(R.id.layoutDeleteAccount).performClick();
        // btn_pos of the first dialog leads on to the typed confirmation.
        Steps.awaitDialog(settings.getString(R.string.title_delete_account)).findViewById(R.id.btn_pos).performClick();
        Dialog confirm = Steps.awaitDialog(settings.getString(R.string.title_confirm_delete_account));
        ((EditText) confirm.findViewById(R.id.editTextViewReset)).setText("delete");
        confirm.findViewById(R.id.btn_pos).performClick();
        // The word "delete" alone is refused and the backend keeps the account.
        assertEquals("Please input correct words to confirm deletion", Steps.text(confirm, R.id.textViewError));
        assertNotNull(backend.userId(name));

        ((EditText) confirm.findViewById(R.id.editTextViewReset)).setText("delete me");
        confirm.findViewById(R.id.btn_pos).performClick();
        // Only after the "Account Deleted!" dialog is dismissed does Settings ask for
        // InitActivity.
        Steps.awaitDialog("Account Deleted!").findViewById(R.id.btn_pos).performClick();
        assertNull(backend.userId(name));
        assertEquals(InitActivity.class, Screens.next(settings).getClass());
        assertNull(SCMultiUserHelper.getToken());
    }

    /** Launch (signed in) → Me tab → Settings. */
    private static Activity openSettings() {
        // The launcher activity, started as Android's launcher would, asks for MainActivity when a
        // user is signed in.
        Activity main = Screens.next(Screens.launch());
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.tabMe).performClick();
        // the Me tab's own profile has loaded (it saves the account's details), as a person sees before tapping Settings
        Screens.await(() -> Screens.shown(main.findViewById(R.id.recyclerViewProfile)));
        main.findViewById(R.id.layoutButtonSetting).performClick();
        Activity settings = Screens.next(main);
        assertEquals(BASettingActivity.class, settings.getClass());
        return settings;
    }
}
