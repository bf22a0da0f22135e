// Stand-in for ZoomInImageViewAttacher (com.zolad:zoominimageview, not served). The app only constructs it and never
// attaches it to a view, so it holds nothing.
package com.zolad.zoominimageview;

public class ZoomInImageViewAttacher {
}
