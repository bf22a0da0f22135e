/*
 * Shows featured menu products from the list given to the constructor, one cell per element, with
 * no header or footer. setSort switches a flag that every cell receives at bind time, then rebinds
 * everything so the change shows at once.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCProduct;

import java.util.ArrayList;

public class AdapterMenuFeature extends RecyclerView.Adapter {
    private final String TAG = "AdapterMenuFeature";
    private Context context;
    private ArrayList<SCProduct> scProducts;
    private boolean isSelf;
    private boolean isSort;
    /**
     * Nothing in this class changes isSelf after this, so every bind passes true.
     */
    public AdapterMenuFeature(Context context, ArrayList<SCProduct> scProducts) {
        this.isSelf = true;
        this.isSort = false;
        this.context = context;
        this.scProducts = scProducts;
    }

    public void setSort(boolean isSortGrid) {
        isSort = isSortGrid;
        // Each cell reads isSort only when it is bound, so every visible cell has to be rebound
        // for the new value to take effect.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_menu_archive, parent, false);
        return new ViewHolderMenuFeatured(userView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderMenuFeatured) {
            ViewHolderMenuFeatured viewHolderMenuItem = (ViewHolderMenuFeatured)holder;
            viewHolderMenuItem.onBindViewHolder(context, scProducts.get(position), isSelf, isSort);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live size of the shared list, so changes to it show after the next
        // notify.
        return scProducts.size();
    }
}
