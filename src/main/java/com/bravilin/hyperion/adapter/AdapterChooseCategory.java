/*
 * Lists SCCategory entries and lets the user select exactly one. Tapping a cell marks that
 * category selected and all others unselected in the shared list, redraws every cell, then reports
 * the chosen category to the popup delegate.
 */
package com.bravilin.hyperion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.view.SCCategoryPopup;

import java.util.ArrayList;

public class AdapterChooseCategory extends RecyclerView.Adapter {

    private ArrayList<SCCategory> categories;
    private SCCategoryPopup.SCCategoryPopupDelegate delegate;

    public AdapterChooseCategory(ArrayList<SCCategory> categories, SCCategoryPopup.SCCategoryPopupDelegate delegate) {
        this.categories = categories;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_recyclerview_catogorychoose, viewGroup, false);
        return new ViewHolderChooseCategory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolderChooseCategory) {
            ViewHolderChooseCategory holder = (ViewHolderChooseCategory) viewHolder;
            holder.onBindViewHolder(categories.get(i));
            // The index is kept in the view's tag so the click reads the position stored at bind
            // time, not a captured loop value.
            holder.containerChooseCategory.setTag(i);
            holder.containerChooseCategory.setOnClickListener(view -> {
                int index = (int) holder.containerChooseCategory.getTag();
               // Every entry is rewritten, so exactly one stays selected even if several were
               // selected before.
               for (int idx = 0; idx < categories.size(); idx++) {
                   categories.get(idx).setSelected(idx == index);
               }
               // A full refresh redraws both the old and the new selection.
               notifyDataSetChanged();

               // The delegate is told after the list is updated, so it sees the new selection
               // state.
               if (delegate != null) delegate.onCategorySelected(categories.get(index));
            });
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


}
