/*
 * Robolectric tests of where launch leads in two states. Signed out, it opens InitActivity, whose
 * terms box starts unchecked and gates Log in. Signed in as a user created through the Screens
 * helpers, it opens MainActivity, which is then drawn to a PNG.
 */
package com.bravilin.hyperion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void signedOutUserGetsInitActivityWithTermsGate() {
        Activity init = Screens.next(Screens.launch());
        assertEquals(InitActivity.class, init.getClass());
        CheckBox terms = init.findViewById(R.id.cb_term);
        assertFalse(terms.isChecked());
        assertEquals(View.VISIBLE, init.findViewById(R.id.buttonSignUp).getVisibility());
        // Log in with the terms unchecked asks for them first and opens nothing.
        init.findViewById(R.id.buttonLogIn).performClick();
        // null means the Log in tap started no activity.
        assertEquals(null, Screens.next(init));
        // Tapping the row around the checkbox toggles it too.
        init.findViewById(R.id.layoutTerms).performClick();
        assertTrue(terms.isChecked());
    }

    @Test
    public void signedInUserGetsMainActivity() throws Exception {
        Screens.backend();
        Screens.signedIn("launchuser");
        Activity main = Screens.next(Screens.launch());
        assertEquals(MainActivity.class, main.getClass());
        Screens.draw(main, "target/screenshots/main.png");
    }
}
