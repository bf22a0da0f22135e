/*
 * Fits typed text into an edit box by lowering its font size. setupAutoResize starts the box at 40
 * sp and adds a watcher. After each change the watcher measures the text with a StaticLayout at
 * falling sizes, and keeps the first size whose height fits the box's inner area.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * Makes an edit box shrink its text as it fills up, so everything typed stays inside the box.
 */
public class EditTextHelper {
    private static final float MAX_SP = 40f;
    private static final float MIN_SP = 12f;

    public static void setupAutoResize(final EditText editText, final Context context) {
        // scaledDensity turns sp into pixels, including the user's font scale.
        final float density = context.getResources().getDisplayMetrics().scaledDensity;
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, MAX_SP);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int width = editText.getWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
                int height = editText.getHeight() - editText.getPaddingTop() - editText.getPaddingBottom();
                // Before layout the size is 0, so nothing is measured and the current size stays.
                if (width <= 0 || height <= 0) {
                    return;
                }
                // A copy of the paint, so trying sizes does not change how the box draws.
                TextPaint paint = new TextPaint(editText.getPaint());
                float sp = MAX_SP;
                // Tries 40, 39, … 13 sp and stops at the first that fits. If none fits, the loop
                // ends with sp at 12, the smallest size.
                for (; sp > MIN_SP; sp -= 1f) {
                    paint.setTextSize(sp * density);
                    // Uses the box's own line spacing, so the measured height matches what the box
                    // will draw.
                    StaticLayout layout = new StaticLayout(s, paint, width, Layout.Alignment.ALIGN_NORMAL,
                            editText.getLineSpacingMultiplier(), editText.getLineSpacingExtra(), false);
                    if (layout.getHeight() <= height) {
                        break;
                    }
                }
                // Compared in pixels, since getTextSize returns pixels. An unchanged size is not
                // set again, so no extra relayout happens.
                if (editText.getTextSize() != sp * density) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                }
            }
        });
    }
}
