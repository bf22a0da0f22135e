/*
 * Binds one time-slot cell: it shows the slot's text, and sizes and colours it by whether the slot
 * is selected, already past or current for the given day. Taps go back to SCAdapterDayTimeSlot. A
 * tap on a past slot only shows a dialog; any other tap toggles the selection and hands the new
 * index (or -1) to the adapter, which notifies the delegate and rebinds every cell.
 */
package com.bravilin.hyperion.adapter.scdaytime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCDayTime;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADialogHelper;

import java.util.Calendar;

public class VHDayTime extends RecyclerView.ViewHolder {

    private static final int layoutId = R.layout.cell_day_time;

    private LinearLayout containerDayTime;
    private TextView textViewDayTime;
    private TextView textViewNow;

    public VHDayTime(View inflate) {
        super(inflate);
        containerDayTime = inflate.findViewById(R.id.containerDayTime);
        textViewDayTime = inflate.findViewById(R.id.textViewDayTime);
        textViewNow = inflate.findViewById(R.id.textViewNow);
    }

    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHDayTime(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void onBindViewHolder(Calendar calendar, int indexTimeSelected, SCDayTime dayTime, int indexTime) {
        textViewDayTime.setText(dayTime.getTimeString());

        boolean isTimeSelected = indexTimeSelected == indexTime ? true : false;

        // Day and night slots use different selector drawables, and setSelected below picks the
        // selected state inside whichever selector was set.
        containerDayTime.setBackgroundResource((dayTime.isDayTime() ? R.drawable.selector_day_time: R.drawable.selector_night_time));
        containerDayTime.setSelected(isTimeSelected);
        textViewDayTime.setTextSize(isTimeSelected ? 18 : 14);
        textViewNow.setTextSize(isTimeSelected ? 18 : 14);

        boolean isTimePassed = BADateHelper.isPassTime(calendar, dayTime);
        boolean isNow = BADateHelper.isNow(calendar, dayTime);

        textViewNow.setVisibility(isNow ? View.VISIBLE : View.INVISIBLE);
        // Colour precedence: a selected slot is white even if it has passed, a passed unselected
        // slot is light gray, and the rest are black.
        if (isTimeSelected) {
            textViewDayTime.setTextColor(itemView.getContext().getResources().getColor(R.color.colorWhite));
        } else if (isTimePassed) {
            textViewDayTime.setTextColor(itemView.getContext().getResources().getColor(R.color.colorLightGray));
        } else {
            textViewDayTime.setTextColor(itemView.getContext().getResources().getColor(R.color.colorBlackText));
        }

        containerDayTime.setOnClickListener(v -> {
            if (isTimePassed) {
                showTimePassedDialog();
            } else {
                // The selected state is flipped first and then read back, so tapping an unselected
                // cell reports its index and tapping the selected one reports -1. Example: with
                // slot 3 selected, tapping slot 5 reports 5 and the rebind deselects 3; tapping
                // slot 5 again reports -1. Whether the slot is now comes from the label visibility
                // set during this bind.
                containerDayTime.setSelected(!containerDayTime.isSelected());
                ((SCAdapterDayTimeSlot)getBindingAdapter()).setIndexTimeSelected(!containerDayTime.isSelected() ? -1 : indexTime, textViewNow.getVisibility() == View.VISIBLE);
            }
        });
    }

    private void showTimePassedDialog() {
        BADialogHelper.showIOSDialog(itemView.getContext(), false, "💨 It's Past Time!", "Life moves on. Oops, you cannot book a broadcast in the past time. ", "Gotcha", null, view -> {
            // DO Nothing
        }, null);
    }

}
