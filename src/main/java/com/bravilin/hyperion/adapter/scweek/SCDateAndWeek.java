/*
 * Gathers three parallel lists that stay index-aligned because add appends one date string, one
 * weekday string and one Calendar together.
 */
package com.bravilin.hyperion.adapter.scweek;

import java.util.ArrayList;
import java.util.Calendar;

public class SCDateAndWeek {
    private ArrayList<String> dateStr = new ArrayList<>();
    private ArrayList<String> dayStr = new ArrayList<>();

    private ArrayList<Calendar> calendars = new ArrayList<>();

    public void add(String dateStr,String dayStr, Calendar calendar) {
        this.dateStr.add(dateStr);
        this.dayStr.add(dayStr);
        this.calendars.add(calendar);

    }

    /**
     * Returns the live list, not a copy; SCAdapterDate copies its contents with addAll.
     */
    public ArrayList<String> getDateStr() {
        return dateStr;
    }

    public ArrayList<String> getDayStr() {
        return dayStr;
    }

    public ArrayList<Calendar> getCalendars() {
        return calendars;
    }

}
