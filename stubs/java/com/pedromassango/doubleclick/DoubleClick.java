// Stand-in for doubleClick's DoubleClick (com.github.pedromassango:doubleClick, not served): a click listener that
// reports a second click within the double-tap timeout as a double click, and a lone click as a single click once
// that timeout has passed.
package com.pedromassango.doubleclick;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

public class DoubleClick implements View.OnClickListener {
    private final DoubleClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingSingle;

    public DoubleClick(DoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (pendingSingle != null) {
            handler.removeCallbacks(pendingSingle);
            pendingSingle = null;
            listener.onDoubleClick(view);
            return;
        }
        pendingSingle = () -> {
            pendingSingle = null;
            listener.onSingleClick(view);
        };
        handler.postDelayed(pendingSingle, ViewConfiguration.getDoubleTapTimeout());
    }
}
