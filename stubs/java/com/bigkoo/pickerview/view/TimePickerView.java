// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served): a dialog with a
// number wheel for each chosen field of the date (year, month, day, hours, minutes, seconds), each followed by its
// label; OK passes the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, boolean[] type, String[] labels) {
        Calendar date = (Calendar) start.clone();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            int field = FIELDS[i];
            // Months are shown 1-12; the other fields as the calendar holds them.
            int shift = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(field == Calendar.YEAR ? 1900 : date.getActualMinimum(field) + shift);
            picker.setMaxValue(field == Calendar.YEAR ? 2100 : date.getMaximum(field) + shift);
            picker.setValue(date.get(field) + shift);
            pickers[i] = picker;
            row.addView(picker);
            TextView label = new TextView(context);
            label.setText(labels[i]);
            row.addView(label);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    for (int i = 0; i < FIELDS.length; i++) {
                        if (pickers[i] != null) date.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                    }
                    listener.onTimeSelect(date.getTime(), row);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
