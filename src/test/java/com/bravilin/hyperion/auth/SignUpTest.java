/*
 * Exercises the signed-out path: the entry screen's terms link, and sign-up through the phone
 * sign-in step for a new number, a known number and a blocked one. It also covers the sign-up
 * form's field checks, its user-name filter and the inviter code. Each test starts from
 * Steps.init, feeds a number through Steps.phoneSignIn and then works the screen that follows.
 * Results are checked both on screen and against the backend's records. The class config adds a
 * media-images shadow and a fixed screen size, and setUp grants image reading before every test.
 */
package com.bravilin.hyperion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.batch.android.Batch;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BASignUpActivity;
import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCBaseWebActivity;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import backend.Backend;

/** The entry screen's terms link, and sign-up by phone (new, known and blocked numbers). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.bravilin.hyperion.MediaImages.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SignUpTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Screens.backend();
        Screens.grant(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void termsLinkOpensTheWebScreen() throws Exception {
        InitActivity init = Steps.init();
        init.findViewById(R.id.cb_term).jumpDrawablesToCurrentState(); // its tick animation doesn't run under Robolectric
        Screens.draw(init, "target/screenshots/init.png");
        TextView terms = init.findViewById(R.id.textViewTerm);
        // Calls the first link span's onClick directly, so the terms link must be the first
        // ClickableSpan in the text.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        Activity web = Screens.next(init);
        assertEquals(SCBaseWebActivity.class, web.getClass());
        // The terms address reaches the web screen as the WEB_URL extra of its intent.
        assertEquals("https://service.example/terms", web.getIntent().getStringExtra("WEB_URL"));
    }

    @Test
    public void newNumberSignsUpAfterTheScreenChecksItsFields() {
        String phone = Steps.phone(), name = Steps.unique("newbie");
        ShadowBuild.setDevice("starlte");   // a Galaxy S9: its name comes from the device-names library's database asset
        ShadowBuild.setModel("SM-G960F");
        InitActivity init = Steps.init();
        Steps.phoneSignIn(init, phone);
        Activity signUp = Screens.awaitNext(init);
        assertEquals(BASignUpActivity.class, signUp.getClass());

        // The email is checked before the user name: with a bad email, the first tap sets the
        // email layout's error.
        Steps.type(signUp, R.id.editTextFullName, "New Bie");
        Steps.type(signUp, R.id.editTextEmail, "not-an-email");
        signUp.findViewById(R.id.buttonSignUp).performClick();
        assertEquals(signUp.getString(R.string.err_msg_account), error(signUp, R.id.inputLayoutEmail));
        Steps.type(signUp, R.id.editTextEmail, name + "@mail.test");
        // With a valid email but no user name, the second tap reports the user-name error instead.
        signUp.findViewById(R.id.buttonSignUp).performClick();
        assertEquals(signUp.getString(R.string.err_msg_username), error(signUp, R.id.inputLayoutUserName));
        // Neither refused tap created the user on the backend.
        assertNull(backend.userId(name));

        Steps.type(signUp, R.id.editTextUserName, name);
        Steps.type(signUp, R.id.editTextPassword, "secret1");
        signUp.findViewById(R.id.buttonSignUp).performClick();
        Activity main = Screens.awaitNext(signUp);
        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(backend.userId(name));
        // The new user's backend id is both the stored current user and the identifier given to
        // Batch.
        assertEquals(backend.userId(name), SCMultiUserHelper.getUserId());
        assertEquals(backend.userId(name), Batch.User.getIdentifier());
        assertTrue("the entry screen closes on the log-in broadcast", init.isFinishing());
        // The backend stores the platform prefix plus the marketed name looked up from the
        // shadowed device and model values.
        assertEquals("Android-Galaxy S9", Steps.me().get("deviceModel").getAsString());
    }

    @Test
    public void pastedUserNameLosesOnlyItsDisallowedCharacters() {
        InitActivity init = Steps.init();
        Steps.phoneSignIn(init, Steps.phone());
        Activity signUp = Screens.awaitNext(init);
        // Setting "new-bie" in one go leaves "newbie": only the hyphen is dropped and the letters
        // stay.
        Steps.type(signUp, R.id.editTextUserName, "new-bie");
        assertEquals("newbie", ((TextView) signUp.findViewById(R.id.editTextUserName)).getText().toString());
    }

    @Test
    public void knownNumberEntersAndBlockedNumberIsRefused() {
        String known = Steps.unique("known"), blocked = Steps.unique("blocked");
        String knownPhone = Steps.register(known), blockedPhone = Steps.register(blocked);
        // The second user is marked blocked on the backend before the app sees either number.
        backend.setUserType(backend.userId(blocked), "blocked");

        InitActivity init = Steps.init();
        Steps.phoneSignIn(init, blockedPhone);
        // A blocked number gets a refusal dialog. Its positive button starts an ACTION_SENDTO
        // intent whose text carries the number, and no token is saved.
        Dialog refused = Steps.awaitDialog(init.getString(R.string.title_blocked_account));
        refused.findViewById(R.id.btn_pos).performClick();
        Intent appeal = shadowOf(init).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, appeal.getAction());
        assertTrue(appeal.getStringExtra(Intent.EXTRA_TEXT).contains(blockedPhone));
        assertNull(SCMultiUserHelper.getToken());

        // The same entry screen is reused, now with the known number.
        Steps.phoneSignIn(init, knownPhone);
        Dialog existing = Steps.awaitDialog("Existing Account!");
        // The existing-account dialog names the account as @username. Confirming it opens
        // MainActivity signed in as that user.
        assertTrue(Steps.text(existing, R.id.txt_msg).contains("@" + known));
        existing.findViewById(R.id.btn_pos).performClick();
        assertEquals(MainActivity.class, Screens.next(init).getClass());
        assertEquals(backend.userId(known), SCMultiUserHelper.getUserId());
    }

    /** The optional inviter: a picked picture of the inviter's social code is read, checked and sent with the sign-up. */
    @Test
    public void inviterCodeFromAPictureIsCheckedAndSentWithTheSignUp() throws Exception {
        String inviter = Steps.unique("inviter"), name = Steps.unique("invitee");
        Steps.register(inviter);
        InitActivity init = Steps.init();
        Steps.phoneSignIn(init, Steps.phone());
        Activity signUp = Screens.awaitNext(init);

        signUp.findViewById(R.id.layoutButtonSocialCode).performClick();
        // A code picture for an id the backend doesn't know brings up "User Doesn't Exist".
        // Dismissing it with the negative button leaves the inviter row hidden.
        Screens.pick(signUp, BAImageHelper.createUserQRCodeWithUserNameAndUserId("ghost", "404404", signUp));
        Steps.awaitDialog("User Doesn't Exist").findViewById(R.id.btn_neg).performClick();
        assertEquals(View.GONE, signUp.findViewById(R.id.layoutInviterInfo).getVisibility());

        Screens.pass(700); // the picture selector takes a second tap within 600 ms for a double tap
        signUp.findViewById(R.id.layoutButtonSocialCode).performClick();
        // The real inviter's code, drawn by the app's own helper, fills in and shows the inviter
        // row.
        Screens.pick(signUp, BAImageHelper.createUserQRCodeWithUserNameAndUserId(inviter, backend.userId(inviter), signUp));
        Screens.await(() -> signUp.findViewById(R.id.layoutInviterInfo).getVisibility() == View.VISIBLE);
        assertEquals(inviter, ((TextView) signUp.findViewById(R.id.textViewInviter)).getText().toString());
        Screens.draw(signUp, "target/screenshots/sign-up.png");

        Steps.type(signUp, R.id.editTextEmail, name + "@mail.test");
        Steps.type(signUp, R.id.editTextUserName, name);
        Steps.type(signUp, R.id.editTextPassword, "secret1");
        Steps.type(signUp, R.id.editTextFullName, "In Vitee");
        signUp.findViewById(R.id.buttonSignUp).performClick();
        assertEquals(MainActivity.class, Screens.awaitNext(signUp).getClass());
        // The backend records the inviter's id on the new user's profile.
        assertEquals(backend.userId(inviter), Steps.me().get("inviterId").getAsString());
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // Returns null when the layout shows no error, so the result compares directly with an
        // expected message.
        return error == null ? null : error.toString();
    }
}
