/*
 * Lists SCCategory items, leaving each row's rendering to ViewHolderCategory along with a shared
 * sort flag; setSort changes the flag and rebinds every row.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCCategory;

import java.util.ArrayList;

public class AdapterCategory extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<SCCategory> categories;
    private boolean isSort;

    public AdapterCategory(Context context, ArrayList<SCCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    /**
     * Applies to every row at once through a full rebind.
     */
    public void setSort(boolean sort) {
        isSort = sort;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_category, parent, false);
        return new ViewHolderCategory(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared with the generic holder type, so it checks the holder type
        // before casting.
        if(holder instanceof ViewHolderCategory) {
            final SCCategory category = categories.get(position);
            ((ViewHolderCategory) holder).onBindViewHolder(context, category, isSort);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
