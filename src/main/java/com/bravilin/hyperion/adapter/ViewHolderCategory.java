/*
 * Binds one product category row in either browsing or sorting mode. onBindViewHolder fills in the
 * title and product count. isSortCategory then decides both the click behaviour and whether the
 * sort handle or the arrow is shown. In browse mode a tap opens the product list for that category
 * through SCMenuProductsOfCategoryActivity.start.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCMenuProductsOfCategoryActivity;
import com.bravilin.hyperion.entity.SCCategory;

public class ViewHolderCategory extends RecyclerView.ViewHolder{
    private TextView textViewNameCategory;
    private TextView textViewCountCategory;
    private ConstraintLayout containerCategoriesCell;
    private ImageView imageViewSort;
    private ImageView imageViewArrow;
    public ViewHolderCategory(View itemView)
    {
        super(itemView);

        textViewNameCategory =  itemView.findViewById(R.id.textViewNameCategory);
        textViewCountCategory = itemView.findViewById(R.id.textViewCountCategory);
        containerCategoriesCell = itemView.findViewById(R.id.containerCategoriesCell);
        imageViewSort = itemView.findViewById(R.id.imageViewSort);
        imageViewArrow = itemView.findViewById(R.id.imageViewArrow);


    }
    public void onBindViewHolder(Context context,SCCategory category,boolean isSortCategory){
        textViewNameCategory.setText(category.getTitle());
        textViewCountCategory.setText(String.format("%d", category.getProductsCount()));
        if (isSortCategory){
            // Clearing the listener matters because holders are reused: a listener set by an
            // earlier browse-mode bind would otherwise keep opening the category.
            containerCategoriesCell.setOnClickListener(null);
        }else {
            containerCategoriesCell.setOnClickListener((view) -> {
                SCMenuProductsOfCategoryActivity.start(context,category);

            });
        }
      // INVISIBLE rather than GONE keeps each icon's space, so the row layout does not shift when
      // the mode changes.
      imageViewSort.setVisibility(isSortCategory ? View.VISIBLE : View.INVISIBLE);
      imageViewArrow.setVisibility(isSortCategory ? View.INVISIBLE : View.VISIBLE);
    }
}
