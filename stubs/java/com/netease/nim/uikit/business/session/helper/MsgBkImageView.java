// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.session.helper.MsgBkImageView: a plain ImageView (the app names it only in view bindings).
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MsgBkImageView extends ImageView {
    public MsgBkImageView(Context context) {
        super(context);
    }

    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
