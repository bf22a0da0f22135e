/*
 * Lists the fixed set of time slots from SCDayTime.getData() as cells for one chosen calendar day,
 * and keeps a single selected index that VHDayTime reads on bind and writes back through
 * setIndexTimeSelected when a cell is tapped. Each selection change goes to the delegate and is
 * followed by a full rebind, so every cell redraws against the same index and date.
 */
package com.bravilin.hyperion.adapter.scdaytime;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCDayTime;

import java.util.Calendar;
import java.util.List;

public class SCAdapterDayTimeSlot extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private int itemWidth = 0;
    private int itemHeight = 0;
    private List<SCDayTime> data;
    private int indexTimeSelected;
    private SCAdapterDayTimeDelegate delegate;
    private Calendar calendarSelected;

    private boolean isToday = true;

    public SCAdapterDayTimeSlot(SCAdapterDayTimeDelegate delegate, Calendar calendar) {
        data = SCDayTime.getData();
        // -1 means no slot is selected; each cell compares its own position against this value.
        indexTimeSelected = -1;
        this.delegate = delegate;
        this.calendarSelected = calendar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VHDayTime.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A zero width means no size has been set yet, so the inflated layout keeps its own size;
        // the height is applied only together with the width.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams paramsVids = holder.itemView.getLayoutParams();
            paramsVids.width = itemWidth;
            paramsVids.height = itemHeight;
            holder.itemView.setLayoutParams(paramsVids);
        }

        if (holder instanceof VHDayTime) {
            ((VHDayTime)holder).onBindViewHolder(calendarSelected, indexTimeSelected, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setItemWidthAndHeight(float _itemWidth, float _itemHeight) {
        // The cast truncates, so a width of 120.7 becomes 120 pixels.
        itemWidth = (int) _itemWidth;
        itemHeight = (int) _itemHeight;
        notifyDataSetChanged();
    }

    public void refreshNewData(Calendar calendar) {
        this.calendarSelected = calendar;
        // Changing the day drops the selection without calling the delegate.
        indexTimeSelected = -1;
        notifyDataSetChanged();
    }

    public void setIndexTimeSelected(int _indexTimeSelected, boolean _isNow) {
        indexTimeSelected = _indexTimeSelected;
        if (delegate != null) {
            // -1 becomes a null slot for the delegate, which tells it the selection was cleared.
            delegate.onTimeSelected(-1 != _indexTimeSelected ? data.get(_indexTimeSelected) : null, _isNow);
        }
        notifyDataSetChanged();
    }

    public interface SCAdapterDayTimeDelegate {
        void onTimeSelected(SCDayTime sCDayTime, boolean isNow);
    }

}
