/*
 * Draws one date cell in the week strip. The static factory inflates cell_week, and each bind sets
 * the date and weekday for its position and styles the cell as selected or not. A tap on an
 * unselected cell goes back to the owning SCAdapterDate, which rebinds every cell so the styling
 * here is refreshed.
 */
package com.bravilin.hyperion.adapter.scweek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

import java.util.ArrayList;

public class VHWeek extends RecyclerView.ViewHolder{
    private static int layoutId = R.layout.cell_week;
    private TextView textViewDate;
    private TextView textViewWeekDay;
    private LinearLayout cellContainerWeek;

    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new VHWeek(view);
    }

    public VHWeek(@NonNull View itemView) {
        super(itemView);
        cellContainerWeek = itemView.findViewById(R.id.cellContainerWeek);
        textViewDate = itemView.findViewById(R.id.textViewDate);
        textViewWeekDay = itemView.findViewById(R.id.textViewWeekDay);
    }

    public void onBindViewHolder(ArrayList<String> date, ArrayList<String> weekday, int position, int indexSelected) {
        textViewDate.setText(date.get(position));
        textViewWeekDay.setText(weekday.get(position));

        // Selected cells get size-18 white text; the others get size-14 text in colorBlackText.
        // The container's selected flag is also what the click listener checks.
        updateSelectStatus(position == indexSelected);
        cellContainerWeek.setSelected(position == indexSelected);
        cellContainerWeek.setOnClickListener(v -> {
            if (cellContainerWeek.isSelected()) {
                return;
            }

            ((SCAdapterDate)getBindingAdapter()).setIndexSelected(position);
        });
    }

    /**
     * setTextSize with a bare number is read in scaled sp units.
     */
    private void updateSelectStatus(boolean isSelect) {
        textViewWeekDay.setTextSize(isSelect ? 18 : 14);
        textViewWeekDay.setTextColor(isSelect ? itemView.getContext().getResources().getColor(R.color.colorWhite) : itemView.getContext().getResources().getColor(R.color.colorBlackText));
        textViewDate.setTextSize(isSelect ? 18 : 14);
        textViewDate.setTextColor(isSelect ? itemView.getContext().getResources().getColor(R.color.colorWhite) : itemView.getContext().getResources().getColor(R.color.colorBlackText));
    }
}
