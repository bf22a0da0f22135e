/*
 * Binds one product row in the menu archive list: it loads the product photo with Glide and shows
 * the title, category title and formatted price. A tap on the cell opens the product screen
 * through SCProductActivity.start, passing the product and the isSelf flag given by the adapter.
 * The holder keeps no state besides its view references, which are found once in the constructor.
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

public class ViewHolderMenuArchive extends RecyclerView.ViewHolder {

    private ImageView imageViewMenuArchive;
    private TextView textViewNameMenuArchive;
    private TextView textViewInfoMenuArchive;
    private TextView textViewPriceMenuArchive;
    private ConstraintLayout containerMenuArchiveCell;
    public ViewHolderMenuArchive(@NonNull View itemView) {
        super(itemView);
        imageViewMenuArchive = itemView.findViewById(R.id.imageViewMenuArchive);
        textViewNameMenuArchive = itemView.findViewById(R.id.textViewNameMenuArchive);
        textViewInfoMenuArchive = itemView.findViewById(R.id.textViewInfoMenuArchive);
        textViewPriceMenuArchive = itemView.findViewById(R.id.textViewPriceMenuArchive);
        containerMenuArchiveCell = itemView.findViewById(R.id.containerMenuArchiveCell);
    }

    /**
     * isSelf is passed through unchanged to the product screen; this holder does not read it
     * itself.
     */
    public void onBindViewHolder(final Context context, final SCProduct product, final boolean isSelf) {
        Glide.with(context)
                .load(product.getFormatProductPhotoUrl())
                .into(imageViewMenuArchive);
        textViewNameMenuArchive.setText(product.getTitle());
        textViewInfoMenuArchive.setText(product.getCategoryTitle());
        textViewPriceMenuArchive.setText(product.getPriceString());
        // A new listener is set on every bind and captures this bind's product, so a recycled cell
        // opens the right item.
        containerMenuArchiveCell.setOnClickListener(v->
                SCProductActivity.start(context, product, isSelf));
    }
}
