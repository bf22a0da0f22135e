// Stand-in for Emojiconize (io.github.rockerhieu:emojiconize, not served), which swaps an Activity's text views for
// ones drawing emoji as images. The platform font draws emoji itself, so go() leaves the Activity's views as they are.
package io.github.rockerhieu.emojiconize;

import android.app.Activity;

public class Emojiconize {
    public static Emojiconize activity(Activity activity) {
        return new Emojiconize();
    }

    /** Emoji size in px. */
    public Emojiconize size(int size) {
        return this;
    }

    public void go() {
    }
}
