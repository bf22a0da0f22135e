package com.bravilin.hyperion.rules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BALogInActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCSwitchAccountActivity;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The log-in screen reads the backend's {token, user} answer into the signed-in user, in both of its modes. */
@RunWith(RobolectricTestRunner.class)
public class LogInAnswerTest {

    @Test
    public void logInAnswerBecomesTheSignedInUserWithItsToken() throws Exception {
        Backend backend = Screens.backend();
        Context app = RuntimeEnvironment.getApplication();
        String first = "rulesa" + System.nanoTime() % 1000000, second = "rulesb" + System.nanoTime() % 1000000;
        Screens.signedIn(second);
        Screens.signedIn(first);
        SCMultiUserHelper.logOut(app);

        // Plain log-in: the answer is read as SCLoginResult and MainActivity opens.
        Activity login = Screens.start(new Intent(app, BALogInActivity.class));
        Activity main = logIn(login, first);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(backend.userId(first), SCMultiUserHelper.getUserId(app));
        assertEquals(first, SCMultiUserHelper.getUserName(app));
        assertEquals(first, userOfToken(SCMultiUserHelper.getToken(app)));

        // Adding an account: the same answer read as SCSignUpResponse, its token copied into the user.
        BALogInActivity.showForMultiAccount(main);
        assertEquals(SCSwitchAccountActivity.class, logIn(Screens.next(main), second).getClass());
        assertEquals(backend.userId(second), SCMultiUserHelper.getUserId(app));
        assertEquals(second, userOfToken(SCMultiUserHelper.getToken(app)));
    }

    /** Types the account and password into the log-in screen, taps Log in and starts the screen it opens. */
    private static Activity logIn(Activity login, String account) {
        ((EditText) login.findViewById(R.id.editTextAccount)).setText(account);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret1");
        login.findViewById(R.id.buttonLogin).performClick();
        return Screens.awaitNext(login);
    }

    /** The username the backend answers for a request signed with {@code token}. */
    private static String userOfToken(String token) {
        return Screens.call(token, "GET", "users/profile").getAsJsonObject().getAsJsonObject("user").get("username").getAsString();
    }
}
