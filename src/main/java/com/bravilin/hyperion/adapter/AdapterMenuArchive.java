/*
 * Feeds an archive list built on HeaderRecyclerViewAdapter, whose type parameters here give String
 * header and footer data and SCProduct items. The base adapter decides which create and bind
 * methods run for each position; this class only inflates the matching layout and fills product
 * rows through ViewHolderMenuArchive with the context it was given. The header is created but not
 * bound by this class, and the footer's only binding step is setbackgroud.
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

import java.util.ArrayList;

/**
 * My archived products: a header, one row per product (opening it as its owner), and the load-more
 * footer.
 */
public class AdapterMenuArchive extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, SCProduct, String> {
    /**
     * The context passed in, not the parent's; rows are bound with it and the footer holder is
     * built with it.
     */
    private Context context;

    public AdapterMenuArchive(Context context, ArrayList<SCProduct> products) {
        this.context = context;
        // The given list goes to the base adapter, which then reads items from it by position.
        setItems(products);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_menu_archive, parent, false);
        return new ViewHolderHeaderMenuArchive(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_menu_archive, parent, false);
        return new ViewHolderMenuArchive(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type that reach this bind are skipped instead of cast.
        if (holder instanceof ViewHolderMenuArchive) {
            // Only the owner sees the archive.
            ((ViewHolderMenuArchive) holder).onBindViewHolder(context, getItem(position), true);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_profile, parent, false);
        return new ViewHolderFooterOpenBattle(context, view);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderFooterOpenBattle) {
            ((ViewHolderFooterOpenBattle) holder).setbackgroud();
        }
    }
}
