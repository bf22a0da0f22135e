/*
 * Binds recommended entries to rows whose holder does the drawing. The first row is marked with
 * isOperator, and while loading more, the last row also gets a loading indicator.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BARecommended;

import java.util.ArrayList;

public class AdapterRecommend extends RecyclerView.Adapter<ViewholderRecommend> {

    private ArrayList<BARecommended> recommendeds;
    private Context context;

    private boolean isShowLoadingMore;


    public AdapterRecommend(ArrayList<BARecommended> recommendeds, Context context) {
        this.recommendeds =recommendeds;
        this.context = context;
    }

    @Override
    public ViewholderRecommend onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_recommends, parent, false);
        return new ViewholderRecommend(view);
    }

    @Override
    public void onBindViewHolder(ViewholderRecommend holder, int position) {
        // With 5 entries and loading on, only position 4 gets true; an empty list never does.
        boolean showLoadingMore = isShowLoadingMore? ((recommendeds.size()>0)? (position == recommendeds.size()-1) : false) : false;

        boolean isOperator = position == 0;
        holder.render(context, recommendeds.get(position), isOperator, showLoadingMore);
    }

    @Override
    public int getItemCount() {
        return recommendeds.size();
    }

    /**
     * Does not notify the adapter, so the change shows only when rows are next bound.
     */
    public void setLoadingMore(boolean isShowLoadingMore) {
        this.isShowLoadingMore = isShowLoadingMore;
    }
}
