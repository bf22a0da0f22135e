// Stand-in for SlidableLayout's SlidableUI (com.github.YvesCheung:SlidableLayout, not served): a page told when it
// starts sliding in, has fully slid in, has slid out, and may preload.
package com.yy.mobile.widget;

public interface SlidableUI {
    void startVisible(SlideDirection direction);

    void completeVisible(SlideDirection direction);

    void invisible(SlideDirection direction);

    void preload(SlideDirection direction);
}
