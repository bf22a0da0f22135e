/*
 * Relative-time text view that, once flagged for the discover screen, shows "a moment ago" for any
 * age under one hour and otherwise falls back to the library's normal text.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.curioustechizen.ago.RelativeTimeTextView;

public class SCRelativeTimeTextview extends RelativeTimeTextView {

    private boolean isFromDiscover;


    public SCRelativeTimeTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCRelativeTimeTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence getRelativeTimeDisplayString(long referenceTime, long now) {
        if (isFromDiscover) {
            // 60 * 60 * 1000 is one hour in milliseconds; e.g. a time 30 minutes old gives
            // 1,800,000 < 3,600,000, so the fixed text is used; a time in the future gives a
            // negative difference and takes this branch too.
            if ((now - referenceTime) < 60 * 60 * 1000) {
                return "a moment ago";
            }
        }
        return super.getRelativeTimeDisplayString(referenceTime, now);
    }

    /**
     * Only stores the flag; it takes effect the next time the superclass asks for the display
     * string.
     */
    public void setFromDiscover(boolean isFromDiscover) {
        this.isFromDiscover = isFromDiscover;
    }

}
