/*
 * Models one hour-long slot as a 12-hour clock hour with an AM/PM marker, with 6 AM through 5 PM
 * flagged as daytime. getData() builds all 24 slots from a fixed label table. Each slot can test
 * whether its hour has already passed today, format its hour or half-hour range, and produce start
 * and end stamps on a given date. getNowHourString() ignores the slot's hour and formats a
 * one-hour range starting at the next five-minute mark.
 */
package com.bravilin.hyperion.entity;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SCDayTime {

    private int hour;
    private String meridiem;
    private boolean isSelected;
    private boolean isDayTime;
    private boolean isPast;

    /**
     * Daytime covers 6 through 11 AM and 12 through 5 PM: 6 AM and 12 PM are day, while 12 AM, 5
     * AM and 6 PM are not.
     */
    public SCDayTime(int hour, String meridiem) {
        this.hour = hour;
        this.meridiem = meridiem;
        if ("AM".equals(meridiem)) {
            isDayTime = 12 != hour && hour > 5;
        } else {
            isDayTime = hour == 12 || hour < 6;
        }
    }

    public boolean isPast() {
        return isPast;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isDayTime() {
        return isDayTime;
    }

    private static List<String> getDayTimeData() {
        // Twenty-four labels, three per row. Each column read downward gives consecutive hours (6
        // AM to 1 PM, 2 PM to 9 PM, 10 PM to 5 AM), while the returned list follows row order.
        String[] dayArr = {
                "6 AM", "2 PM", "10 PM",
                "7 AM", "3 PM", "11 PM",
                "8 AM", "4 PM", "12 AM",
                "9 AM", "5 PM", "1 AM",
                "10 AM", "6 PM", "2 AM",
                "11 AM", "7 PM", "3 AM",
                "12 PM", "8 PM", "4 AM",
                "1 PM", "9 PM", "5 AM"
        };
        return Arrays.asList(dayArr);
    }

    public static ArrayList<SCDayTime> getData() {
        ArrayList<SCDayTime> list = new ArrayList<>();
        for (String str : getDayTimeData()) {
            // Each label must be an hour and AM or PM separated by one space, or parseInt or the
            // parts[1] access fails; isSelected and isPast stay false.
            String[] parts = str.split(" ");
            int hour = Integer.parseInt(parts[0]);
            String meridiem = parts[1];
            list.add(new SCDayTime(hour, meridiem));
        }
        return list;
    }


    public String getTimeString() {
        return String.format("%d %s", hour, meridiem);
    }


    public boolean isTimePassed() {
        // Compares whole hours only, since both calendars are today with zero minutes, seconds and
        // milliseconds: at 3:40 PM the 3 PM slot has not passed, but 2 PM has.
        Calendar givenTime = createCalendarWithHourAndMeridiem();
        Calendar currentTime = Calendar.getInstance();

        currentTime.set(Calendar.MINUTE, 0);
        currentTime.set(Calendar.SECOND, 0);
        currentTime.set(Calendar.MILLISECOND, 0);
        return compareTimes(givenTime, currentTime);
    }

    private static boolean compareTimes(Calendar givenTime, Calendar currentTime) {
        return givenTime.before(currentTime);
    }


    private Calendar createCalendarWithHourAndMeridiem() {
        Calendar givenTime = Calendar.getInstance();
        givenTime.clear();

        // Set the hour of day based on the meridiem value
        if ("PM".equals(meridiem)) {
            // Converts to 24-hour form: 12 PM stays 12, 1 PM becomes 13, and in the else branch 12
            // AM becomes 0.
            givenTime.set(Calendar.HOUR_OF_DAY, hour == 12 ? 12 : hour + 12);
        } else {
            givenTime.set(Calendar.HOUR_OF_DAY, hour == 12 ? 0 : hour);
        }

        Calendar currentDate = Calendar.getInstance();
        // clear() reset the date fields, so today's year, month and day are copied in to make the
        // comparison same-day.
        givenTime.set(Calendar.YEAR, currentDate.get(Calendar.YEAR));
        givenTime.set(Calendar.MONTH, currentDate.get(Calendar.MONTH));
        givenTime.set(Calendar.DAY_OF_MONTH, currentDate.get(Calendar.DAY_OF_MONTH));
        return givenTime;
    }


    public String getNextHourString() {
        if ("PM".equals(meridiem)) {
            // Hours 11 and 12 need fixed text because hour + 1 would give 12 with the wrong
            // marker, or 13; otherwise 3 PM gives "3 PM - 4 PM".
            if (11 == hour) {
                return "11 PM - 12 AM";
            } else if (12 == hour) {
                return "12 PM - 1 PM";
            }
            return String.format("%d PM - %d PM", hour, hour + 1);
        }

        if (11 == hour) {
            return "11 AM - 12 PM";
        } else if (12 == hour) {
            return "12 AM - 1 AM";
        }
        return String.format("%d AM - %d AM", hour, hour + 1);
    }


    /**
     * 时间格式为 yyyyMMddHHmm
     * 起止时间相差一个小时
     */
    public SCTimeStamps getStartAndEndTimeStamps(Calendar date, int minute) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm");

        // Works on a clone so the caller's calendar is not modified.
        Calendar startTime = (Calendar) date.clone();
        if (meridiem.equals("PM")) {
            if (hour < 12) {
                startTime.set(Calendar.HOUR_OF_DAY, hour + 12);
            } else {
                startTime.set(Calendar.HOUR_OF_DAY, 12);
            }
        } else {
            if (hour == 12) {
                startTime.set(Calendar.HOUR_OF_DAY, 0);
            } else {
                startTime.set(Calendar.HOUR_OF_DAY, hour);
            }
        }
        startTime.set(Calendar.MINUTE, minute);
        startTime.set(Calendar.SECOND, 0);

        String startTimeString = dateFormat.format(startTime.getTime());

        // Adding one hour can roll past midnight: 11 PM with minute 30 gives an end stamp at 0030
        // on the next day.
        startTime.add(Calendar.HOUR_OF_DAY, 1);

        String endTimeString = dateFormat.format(startTime.getTime());

        Log.d("SCDayTime", "startTimeString:" + startTimeString + " endTimeString:" + endTimeString);

        return new SCTimeStamps(startTimeString, endTimeString);
    }

    public boolean isSameHour(int hour, String meridiem) {
        // Calls equals on this slot's meridiem, so that field must be non-null; a null argument
        // simply gives false.
        return this.hour == hour && this.meridiem.equals(meridiem);
    }

    public String getNextHalfHourString() {
        if ("PM".equals(meridiem)) {
            // Same special cases as getNextHourString, but each range starts at half past, e.g. 3
            // PM gives "3:30 PM - 4:30 PM".
            if (11 == hour) {
                return "11:30 PM - 00:30 AM";
            } else if (12 == hour) {
                return "00:30 PM - 1:30 PM";
            }
            return String.format("%d:30 PM - %d:30 PM", hour, hour + 1);
        }

        if (11 == hour) {
            return "11:30 AM - 00:30 PM";
        } else if (12 == hour) {
            return "00:30 AM - 1:30 AM";
        }
        return String.format("%d:30 AM - %d:30 AM", hour, hour + 1);
    }

    public String getNowHourString() {
        Calendar startTime = Calendar.getInstance();
        int minute = startTime.get(Calendar.MINUTE);

        // Rounds up to the next multiple of five and always moves forward: 10:42 becomes 10:45,
        // and 10:45 becomes 10:50; seconds are left as they are.
        int remainder = minute % 5;
        // not divisible by 5
        if (remainder != 0) {
            startTime.add(Calendar.MINUTE, 5 - remainder);
        } else {
            startTime.add(Calendar.MINUTE, 5);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd EEE, hh:mm a", Locale.getDefault());
        String startTimeString = dateFormat.format(startTime.getTime());

        Calendar endTime = (Calendar) startTime.clone();
        endTime.add(Calendar.HOUR_OF_DAY, 1);
        int startDay = startTime.get(Calendar.DAY_OF_YEAR);
        int endDay = endTime.get(Calendar.DAY_OF_YEAR);

        // When the end, one hour later, falls on another day, such as a start at 11:25 PM and an
        // end at 12:25 AM, the end uses the full date format instead of time only.
        boolean sameDay = startDay == endDay;
        String endTimeFormat = sameDay ? "hh:mm a" : "yyyy/MM/dd EEE, hh:mm a";
        String endTimeString = new SimpleDateFormat(endTimeFormat, Locale.getDefault()).format(endTime.getTime());

        return startTimeString + " - " + endTimeString;
    }
}
