/*
 * Binds one product tile in the menu grid: it loads the photo into a LabelImageView and shows the
 * title, category title and formatted price. A corner label marks featured products, except when
 * the list being shown is the featured category itself, where the label would add nothing. A tap
 * opens the product screen through SCProductActivity.start with the item and the isSelf flag.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lid.lib.LabelImageView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCProductActivity;
import com.bravilin.hyperion.entity.SCProduct;

public class ViewHolderMenuItem extends RecyclerView.ViewHolder {

    private LabelImageView imageViewMenuItem;
    private TextView textViewPrice;
    private TextView textViewCategoryMenu;
    private TextView textViewTitleMenu;
    private ConstraintLayout containerMenu;

    public ViewHolderMenuItem(@NonNull View itemView) {
        super(itemView);

        imageViewMenuItem = itemView.findViewById(R.id.imageViewMenuItem);
        textViewPrice = itemView.findViewById(R.id.textViewPrice);
        textViewCategoryMenu = itemView.findViewById(R.id.textViewCategoryMenu);
        textViewTitleMenu = itemView.findViewById(R.id.textViewTitleMenu);
        containerMenu = itemView.findViewById(R.id.containerMenu);
    }

    /**
     * isFeaturedCategory only affects the label; isSelf is only forwarded to the product screen on
     * tap.
     */
    public void onBindViewHolder(final Context context, final SCProduct item,
                                 final boolean isSelf, final boolean isFeaturedCategory) {
        // Writes the photo URL to the debug log on every bind.
        Log.d("ViewHolderMenuItem", "getFormatProductPhotoUrl:" + item.getFormatProductPhotoUrl());
        Glide.with(context)
                .load(item.getFormatProductPhotoUrl())
                .into(imageViewMenuItem);
        textViewTitleMenu.setText(item.getTitle());
        // getCategory() is dereferenced, so each item must have a category.
        textViewCategoryMenu.setText(item.getCategory().getTitle());
        textViewPrice.setText(item.getPriceString());
        // The featured label is only shown outside the featured category
        imageViewMenuItem.setLabelVisual(item.isFeatured() && !isFeaturedCategory);

        // The listener is replaced on every bind and captures this bind's item, so recycled tiles
        // open the correct product.
        containerMenu.setOnClickListener(v ->{
            SCProductActivity.start(context, item, isSelf);
        });
    }
}
