/*
 * A drop-down popup with a partial shadow that shows one line of hint text. The text comes from a
 * string resource id chosen at construction, and the no-id constructor uses the featured-products
 * sorting hint.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.bravilin.hyperion.R;

public class SCPopupSortingGuide extends PartShadowPopupView {

    private int infoResId;

    public SCPopupSortingGuide(@NonNull Context context) {
        super(context);
        // Only the resource id is stored here; it is turned into text in onCreate.
        infoResId = R.string.hint_sort_featured_products;
    }

    public SCPopupSortingGuide(@NonNull Context context, int infoResId) {
        super(context);
        this.infoResId = infoResId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.header_menu_featured;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.textViewSortHint)).setText(getContext().getString(infoResId));
    }
}
