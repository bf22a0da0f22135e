/*
 * A bubble menu attached to an anchor, drawn with a white background and a light grey shadow,
 * offering four product-editing actions. Each row calls its matching delegate method when a
 * delegate is set and then always dismisses the popup, so the menu closes even with no delegate.
 */
package com.bravilin.hyperion.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravilin.hyperion.R;

public class SCMenuEditPopup extends BubbleAttachPopupView {
    private SCMenuEditPopupDelegate delegate;

    public interface SCMenuEditPopupDelegate {
        void onTapAddProduct();
        void onTapCategories();
        void onTapFeatured();
        void onTapArchived();
    }

    public SCMenuEditPopup(@NonNull Context context, SCMenuEditPopupDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_menu_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(getResources().getColor(R.color.colorWhite));
        setBubbleShadowColor(getResources().getColor(R.color.colorLightGray30));
        // The shadow size is given as 6 dp and converted to pixels, so it looks the same across
        // screen densities.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
        setBubbleShadowColor(getResources().getColor(R.color.colorLightGray30));
        findViewById(R.id.layoutAddProduct).setOnClickListener(v-> {
            if (delegate != null)
                delegate.onTapAddProduct();
            dismiss();
        });
        findViewById(R.id.layoutCategories).setOnClickListener(v-> {
            if (delegate != null)
                delegate.onTapCategories();
            dismiss();
        });

        findViewById(R.id.layoutFeatured).setOnClickListener(v-> {
            if (delegate != null)
                delegate.onTapFeatured();
            dismiss();
        });

        findViewById(R.id.layoutArchived).setOnClickListener(v-> {
            if (delegate != null)
                delegate.onTapArchived();
            dismiss();
        });
    }
}
