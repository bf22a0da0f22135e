package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BAKeyboardHelper {

    public static void showKeyboardWithFocusOnView(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Same, 600 ms later, for fields that only become focusable once their screen or dialog shows.
     */
    public static void showKeyboardWithFocusOnViewDelay600(final Context context, final EditText editText) {
        editText.postDelayed(() -> showKeyboardWithFocusOnView(context, editText), 600);
    }

    public static void hideKeyboardAnyway(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of whatever view has the focus in the activity (or its window).
     */
    public static void hideKeyboardAnyway(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboardAnyway(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }
}
