// Stand-in for doubleClick's DoubleClickListener (com.github.pedromassango:doubleClick, not served).
package com.pedromassango.doubleclick;

import android.view.View;

public interface DoubleClickListener {
    void onSingleClick(View view);

    void onDoubleClick(View view);
}
