package com.bravilin.hyperion.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Caption field that watches for '@' mentions while the user types and tells its delegate when a
 * mention search should start (with the partial name) or end. Same rules as the comment screen:
 * a bare '@' before the cursor starts a search with an empty term; a cursor inside "@name" starts
 * one with the text between '@' and the cursor; anywhere else the search ends.
 */
public class BAEditTextView extends AppCompatEditText {

    public interface BAEditTextViewDelegate {
        void enterSearchMode(String term, int start, int end);

        void endSearchMode();
    }

    private static final Pattern MENTION = Pattern.compile("(@[a-zA-Z0-9_]+)");

    private BAEditTextViewDelegate delegate;

    public BAEditTextView(Context context) {
        this(context, null);
    }

    public BAEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkMention(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setDelegate(BAEditTextViewDelegate delegate) {
        this.delegate = delegate;
    }

    private void checkMention(CharSequence s) {
        if (delegate == null) {
            return;
        }
        int cursor = getSelectionStart();
        if (cursor >= 1 && cursor <= s.length() && '@' == s.charAt(cursor - 1)) {
            delegate.enterSearchMode("", cursor, cursor);
            return;
        }
        boolean searching = false;
        Matcher m = MENTION.matcher(s);
        while (m.find()) {
            if (m.start() + 1 <= cursor && cursor <= m.end()) {
                searching = true;
                delegate.enterSearchMode(s.subSequence(m.start() + 1, cursor).toString(), m.start() + 1, m.end() - 1);
            }
        }
        if (!searching) {
            delegate.endSearchMode();
        }
    }
}
