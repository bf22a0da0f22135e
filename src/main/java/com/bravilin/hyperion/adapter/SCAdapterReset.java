/*
 * Lists favorite locations as rows with a map preview and a district label. Row taps and the
 * "more" button go to SCAdapterResetDelegate. The adapter keeps the caller's list and never edits
 * it: the caller changes the list, then calls insertTeleport or updateTeleports so the
 * RecyclerView redraws. Each row's view holder reads its item from that list by position.
 */
package com.bravilin.hyperion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCFavoriteLocation;

import java.util.ArrayList;

public class SCAdapterReset extends RecyclerView.Adapter {

    /**
     * Shared with the caller; getItemCount and binding read it live, so edits show up after the
     * matching notify call.
     */
    private ArrayList<SCFavoriteLocation> scFavoriteLocations;
    private SCAdapterResetDelegate delegate;

    public SCAdapterReset(ArrayList<SCFavoriteLocation> scFavoriteLocations, SCAdapterResetDelegate delegate) {
        this.scFavoriteLocations = scFavoriteLocations;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_reset, parent, false);
        return new SCViewHolderReset(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw adapter type lets any holder reach this method, but only SCViewHolderReset rows
        // are bound.
        if (holder instanceof SCViewHolderReset) {
            SCViewHolderReset scViewHolderReset = (SCViewHolderReset) holder;
            scViewHolderReset.onBindViewHolder(this.scFavoriteLocations, position);
        }
    }

    @Override
    public int getItemCount() {
        return this.scFavoriteLocations.size();
    }

    /**
     * Expects the caller to have already added the new location at index 0; the range change then
     * rebinds every row, so each click listener captures the item now at its shifted position.
     */
    public void insertTeleport() {

        notifyItemInserted(0);
        notifyItemRangeChanged(0, this.scFavoriteLocations.size());
    }

    public void updateTeleports() {
        notifyDataSetChanged();
    }

    /**
     * An inner class, so its listeners reach the enclosing adapter's delegate.
     */
    class SCViewHolderReset extends RecyclerView.ViewHolder {
        private ImageView imageViewReset;
        private TextView textViewReset;
        private View viewButtonMore;

        public SCViewHolderReset(View itemView) {
            super(itemView);
            imageViewReset = itemView.findViewById(R.id.imageViewReset);
            textViewReset = itemView.findViewById(R.id.textViewReset);
            viewButtonMore = itemView.findViewById(R.id.viewButtonMore);
        }

        public void onBindViewHolder(ArrayList<SCFavoriteLocation> scFavoriteLocations, int position) {
            SCFavoriteLocation scFavoriteLocation = scFavoriteLocations.get(position);
            Glide.with(itemView.getContext()).load(scFavoriteLocation.getMapPreviewUrl()).into(imageViewReset);
            textViewReset.setText(scFavoriteLocation.getDistrictAndNeighbor());

            // Both listeners capture the item bound at this moment and do nothing when the
            // delegate is null.
            viewButtonMore.setOnClickListener(v -> {
                if(delegate != null)
                    delegate.onButtonMoreClicked(scFavoriteLocation);
            });

            itemView.setOnClickListener(v -> {
                if(delegate != null)
                    delegate.onFavoriteLocationSelected(scFavoriteLocation);
            });
        }
    }

    /**
     * Callbacks receive the bound SCFavoriteLocation itself, not its position.
     */
    public interface SCAdapterResetDelegate {
        void onFavoriteLocationSelected(SCFavoriteLocation scFavoriteLocation);

        void onButtonMoreClicked(SCFavoriteLocation scFavoriteLocation);
    }
}
