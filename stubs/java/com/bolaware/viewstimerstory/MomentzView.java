// Stand-in for the viewstimerstory fork's MomentzView (com.bolaware.viewstimerstory, not served): one story segment,
// its view, how many seconds it shows, its media url, story id and info.
package com.bolaware.viewstimerstory;

import android.view.View;

public class MomentzView {
    final View view;
    int durationInSeconds;
    final String url, storyId;
    final MStoryInfoWrapper info;

    public MomentzView(View view, int durationInSeconds, String url, String storyId, MStoryInfoWrapper info) {
        this.view = view;
        this.durationInSeconds = durationInSeconds;
        this.url = url;
        this.storyId = storyId;
        this.info = info;
    }
}
