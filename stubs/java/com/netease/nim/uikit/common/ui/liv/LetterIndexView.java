// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.liv.LetterIndexView: a plain View (the app names it only in view bindings).
package com.netease.nim.uikit.common.ui.liv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LetterIndexView extends View {
    public LetterIndexView(Context context) {
        super(context);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
