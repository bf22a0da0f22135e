/*
 * Drives a two-week date picker strip. The constructor copies three index-aligned lists (date
 * text, weekday text, Calendar) from BADateHelper.get2Weeks, and each VHWeek cell draws one index.
 * A cell tap calls setIndexSelected, which rebinds every cell to move the highlight and then
 * reports the new index and its three values to the SCAdapterWeekDelegate. Index 0 starts
 * selected, matching what the getDefault methods return.
 */
package com.bravilin.hyperion.adapter.scweek;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.utils.BADateHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class SCAdapterDate extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * A value of 0 keeps the width from the cell layout; a positive value overrides each cell's
     * width at bind time.
     */
    private int itemWidth = 0;
    private int indexSelected = 0;
    private ArrayList<String> dates = new ArrayList<>();
    private ArrayList<String> weekDays = new ArrayList<>();
    private ArrayList<Calendar> calendars = new ArrayList<>();

    private SCAdapterWeekDelegate adapterWeekDelegate;

    public SCAdapterDate(SCAdapterWeekDelegate adapterDelegate) {
        SCDateAndWeek dateAndWeek = BADateHelper.get2Weeks();
        dates.addAll(dateAndWeek.getDateStr());
        weekDays.addAll(dateAndWeek.getDayStr());
        calendars.addAll(dateAndWeek.getCalendars());
        this.adapterWeekDelegate = adapterDelegate;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VHWeek.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The width is applied on every bind because recycled cells may have been laid out before
        // setItemWidth was called.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }

        if (holder instanceof VHWeek) {
            ((VHWeek) holder).onBindViewHolder(dates,weekDays, position, indexSelected);
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * The float is truncated, so 154.8 becomes 154. All cells are then rebound to pick up the new
     * width.
     */
    public void setItemWidth(float itemWidth) {
        this.itemWidth = (int) itemWidth;
        notifyDataSetChanged();
    }

    public void setIndexSelected(int indexSelected) {
        // Selecting the index that is already selected neither rebinds nor notifies the delegate.
        if (this.indexSelected == indexSelected) {
            return;
        }
        this.indexSelected = indexSelected;
        notifyDataSetChanged();

        // The index must lie within the lists, or the get calls throw. The delegate is optional.
        if (adapterWeekDelegate != null) {
            adapterWeekDelegate.onDateSelected(indexSelected, dates.get(indexSelected), weekDays.get(indexSelected), calendars.get(indexSelected));
        }
    }

    public int getIndexSelected() {
        return indexSelected;
    }

    /**
     * These read index 0 of each list, so they assume get2Weeks produced at least one entry.
     */
    public String getDefaultDate() {
        return dates.get(0);
    }
    public String getDefaultWeekDay() {
        return weekDays.get(0);
    }
    public Calendar getDefaultCalendar() {
        return calendars.get(0);
    }
    public interface SCAdapterWeekDelegate {
        void onDateSelected(int index, String date, String weekDay, Calendar calendar);
    }
}
