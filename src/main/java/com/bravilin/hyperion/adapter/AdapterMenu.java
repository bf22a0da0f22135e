/*
 * Shows menu products as cells, followed by a footer. Each item holder is inflated from the menu
 * cell layout and bound with its product and the two flags fixed at construction. The footer
 * reuses the profile footer layout through ViewHolderFooterOpenBattle, and binding it only sets
 * its background.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCProduct;

public class AdapterMenu extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, SCProduct, String> {
    private Context context;
    /**
     * Both flags are set once in the constructor and passed unchanged to every item bind; what
     * they change is up to ViewHolderMenuItem.
     */
    private boolean isSelf;
    private boolean isFeaturedCategory;
    public AdapterMenu(Context context, boolean isSelf, boolean isFeaturedCategory) {
        this.context = context;
        this.isSelf = isSelf;
        this.isFeaturedCategory = isFeaturedCategory;
    }

    /**
     * Form for lists that are not a featured category: it delegates with isFeaturedCategory set to
     * false.
     */
    public AdapterMenu(Context context, boolean isSelf) {
        this(context, isSelf, false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_menu_item, parent, false);
        return new ViewHolderMenuItem(userView);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderMenuItem) {
            ViewHolderMenuItem viewHolderMenuItem = (ViewHolderMenuItem)holder;
            // The product comes from the base adapter's item data through getItem. The holder gets
            // the stored context rather than the parent's.
            viewHolderMenuItem.onBindViewHolder(context, getItem(position), isSelf, isFeaturedCategory);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_profile, parent, false);
        // The view is inflated with the parent's context, but the footer holder gets the adapter's
        // stored context.
        return new ViewHolderFooterOpenBattle(context, userView);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position is not used; binding only calls setbackgroud.
        if (holder instanceof ViewHolderFooterOpenBattle) {
            ViewHolderFooterOpenBattle viewHolderFooterOpenBattle = (ViewHolderFooterOpenBattle)holder;
            viewHolderFooterOpenBattle.setbackgroud();
        }
    }
}
