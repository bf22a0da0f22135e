// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.media.imagepicker.video.GLVideoView: a plain TextureView (the app names it only in view bindings).
package com.netease.nim.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLVideoView extends TextureView {
    public GLVideoView(Context context) {
        super(context);
    }

    public GLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
