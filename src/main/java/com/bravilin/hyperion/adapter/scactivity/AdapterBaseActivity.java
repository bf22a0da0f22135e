/*
 * Base RecyclerView adapter over a list of SCActivity items. View types and holders come from
 * VHBaseActivity, and each bind stores the item on the row view before handing the holder to the
 * subclass hook.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCActivity;

import java.util.List;

public abstract class AdapterBaseActivity extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with subclasses and held as passed in, so any change to it needs a matching notify
     * call.
     */
    protected List<SCActivity> baActivities;
    protected Context context;
    private final String TAG = "BaseAdapterActivity";

    public AdapterBaseActivity(List<SCActivity> baActivities, Context context) {
        this.baActivities = baActivities;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VHBaseActivity.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SCActivity baActivity = baActivities.get(position);
        // Holders read the bound item back through itemView.getTag(), so the tag has to be set
        // before the subclass bind runs.
        holder.itemView.setTag(baActivity);
        onBindActivityAudioViewHolder(holder, position);
    }

    protected abstract void onBindActivityAudioViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return baActivities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VHBaseActivity.getItemViewType(baActivities, position);
    }
}
