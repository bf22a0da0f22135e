package com.bravilin.hyperion.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** What a user does on the sign-in screens, step by step. */
final class Steps {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Steps() {
    }

    /** A name no other test uses (backend data is shared by the whole test run). */
    static String unique(String prefix) {
        return prefix + (System.currentTimeMillis() % 1_000_000) + SEQ.incrementAndGet();
    }

    /** A phone number no other test uses. */
    static String phone() {
        return "+1202" + (System.currentTimeMillis() % 1_000_000) + SEQ.incrementAndGet();
    }

    /** Signs {@code username} up on the backend as from another device, e-mail {@code username@mail.test}; returns the phone number. */
    static String register(String username) {
        return Screens.signedUp(username, "email", username + "@mail.test").getUser().getPhone();
    }

    /** The program's start for a signed-out user: the launcher, then the screen it opens. */
    static InitActivity init() {
        Activity next = Screens.next(Screens.launch());
        assertEquals(InitActivity.class, next.getClass());
        next.findViewById(R.id.layoutTerms).performClick();
        return (InitActivity) next;
    }

    /** "Sign up" → the phone sign-in screen: types the number, taps its button, and hands its result back. */
    static void phoneSignIn(InitActivity init, String number) {
        init.findViewById(R.id.buttonSignUp).performClick();
        ShadowActivity.IntentForResult started = shadowOf(init).getNextStartedActivityForResult();
        assertNotNull("Sign up opened no sign-in screen", started);
        shadowOf(init).getNextStartedActivity(); // the same start, also listed with the plain ones
        Activity signIn = Screens.start(started.intent);
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) ((EditText) form.getChildAt(i)).setText(number);
        }
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof Button) form.getChildAt(i).performClick();
        }
        assertEquals(true, signIn.isFinishing());
        shadowOf(init).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    /** The signed-in user as the backend keeps them (in its own profile: every field but the password). */
    static JsonObject me() {
        return Screens.call(SCMultiUserHelper.getToken(), "GET", "users/profile").getAsJsonObject().getAsJsonObject("user");
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The showing dialog, if its title (the app's iOS-style dialog) is {@code title}; else null. */
    static Dialog dialog(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        View t = d.findViewById(R.id.txt_title);
        return t instanceof TextView && title.contentEquals(((TextView) t).getText()) ? d : null;
    }

    /** Waits for the dialog titled {@code title} and returns it. */
    static Dialog awaitDialog(String title) {
        Screens.await(() -> dialog(title) != null);
        return dialog(title);
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The row of the showing dialog (action sheet) whose text is {@code text}. */
    static View row(String text) {
        View found = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", found);
        return found;
    }
}
