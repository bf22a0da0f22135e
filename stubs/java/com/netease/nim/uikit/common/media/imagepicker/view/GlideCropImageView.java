// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.media.imagepicker.view.GlideCropImageView: a plain ImageView (the app names it only in view bindings).
package com.netease.nim.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GlideCropImageView extends ImageView {
    public GlideCropImageView(Context context) {
        super(context);
    }

    public GlideCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
