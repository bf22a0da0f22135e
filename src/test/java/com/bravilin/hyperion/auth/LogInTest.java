/*
 * Drives the log-in screen under Robolectric against the backend replacement from Screens. Each
 * test registers users through Steps, opens the log-in screen from the entry screen, types into
 * its fields and taps its buttons, then waits for the dialog that answers and checks its message.
 * The first test shows that a wrong password and a blocked account are both refused with no token
 * kept, and that the right password opens MainActivity with the user's id saved and set as the
 * Batch identifier. The second test walks the reset dialog through a malformed address, an unknown
 * address and a known one.
 */
package com.bravilin.hyperion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.batch.android.Batch;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BALogInActivity;
import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Log in with username or e-mail and password, and "Forgot password". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogInTest {
    private Backend backend;

    @Before
    public void setUp() {
        // Screens.backend() also destroys the screens an earlier test left open and clears the
        // EventBus and LocalBroadcastManager singletons, so it must run before any screen opens.
        backend = Screens.backend();
    }

    @Test
    public void wrongPasswordAndBlockedAccountAreRefusedRightPasswordEnters() throws Exception {
        String name = Steps.unique("login"), blocked = Steps.unique("banned");
        Steps.register(name);
        Steps.register(blocked);
        // The account is blocked on the backend after it is registered, so its password is right
        // and only the account type can cause the refusal checked below.
        backend.setUserType(backend.userId(blocked), "blocked");
        Activity logIn = openLogIn();
        Screens.draw(logIn, "target/screenshots/log-in.png");

        Steps.type(logIn, R.id.editTextAccount, name);
        Steps.type(logIn, R.id.editTextPassword, "wrong-password");
        logIn.findViewById(R.id.buttonLogin).performClick();
        Dialog error = Steps.awaitDialog(logIn.getString(R.string.title_error));
        assertEquals(logIn.getString(R.string.message_login_failed), Steps.text(error, R.id.txt_msg));
        // btn_neg closes the error dialog, and the same log-in screen is reused for the next
        // attempt.
        error.findViewById(R.id.btn_neg).performClick();

        // The blocked user is entered by e-mail rather than by username, with the correct
        // password.
        Steps.type(logIn, R.id.editTextAccount, blocked + "@mail.test");
        Steps.type(logIn, R.id.editTextPassword, "secret1");
        logIn.findViewById(R.id.buttonLogin).performClick();
        Steps.awaitDialog(logIn.getString(R.string.title_blocked_account)).findViewById(R.id.btn_neg).performClick();
        // No token is stored after the blocked account's attempt.
        assertNull(SCMultiUserHelper.getToken());

        // The password field still holds "secret1" from the blocked attempt, so only the account
        // changes here.
        Steps.type(logIn, R.id.editTextAccount, name);
        logIn.findViewById(R.id.buttonLogin).performClick();
        // awaitNext keeps running the looper and the app's background requests until the screen
        // asks for another one, failing after 10 s.
        assertEquals(MainActivity.class, Screens.awaitNext(logIn).getClass());
        assertEquals(backend.userId(name), SCMultiUserHelper.getUserId());
        assertEquals(backend.userId(name), Batch.User.getIdentifier());
    }

    @Test
    public void forgotPasswordSendsTheResetRequest() {
        String name = Steps.unique("forgetful");
        Steps.register(name);
        Activity logIn = openLogIn();

        logIn.findViewById(R.id.textViewResetPassword).performClick();
        Dialog reset = Steps.awaitDialog(logIn.getString(R.string.title_reset_email));
        ((EditText) reset.findViewById(R.id.editTextViewReset)).setText("nobody@mail");
        reset.findViewById(R.id.btn_pos).performClick();
        // The error is read without waiting, so the dialog shows it on the same tap.
        assertEquals(logIn.getString(R.string.message_invalid_email), Steps.text(reset, R.id.textViewError));

        ((EditText) reset.findViewById(R.id.editTextViewReset)).setText("nobody@mail.test");
        reset.findViewById(R.id.btn_pos).performClick();
        // A well-formed address that no account uses is answered with an error dialog.
        Dialog unknown = Steps.awaitDialog(logIn.getString(R.string.title_error));
        assertEquals("No account uses this e-mail address.", Steps.text(unknown, R.id.txt_msg));
        unknown.findViewById(R.id.btn_neg).performClick();

        logIn.findViewById(R.id.textViewResetPassword).performClick();
        // A fresh reset dialog is awaited before the registered user's address is sent.
        reset = Steps.awaitDialog(logIn.getString(R.string.title_reset_email));
        ((EditText) reset.findViewById(R.id.editTextViewReset)).setText(name + "@mail.test");
        reset.findViewById(R.id.btn_pos).performClick();
        Dialog sent = Steps.awaitDialog(logIn.getString(R.string.title_last_step));
        assertTrue(Steps.text(sent, R.id.txt_msg).contains(name + "@mail.test"));
    }

    private static Activity openLogIn() {
        // Screens.next starts whichever activity the entry screen asked for, and the assertion
        // pins it to BALogInActivity.
        InitActivity init = Steps.init();
        init.findViewById(R.id.buttonLogIn).performClick();
        Activity logIn = Screens.next(init);
        assertEquals(BALogInActivity.class, logIn.getClass());
        return logIn;
    }
}
