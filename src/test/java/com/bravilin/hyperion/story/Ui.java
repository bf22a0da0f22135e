package com.bravilin.hyperion.story;

import android.view.View;

import com.bravilin.hyperion.Screens;

import java.util.function.BooleanSupplier;

/** Lets time pass on the main looper (animations, postDelayed) while the app's requests run. */
final class Ui {
    private Ui() {
    }

    /** Runs the main looper forward 50 ms more each round until done holds. */
    static void await(BooleanSupplier done) {
        Screens.await(50, done);
    }

    /** The root of the shown dialog that holds a view with this id. */
    static View dialogWith(int id) {
        Screens.pass(100);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) return d.getWindow().getDecorView();
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Types text into the field at its cursor, one key at a time, as the keyboard does. */
    static void type(android.widget.EditText field, String text) {
        field.requestFocus();
        for (char c : text.toCharArray()) {
            field.getText().replace(field.getSelectionStart(), field.getSelectionEnd(), String.valueOf(c));
        }
        Screens.pass(50);
    }

    /** Presses the keyboard's action key (the one the field's imeOptions name). */
    static void action(android.widget.EditText field) {
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        Screens.pass(50);
    }
}
