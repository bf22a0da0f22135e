// Stand-in for SlidableLayout's SlideDirection (com.github.YvesCheung:SlidableLayout, not served). Origin is the page
// shown first, without sliding.
package com.yy.mobile.widget;

public enum SlideDirection {
    Next, Prev, Origin
}
