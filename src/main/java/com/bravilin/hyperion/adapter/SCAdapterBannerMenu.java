/*
 * Binds SCProduct items into banner pages built from view_banner_menu. Each page loads the product
 * photo with Glide and shows the title, category title and price text. Tapping the page container
 * asks the stored profile-header delegate to show the menu, and nothing happens when that delegate
 * is null.
 */
package com.bravilin.hyperion.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCProduct;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SCAdapterBannerMenu extends BaseBannerAdapter<SCProduct> {

    private ViewHolderHeaderProfile.ViewHolderProfileHeaderDelegate delegate;

    public SCAdapterBannerMenu(ViewHolderHeaderProfile.ViewHolderProfileHeaderDelegate viewHolderDelegate){
        super();
        this.delegate = viewHolderDelegate;
    }

    @Override
    protected void bindData(BaseViewHolder<SCProduct> holder, SCProduct data, int position, int pageSize) {
        ImageView imageViewBannerMenu = holder.findViewById(R.id.imageViewBannerMenu);
        TextView textViewTitleBanner = holder.findViewById(R.id.textViewTitleBanner);
        TextView textViewCategoryBanner = holder.findViewById(R.id.textViewCategoryBanner);
        TextView textViewPriceBanner = holder.findViewById(R.id.textViewPriceBanner);

        Glide.with(holder.itemView.getContext())
                .load(data.getFormatProductPhotoUrl())
                .into(imageViewBannerMenu);

        textViewTitleBanner.setText(data.getTitle());
        // Reads the title through getCategory, so each product must carry a category.
        textViewCategoryBanner.setText(data.getCategory().getTitle());
        textViewPriceBanner.setText(data.getPriceString());

        // The listener ignores which product was tapped; every page triggers the same showMenu
        // call.
        holder.findViewById(R.id.containerBannerMenu).setOnClickListener(view -> {
            if(delegate != null)
                delegate.showMenu();
        });


    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_banner_menu;
    }
}
