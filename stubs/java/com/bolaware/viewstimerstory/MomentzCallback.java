// Stand-in for the viewstimerstory fork's MomentzCallback (com.bolaware.viewstimerstory, not served): told when a
// segment is shown and when the user goes past the last or before the first one.
package com.bolaware.viewstimerstory;

import android.view.View;

public interface MomentzCallback {
    void doneNext();

    void donePrev();

    void onNextCalled(View view, MStoryInfoWrapper info, String url, String storyId, Momentz momentz, int index);
}
