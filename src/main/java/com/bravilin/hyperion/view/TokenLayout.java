package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilin.hyperion.R;

/**
 * Root of a contact token in the completion view. When the token is selected (about to be
 * removed by backspace) its name shows a trailing " ×".
 */
public class TokenLayout extends LinearLayout {

    private static final String REMOVE_MARK = " \u00D7";

    public TokenLayout(Context context) {
        super(context);
    }

    public TokenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        TextView name = findViewById(R.id.name);
        if (name == null) {
            return;
        }
        String text = name.getText().toString();
        if (selected && !text.endsWith(REMOVE_MARK)) {
            name.setText(text + REMOVE_MARK);
        } else if (!selected && text.endsWith(REMOVE_MARK)) {
            name.setText(text.substring(0, text.length() - REMOVE_MARK.length()));
        }
    }
}
