package com.bravilin.hyperion.story;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets time pass on the main looper (animations, postDelayed) while the app's requests run. */
final class Ui {
    private Ui() {
    }

    /** Runs the main looper forward 50 ms at a time until done holds (at most 15 s of real time). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets ms of looper time pass. */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The first view under root with this id that is shown, or null. */
    static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static android.widget.TextView text(View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && text.contentEquals(((android.widget.TextView) root).getText())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The item view of the list that shows text, or null. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The root view of the dialog shown last. */
    static View dialog() {
        pass(100);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The root of the shown dialog that holds a view with this id. */
    static View dialogWith(int id) {
        pass(100);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) return d.getWindow().getDecorView();
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Clicks the row or button labelled text in the dialog shown last. */
    static void tapInDialog(String text) {
        pass(100);
        android.widget.TextView v = text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no '" + text + "' in the dialog");
        v.performClick();
        pass(100);
    }

    /** Types text into the field at its cursor, one key at a time, as the keyboard does. */
    static void type(android.widget.EditText field, String text) {
        field.requestFocus();
        for (char c : text.toCharArray()) {
            field.getText().replace(field.getSelectionStart(), field.getSelectionEnd(), String.valueOf(c));
        }
        pass(50);
    }

    /** Presses the keyboard's action key (the one the field's imeOptions name). */
    static void action(android.widget.EditText field) {
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        pass(50);
    }
}
