/*
 * Feeds a RecyclerView with one row per BALeader. onCreateViewHolder inflates the row and wraps it
 * with the stored context. onBindViewHolder passes the leader, its position and one shared index
 * to ViewHolderTopBattlers.render, and setIndex sets that index for every row.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BALeader;

import java.util.ArrayList;

public class AdapterTopBattlers extends RecyclerView.Adapter<ViewHolderTopBattlers>{

    /**
     * Passed unchanged to each render call; setIndex does not notify the adapter, so rows already
     * bound keep the old value until they are rebound.
     */
    private int index;
    private ArrayList<BALeader> leaders;


    private Context context;
    public AdapterTopBattlers(Context context, ArrayList<BALeader> leaders) {
        super();
        this.context = context;
        this.leaders = leaders;
    }


    @NonNull
    @Override
    public ViewHolderTopBattlers onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_recyclerview_top_battlers, parent, false);
        return new ViewHolderTopBattlers(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTopBattlers holder, int position) {
        holder.render(leaders.get(position), position, index);
    }

    @Override
    public int getItemCount() {
        return leaders.size();
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
