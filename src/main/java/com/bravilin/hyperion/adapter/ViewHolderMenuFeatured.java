/*
 * Binds one featured product row that can switch between a normal mode and a reorder mode. In
 * normal mode the cell shows an arrow and a tap opens the product screen through
 * SCProductActivity.start. In sort mode the arrow is swapped for a sort handle and the tap
 * listener is removed. The adapter chooses the mode through the isSort argument on each bind. The
 * photo, title, category and price are shown the same way in both modes.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCProductActivity;
import com.bravilin.hyperion.entity.SCProduct;

public class ViewHolderMenuFeatured extends RecyclerView.ViewHolder{

    private ImageView imageViewMenuArchive;
    private TextView textViewNameMenuArchive;
    private TextView textViewInfoMenuArchive;
    private TextView textViewPriceMenuArchive;
    private ConstraintLayout containerMenuArchiveCell;
    private ImageView imageViewSort;
    private ImageView imageViewArrow;

    public ViewHolderMenuFeatured(@NonNull View itemView) {
        super(itemView);

        imageViewMenuArchive = itemView.findViewById(R.id.imageViewMenuArchive);
        textViewNameMenuArchive = itemView.findViewById(R.id.textViewNameMenuArchive);
        textViewInfoMenuArchive = itemView.findViewById(R.id.textViewInfoMenuArchive);
        textViewPriceMenuArchive = itemView.findViewById(R.id.textViewPriceMenuArchive);
        containerMenuArchiveCell = itemView.findViewById(R.id.containerMenuArchiveCell);
        imageViewSort = itemView.findViewById(R.id.imageViewSort);
        imageViewArrow = itemView.findViewById(R.id.imageViewArrow);
    }

    /**
     * isSort controls both the click listener and which of the two icons is visible; isSelf is
     * only forwarded to the product screen.
     */
    public void onBindViewHolder(final Context context, final SCProduct product, final boolean isSelf, final boolean isSort) {

        Glide.with(context)
                .load(product.getFormatProductPhotoUrl())
                .into(imageViewMenuArchive);

        textViewNameMenuArchive.setText(product.getTitle());
        // Reads the title through getCategory(), so every product bound here must carry a non-null
        // category.
        textViewInfoMenuArchive.setText(product.getCategory().getTitle());
        textViewPriceMenuArchive.setText(product.getPriceString());

        // While sorting, the cell is not clickable
        if (isSort) {
            containerMenuArchiveCell.setOnClickListener(null);
        } else {
            containerMenuArchiveCell.setOnClickListener(v ->
                    SCProductActivity.start(context, product, isSelf));
        }

        // The sort handle and the arrow are mutually exclusive: INVISIBLE keeps the hidden one's
        // space so the layout does not shift when sort mode toggles.
        imageViewSort.setVisibility(isSort? View.VISIBLE : View.INVISIBLE);
        imageViewArrow.setVisibility(isSort? View.INVISIBLE : View.VISIBLE);
    }
}
