/*
 * Turns timestamps into display text and answers simple time questions, working with Date,
 * Calendar and Joda DateTime values. Inputs come in three shapes: millisecond ISO strings with a
 * literal trailing Z, parsed as UTC by formatDateFromString; general ISO-8601 strings, parsed by
 * Joda's DateTime.parse; and compact "yyyyMMddHHmm" strings, parsed in the device's default zone
 * by the countdown, broadcast and title helpers. The relative-age methods read the system clock
 * when they are called, so the same input gives different text over time. Formatters are created
 * inside each call, and no mutable state is kept between calls. The one exception is that
 * isPassTime changes the Calendar its caller passes in.
 */
package com.bravilin.hyperion.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.adapter.scweek.SCDateAndWeek;
import com.bravilin.hyperion.entity.SCCounterDown;
import com.bravilin.hyperion.entity.SCDayTime;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Seconds;
import org.joda.time.Weeks;
import org.joda.time.Years;
import org.joda.time.format.ISODateTimeFormat;

public class BADateHelper {

    /**
     * Millisecond constants used by getTimeAgo2 and isWithin3Days. Every product used here fits in
     * an int, e.g. DAY_MILLIS is 86,400,000 and 3 * DAY_MILLIS is 259,200,000.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final int DAY_SECONDS = 24 * 60 * 60;

    /**
     * Accepts only the exact pattern with milliseconds and a literal trailing Z, e.g.
     * "2024-01-15T14:30:00.000Z". On ParseException it prints the trace and returns null, and
     * every caller in this class checks for that null.
     */
    public static Date formatDateFromString(String dateString) {
        // Create a date formatter
        TimeZone utcZone = TimeZone.getTimeZone("UTC");

        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The pattern treats Z as plain text, so the UTC zone set here is what makes the digits
        // read as UTC rather than device time.
        mSimpleDateFormat.setTimeZone(utcZone);

        Date result = null;

        try {
            result = mSimpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Parses ts with Joda's ISO parser, moves it into the device zone and returns the largest
     * whole unit elapsed, abbreviated. For example, a message 20 days old gives 0 years and 0
     * months, then "2w".
     */
    public static String timePassedFromTimeStamp(String ts) {

        // Both instants sit in the device zone, so calendar units such as months and days are
        // counted against local dates.
        String localTimeZoneId = Calendar.getInstance().getTimeZone().getID();
        DateTimeZone msg_time_zone = DateTimeZone.forID(localTimeZoneId);
        DateTime last_msg = DateTime.parse(ts).withZone(msg_time_zone);
        DateTime now = DateTime.now(DateTimeZone.forID(localTimeZoneId));

        if (last_msg == null) {
            return "";
        }

        // Created 3 years ago
        int years = Years.yearsBetween(last_msg, now).getYears();
        // Units are tried from largest to smallest and the first positive count wins. A future
        // timestamp gives negative counts for every unit and falls through to "0s".
        if (years > 0) {
            return (years + "yr");
        }

        //Created 3 months ago
        int months = Months.monthsBetween(last_msg, now).getMonths();
        if (months > 0) {
            return (months + "mo");
        }

        // Created 3 weeks ago
        int weeks = Weeks.weeksBetween(last_msg, now).getWeeks();
        if (weeks > 0) {
            return (weeks + "w");
        }

        // create 7 days ago
        int days = Days.daysBetween(last_msg, now).getDays();
        if (days > 0) {
            return (days + "d");
        }

        // Createad 3 hours ago
        int hours = Hours.hoursBetween(last_msg, now).getHours();
        if (hours > 0) {
            return (hours + "h");
        }

        // Created 3 minutes ago
        int minutes = Minutes.minutesBetween(last_msg, now).getMinutes();
        if (minutes > 0) {
            return (minutes + "m");
        }

        //Created 3 seconds ago
        int seconds = Seconds.secondsBetween(last_msg, now).getSeconds();
        if (seconds > 0) {
            return (seconds + "s");
        }

        //other just return 0s
        return "0s";
    }

    /**
     * Returns "" for empty or unparseable input and null when the parsed time is in the future or
     * not positive. Otherwise it returns an uppercase English age bucket.
     */
    public static String getTimeAgo2(String dateStr) {

        String ago;
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        Date dateParse = formatDateFromString(dateStr);
        if (dateParse == null) {
            return "";
        }
        long time = dateParse.getTime();
        // Values below this bound are treated as seconds and scaled to milliseconds before they
        // are compared with the clock.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return null;
        }

        // TODO: localize
        final long diff = now - time;
        // Divisions truncate. For example: 30 s gives "0 S AGO", 49.9 minutes gives "49 MINUTES
        // AGO", 50 to under 90 minutes gives "1 HOUR AGO", 5 h gives "5 HOURS AGO", 30 h gives "1
        // DAY AGO" and 72 h gives "3 DAYS AGO".
        if (diff < MINUTE_MILLIS) {
            ago = "0 S AGO";
        } else if (diff < 2 * MINUTE_MILLIS) {
            ago = "1 MINUTE AGO";
        } else if (diff < 50 * MINUTE_MILLIS) {
            ago = diff / MINUTE_MILLIS + " MINUTES AGO";
        } else if (diff < 90 * MINUTE_MILLIS) {
            ago = "1 HOUR AGO";
        } else if (diff < 24 * HOUR_MILLIS) {
            ago = diff / HOUR_MILLIS + " HOURS AGO";
        } else if (diff < 48 * HOUR_MILLIS) {
            ago = "1 DAY AGO";
        } else {
            ago = diff / DAY_MILLIS + " DAYS AGO";
        }

        return ago;
    }

    /**
     * Compares two Joda-parsed ISO strings by instant, whatever their offsets. It returns true
     * only when pre is strictly earlier, so equal instants give false.
     */
    public static boolean isPreTime(String pre, String after) {

        DateTime time1 = DateTime.parse(pre);
        DateTime time2 = DateTime.parse(after);

        if (time1 != null && time2 != null) {
            if (time1.isBefore(time2)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the parsed time is in the past and at most three days back, inclusive. Null,
     * unparseable, future or non-positive times give false.
     */
    public static boolean isWithin3Days(String dateStr) {

        if (dateStr == null) {
            return false;
        }

        Date dateParse = formatDateFromString(dateStr);
        if (dateParse == null) {
            return false;
        }
        long time = dateParse.getTime();

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return false;
        }

        final long diff = now - time;
        if (diff <= 3 * DAY_MILLIS) {
            return true;
        }

        return false;
    }

    /**
     * The current instant as ISO-8601 text with milliseconds, in UTC.
     */
    public static String getTimeStampUtc() {
        return DateTime.now(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTime());
    }

    /**
     * The same format for a given epoch-millisecond value, printed in UTC.
     */
    public static String getTimeStampUtc(long millis) {
        return ISODateTimeFormat.dateTime().withZoneUTC().print(millis);
    }

    /**
     * Picks a label by counting whole days from the message time to the midnight that starts
     * tomorrow in the device zone. Anything earlier today therefore counts as 0 days.
     */
    public static String getTimeStrGroup(String date) {

        String localTimeZoneId = Calendar.getInstance().getTimeZone().getID();
        DateTimeZone msg_time_zone = DateTimeZone.forID(localTimeZoneId);

        DateTime mDateTime = DateTime.parse(date).withZone(msg_time_zone);
        DateTime now = DateTime.now(DateTimeZone.forID(localTimeZoneId));
        DateTime endMillis = new DateTime()
                .withZone(DateTimeZone.forID(localTimeZoneId))
                .withMillisOfDay(0)
                .plusDays(1);

        if (mDateTime == null) {
            return "";
        }

        // Example, with now anywhere on the 15th: a message at 09:00 on the 15th is 15 hours
        // before midnight of the 16th, so it counts 0 and shows "09:00". One at 09:00 on the 14th
        // is 1 day 15 hours back, so it counts 1 and shows weekday plus time. Eight or more days
        // back shows month and day, adding the year only when it differs from the current year.
        int days = Days.daysBetween(mDateTime, endMillis).getDays();
        int year = mDateTime.getYear();
        int nowYear = now.getYear();
        if (days == 0) {
            //Today
            return mDateTime.toString("HH:mm");
        } else if (days <= 7) {
            return mDateTime.toString("E HH:mm");
        } else

        {
            if (year == nowYear) {
                return mDateTime.toString("MM/dd HH:mm");
            }
            return mDateTime.toString("yyyy/MM/dd HH:mm");
        }

    }

    /**
     * Epoch seconds with a fractional part, e.g. 1,500 ms gives 1.5.
     */
    public static Double getTimeStamp(String date) {
        DateTime mDateTime = DateTime.parse(date);

        if (mDateTime != null) {
            return mDateTime.getMillis() / 1000.0;
        }
        return null;
    }

    /**
     * A missing read time means unread, and a missing creation time means read. Otherwise the
     * message is unread only when its creation is strictly later than the read time, so equal
     * instants count as read.
     */
    public static boolean isUnRead(String createAt, String readAt) {

        if (TextUtils.isEmpty(readAt)) {
            return true;
        }

        if (TextUtils.isEmpty(createAt)) {
            return false;
        }

        DateTime mDateTime = DateTime.parse(createAt);
        DateTime mReadTime = DateTime.parse(readAt);

        if (mDateTime != null && mReadTime != null) {
            return (mDateTime.getMillis() > mReadTime.getMillis()) ? true : false;
        }

        return false;
    }

    /**
     * The current time in UTC, in Joda's default ISO-8601 text form.
     */
    public static String getISODateTimeFormatString() {
        DateTime dateTime = new DateTime(DateTimeZone.UTC);
        return dateTime.toString();
    }

    /**
     * Counts days the same way as getTimeStrGroup. Today still shows "HH:mm", but older entries
     * show only the weekday or the date, without a time.
     */
    public static String getTimeStampGroupList(String date) {
        String localTimeZoneId = Calendar.getInstance().getTimeZone().getID();
        DateTimeZone msg_time_zone = DateTimeZone.forID(localTimeZoneId);

        DateTime mDateTime = DateTime.parse(date).withZone(msg_time_zone);
        DateTime now = DateTime.now(DateTimeZone.forID(localTimeZoneId));
        DateTime endMillis = new DateTime()
                .withZone(DateTimeZone.forID(localTimeZoneId))
                .withMillisOfDay(0)
                .plusDays(1);

        if (mDateTime == null) {
            return "";
        }

        int days = Days.daysBetween(mDateTime, endMillis).getDays();
        int year = mDateTime.getYear();
        int nowYear = now.getYear();
        if (days == 0) {
            //"Today"
            return mDateTime.toString("HH:mm");
        } else if (days <= 7) {
            return mDateTime.toString("E");
        } else {
            if (year == nowYear) {
                return mDateTime.toString("MM/dd");
            }
            return mDateTime.toString("yyyy/MM/dd");
        }
    }


    /**
     * No zone is set on this formatter, so the text is in the JVM default zone.
     */
    public static String getCurrentTimeUtcStr() {
        String format = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Logs the current epoch time in seconds, then checks it against two fixed bounds, both
     * exclusive.
     */
    public static boolean isChristmas() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeStamp = currentTimeMillis / 1000;

        Log.d("BADateHelper", "System.currentTimeMillis()" + timeStamp);


        if (timeStamp > 1671872036 && timeStamp < 1672131236) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the same millisecond-and-Z pattern as formatDateFromString, with GMT at zero offset.
     * Android's DateUtils then builds a relative phrase at minute resolution, and trimTimeStr
     * shortens it. Parse failures give "".
     */
    public static String timeAgoWithUTC(String input) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            CharSequence timeAgo = DateUtils.getRelativeTimeSpanString(simpleDateFormat.parse(input).getTime(),
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS);
            Log.d("timeAgoWithUTC", "ago:" + timeAgo);

            return trimTimeStr(timeAgo.toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns the English phrases "N minute ago", "N minutes ago", "N hour ago" and "N hours ago"
     * into "Nm" or "Nh", e.g. "5 minutes ago" becomes "5m". Any other text, including other
     * languages and day-level phrases, comes back unchanged.
     */
    private static String trimTimeStr(String s) {
        // The singular is tested first, but it never matches plural text, because the "s" breaks
        // the "minute ago" substring.
        if (s.contains("minute ago")) {
            String minuteAgo = "minute ago";
            String minutes = s.substring(0, s.indexOf(minuteAgo)).trim();
            return minutes + "m";
        } else if (s.contains("minutes ago")) {
            String minutesAgo = "minutes ago";
            String minutes = s.substring(0, s.indexOf(minutesAgo)).trim();
            return minutes + "m";
        } else if (s.contains("hour ago")) {
            String hourAgo = "hour ago";
            String hours = s.substring(0, s.indexOf(hourAgo)).trim();
            return hours + "h";
        } else if (s.contains("hours ago")) {
            String hoursAgo = "hours ago";
            String hours = s.substring(0, s.indexOf(hoursAgo)).trim();
            return hours + "h";
        }
        return s;
    }


    /**
     * Builds 14 consecutive entries starting today. Each entry has an "MM/dd" date, an uppercase
     * English weekday abbreviation and its own Calendar.
     */
    public static SCDateAndWeek get2Weeks() {
        int daysToShow = 14;
        String dateString;
        String weekString;

        Calendar calendarDate = Calendar.getInstance();

        SimpleDateFormat formatDate = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
        SimpleDateFormat formatWeek = new SimpleDateFormat("EEE", Locale.ENGLISH);

        SCDateAndWeek dateAndWeek = new SCDateAndWeek();

        for (int i = 0; i < daysToShow; i++) {
            dateString = formatDate.format(calendarDate.getTime());
            weekString = formatWeek.format(calendarDate.getTime()).toUpperCase();
            // The clone is required because calendarDate is advanced on each pass. Without it,
            // every entry would share one Calendar ending on the last day.
            dateAndWeek.add(dateString, weekString, (Calendar) calendarDate.clone());
            Log.d("BADateHelper", dateString + " " + weekString);
            // Adding to DAY_OF_YEAR rolls over into the next month and year as needed.
            calendarDate.add(Calendar.DAY_OF_YEAR, 1); // increase one day
        }
        return dateAndWeek;
    }

    /**
     * When the selected day is today, it defers to dayTime.isTimePassed. Otherwise any day on or
     * before today counts as passed, so yesterday gives true and tomorrow false.
     */
    public static boolean isPassTime(Calendar selectedDate, SCDayTime dayTime) {

        Calendar currentDate = Calendar.getInstance();
        // isToday zeroes the time fields of selectedDate as well as currentDate. The caller's
        // Calendar is therefore changed, and the comparison below is between two midnights.
        if (isToday(selectedDate, currentDate)) {
            Log.d("dayTime", "Today, compare the time:" + dayTime.isTimePassed());
            return dayTime.isTimePassed();
        }

        boolean isPassTime = !selectedDate.after(currentDate);

        return isPassTime;
    }

    /**
     * Truncates both calendars in place to midnight, then compares them with Calendar.equals. That
     * check also compares calendar settings such as the time zone, not only the instant.
     */
    private static boolean isToday(Calendar selectedDate, Calendar currentDate) {
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);

        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);

        return currentDate.equals(selectedDate);
    }

    /**
     * Turns "yyyyMMddHHmm" text into a styled title such as "JAN 15TH 14:30", or "TODAY AT 2:30PM"
     * when the date is today. Unparseable input returns the plain text "Invalid Date".
     */
    public static CharSequence formattedDateTimeConciseString(String originalString, boolean is24Hour) {

        // The font is loaded from assets through the application context, so MyApplication must be
        // set up before this runs.
        Typeface tv =
                Typeface.createFromAsset(MyApplication.getMyApplicaionContext().getAssets(),
                        "fonts/OpenSans-Semibold.ttf");

        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);

        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        originalFormat.setLenient(false);

        Date date = null;
        try {
            date = originalFormat.parse(originalString);
        } catch (Exception e) {
            return "Invalid Date";
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("", Locale.ENGLISH);
        if (!is24Hour) {
            // With the 12-hour pattern, the markers are fixed to "AM" and "PM".
            outputFormat.setDateFormatSymbols(new DateFormatSymbols() {
                @Override
                public String[] getAmPmStrings() {
                    return new String[]{"AM", "PM"};
                }
            });
        }
        // "MM d" gives a two-digit month and an unpadded day, e.g. "01 15". The text is split on
        // the space so translateMonth can turn "01" into "JAN".
        outputFormat.applyPattern("MM d");
        String formattedDate = outputFormat.format(date);

        String monthConciseString = "";
        String[] parts = formattedDate.split(" ");
        monthConciseString = translateMonth(parts[0]);
        formattedDate = String.format("%s %s", monthConciseString, parts[1]);

        if (isToday(date)) {
            formattedDate = "TODAY";
        }

        Log.d("BADateHelper", "formattedDate:" + formattedDate);

        String timeFormat = is24Hour ? "HH:mm" : "h:mma";
        outputFormat.applyPattern(timeFormat);
        String formattedTime = outputFormat.format(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String dateSuffix;

        // English ordinal suffix from the day of month. For example, 22 gives "ND", while 11, 12
        // and 13 fall to the default "TH".
        switch (dayOfMonth) {
            case 1:
            case 21:
            case 31:
                dateSuffix = "ST";
                break;
            case 2:
            case 22:
                dateSuffix = "ND";
                break;
            case 3:
            case 23:
                dateSuffix = "RD";
                break;
            default:
                dateSuffix = "TH";
                break;
        }

        String titleStr = String.format("%s%s %s", formattedDate.toUpperCase(), dateSuffix, formattedTime);

        // For today the suffix becomes " AT", so the title reads "TODAY AT" followed by the time.
        if (isToday(date)) {
            dateSuffix = " AT";
            titleStr = String.format("%s%s %s", formattedDate.toUpperCase(), dateSuffix, formattedTime);
        }

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(titleStr);

        int length1 = formattedDate.length();
        int length2 = dateSuffix.length();
        int length3 = formattedTime.length();

        ssBuilder.setSpan(new CustomTypefaceSpan("", tv), 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets come from the three part lengths. For "JAN 15TH 14:30" the lengths are 6, 2 and
        // 5: the font covers 0 to 6, the suffix is shrunk to 62.5% at 6 to 8, and the second font
        // span runs 8 to 14. That last span includes the separating space and ends exactly at the
        // title's end.
        ssBuilder.setSpan(new CustomTypefaceSpan("", tv), length1 + length2, length1 + length2 + length3 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(new RelativeSizeSpan(0.625f), length1, length1 + length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new SpannableString(ssBuilder);

    }

    /**
     * Maps the two-digit text "01" to "12". Anything else, including an unpadded "1", returns
     * "Invalid month".
     */
    public static String translateMonth(String numericMonth) {
        switch (numericMonth) {
            case "01":
                return "JAN";
            case "02":
                return "FEB";
            case "03":
                return "MAR";
            case "04":
                return "APR";
            case "05":
                return "MAY";
            case "06":
                return "JUN";
            case "07":
                return "JUL";
            case "08":
                return "AUG";
            case "09":
                return "SEP";
            case "10":
                return "OCT";
            case "11":
                return "NOV";
            case "12":
                return "DEC";
            default:
                return "Invalid month";
        }
    }

    /**
     * Compares the year, month and day of date with today's, both read in the device's default
     * zone.
     */
    public static boolean isToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        int todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH);
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(date);
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH);
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        return todayYear == selectedYear && todayMonth == selectedMonth && todayDay == selectedDay;
    }

    /**
     * Parses "yyyyMMddHHmm" in the default zone and returns the signed millisecond gap from now.
     * The gap is positive while the time is still ahead and negative once past; a parse failure
     * returns -1.
     */
    public static long calculateTimeDifference(String originalTimeString) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        Date originalDate;

        try {
            originalDate = formatter.parse(originalTimeString);

            Date currentDate = new Date();

            long differenceInMillis = originalDate.getTime() - currentDate.getTime();

            return differenceInMillis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public static SCCounterDown getTimeGapFromGiveTime(String originalTimeString) {
        long timeGap = calculateTimeDifference(originalTimeString);

        // The window is above 0 and up to 30 minutes. A start 10 minutes ahead (600,000 ms) is
        // inside it; a start 31 minutes ahead, one already passed, or the -1 failure value is
        // outside.
        boolean isInGap = (0 < timeGap) && (timeGap <= (30 * 60 * 1000));

        return new SCCounterDown(isInGap, timeGap);
    }

    /**
     * Splits a span into days, hours, minutes and seconds, leaves out zero parts and joins the
     * rest with spaces. For example, 90,061,000 ms is 25 hours (1 after mod 24), 1501 minutes (1
     * after mod 60) and 1 second, giving "1D 1H 1M 1s". Spans under one second, zero and negative
     * values all give "".
     */
    public static String getTimeGapFormatString(long millis) {

        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        StringBuilder stringBuilder = new StringBuilder();

        if (days > 0) {
            stringBuilder.append(days);
            stringBuilder.append("D");
        }

        int _h = (int) (hours % 24);

        if (_h > 0) {

            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }

            stringBuilder.append(_h);
            stringBuilder.append("H");
        }

        int _m = (int) (minutes % 60);

        if (_m > 0) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(_m);
            stringBuilder.append("M");
        }

        int _s = (int) (seconds % 60);

        if (_s > 0) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(_s);
            stringBuilder.append("s");
        }

        return stringBuilder.toString();
    }

    /**
     * Reformats "yyyyMMddHHmm" as "yyyy/MM/dd EEE" in English, e.g. "202401151430" becomes
     * "2024/01/15 Mon". Parse failures give "".
     */
    public static String formatDate(String inputStr) {

        SimpleDateFormat inputDate = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);

        try {
            Date date = inputDate.parse(inputStr);
            SimpleDateFormat outputDate = new SimpleDateFormat("yyyy/MM/dd EEE", Locale.ENGLISH);
            return outputDate.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same input, returned as a 12-hour time with an uppercase marker, e.g. "2:30PM". Parse
     * failures give "".
     */
    public static String formatTime(String inputTime) {
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);

        try {
            Date date = inputDate.parse(inputTime);
            SimpleDateFormat outputDate = new SimpleDateFormat("h:mma", Locale.ENGLISH);
            return outputDate.format(date).toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Builds "date start - end" using the start's date. For example, "202401151400" and
     * "202401151530" give "2024/01/15 Mon 2:00PM - 3:30PM". An unparseable part shows as empty
     * text.
     */
    public static String formatBroadcastDuration(String startTimeString, String endTimeString) {

        String formattedStartTime = formatTime(startTimeString);
        String formattedEndTime = formatTime(endTimeString);

        String duration;

        if (formatDate(startTimeString).equals(formatDate(endTimeString))) {

            duration = formatDate(startTimeString) + " " + formattedStartTime + " - " + formattedEndTime;

        } else {

            duration = formatDate(startTimeString) + " " + formattedStartTime + " - " + formattedEndTime;
        }

        Log.d("BADateHelper", "formattedString:" + duration);

        return duration;
    }

    /**
     * True when selectedDate is today and dayTime matches the current hour on a 12-hour clock with
     * an AM/PM label. At 13:05 the check uses 1 and "PM"; at 00:15 it uses 12 and "AM".
     */
    public static boolean isNow(Calendar selectedDate, SCDayTime dayTime) {
        Calendar currentDate = Calendar.getInstance();

        boolean isSameDay = selectedDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                selectedDate.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                selectedDate.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH);

        // 12-hour clock hour, with 0 shown as 12
        int hourSecound = currentDate.get(Calendar.HOUR) == 0 ? 12 : currentDate.get(Calendar.HOUR);
        // AM_PM is 0 before noon: that maps to 1 and then "AM", and anything else maps to "PM".
        int minuteSecound = currentDate.get(Calendar.AM_PM) == 0 ? 1 : 2;
        String stateSecound = minuteSecound == 1 ? "AM" : "PM";

        boolean isTime = dayTime.isSameHour(hourSecound, stateSecound);
        return isSameDay && isTime;
    }

    /**
     * Today as an uppercase English month abbreviation and an unpadded day, e.g. "JAN 5".
     */
    public static String getSimpleDate() {
        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d", Locale.ENGLISH);

        String formattedDate = formatter.format(currentDate);
        return formattedDate.toUpperCase();
    }

    /**
     * fdate in any other format than formatDateFromString's gives an empty string. The difference
     * is absolute, so future times read as past.
     */
    public static String timeAgo(String fdate) {
        Date date = formatDateFromString(fdate);
        if (date == null) {
            return "";
        }
        long postTime = date.getTime();

        long nowTime = new Date().getTime();
        // Months divide by 30 days and years by 365. For example: 90 minutes gives "An hour ago",
        // 3 days "3 days ago", 10 days "Last week", 20 days "2 weeks ago", and 100 days (144,000
        // minutes, 100/30 truncated) "3 months ago".
        double secondDiff = Math.abs((nowTime - postTime) / 1000.0);
        double minuteDiff = secondDiff / 60.0;

        // Under 5 seconds gives "Just now". From 5 to under 60 seconds the count is truncated,
        // e.g. 42.7 s gives "42 seconds ago".
        if (secondDiff < 5) {
            return "Just now";
        } else if (secondDiff < 60) {
            return String.format("%d seconds ago", (int) secondDiff);
        } else if (secondDiff < 2 * 60) {
            return "A minute ago";
        } else if (minuteDiff < 60) {
            return String.format("%d minutes ago", (int) minuteDiff);
        } else if (minuteDiff < 2 * 60) {
            return "An hour ago";
        } else if (minuteDiff < 24 * 60) {
            return String.format("%d hours ago", (int) Math.floor(minuteDiff / 60.0));
        } else if (minuteDiff < 2 * 24 * 60) {
            return "Yesterday";
        } else if (minuteDiff < 7 * 24 * 60) {
            return String.format("%d days ago", (int) Math.floor(minuteDiff / (60.0 * 24.0)));
        } else if (minuteDiff < 2 * 7 * 24 * 60) {
            return "Last week";
        } else if (minuteDiff < 31 * 24 * 60) {
            return String.format("%d weeks ago", (int) Math.floor(minuteDiff / (60.0 * 24.0 * 7.0)));
        } else if (minuteDiff < 61 * 24 * 60) {
            return "Last month";
        } else if (minuteDiff < 525960.0) {
            return String.format("%d months ago", (int) Math.floor(minuteDiff / (60.0 * 24.0 * 30.0)));
        } else if (minuteDiff < 1052640.0) {
            return "Last year";
        } else {
            return String.format("%d years ago", (int) Math.floor(minuteDiff / (60.0 * 24.0 * 365.0)));
        }
    }

    /**
     * Parses like timeAgo and also uses the absolute difference. Anything under an hour collapses
     * to "A moment ago"; from one hour on, the buckets and divisors match timeAgo, and unparseable
     * input gives "".
     */
    public static String timeAgoForPlaza(String fdate) {
        Date date = formatDateFromString(fdate);
        if (date == null) {
            return "";
        }
        long postTime = date.getTime();

        long nowTime = new Date().getTime();
        double secondDiff = Math.abs((nowTime - postTime) / 1000.0);
        double minuteDiff = secondDiff / 60.0;

        if (minuteDiff < 60) {
            return "A moment ago";
        } else if (minuteDiff < 2 * 60) {
            return "An hour ago";
        } else if (minuteDiff < 24 * 60) {
            return String.format("%d hours ago", (int) Math.floor(minuteDiff / 60.0));
        } else if (minuteDiff < 2 * 24 * 60) {
            return "Yesterday";
        } else if (minuteDiff < 7 * 24 * 60) {
            return String.format("%d days ago", (int) Math.floor(minuteDiff / (60.0 * 24.0)));
        } else if (minuteDiff < 2 * 7 * 24 * 60) {
            return "Last week";
        } else if (minuteDiff < 31 * 24 * 60) {
            return String.format("%d weeks ago", (int) Math.floor(minuteDiff / (60.0 * 24.0 * 7.0)));
        } else if (minuteDiff < 61 * 24 * 60) {
            return "Last month";
        } else if (minuteDiff < 525960.0) {
            return String.format("%d months ago", (int) Math.floor(minuteDiff / (60.0 * 24.0 * 30.0)));
        } else if (minuteDiff < 1052640.0) {
            return "Last year";
        } else {
            return String.format("%d years ago", (int) Math.floor(minuteDiff / (60.0 * 24.0 * 365.0)));
        }
    }

    /**
     * Today's weekday as three uppercase English letters, in the device zone and independent of
     * the device locale.
     */
    public static String getSimpleWeek() {

        String name = "";
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                name = "SUN";
                break;
            case Calendar.MONDAY:
                name = "MON";
                break;
            case Calendar.TUESDAY:
                name = "TUE";
                break;
            case Calendar.WEDNESDAY:
                name = "WED";
                break;
            case Calendar.THURSDAY:
                name = "THU";
                break;
            case Calendar.FRIDAY:
                name = "FRI";
                break;
            case Calendar.SATURDAY:
                name = "SAT";
                break;
        }
        return name;
    }

    /**
     * Parses "yyyyMMddHHmm" and returns its short English weekday in uppercase, e.g.
     * "202401151430" gives "MON". Parse failures give "".
     */
    public static String getWeekDay(String strDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);

        try {
            Date date = sdf.parse(strDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH).toUpperCase();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Current epoch time in whole seconds as decimal text, truncated, e.g. 1,700,000,000,999 ms
     * gives "1700000000".
     */
    public static String currentUnixTimestampString() {
        Date currentDate = new Date();

        long currentTimeInSeconds = currentDate.getTime() / 1000; // Convert milliseconds to seconds
        return String.valueOf(currentTimeInSeconds);
    }

    /**
     * Current local time as "yyyyMMddHHmm", followed by "UTC" and the zone offset in whole hours,
     * e.g. "202401151430UTC8".
     */
    public static String formattedDateStringWithTimezone() {

        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        formatter.setTimeZone(TimeZone.getDefault());
        String formattedDateTime = formatter.format(currentDate);

        // getOffset includes any daylight-saving shift in force at the current instant.
        int offsetMillis = TimeZone.getDefault().getOffset(currentDate.getTime());

        // Integer division truncates toward zero and no plus sign is added. So +5:30 gives "UTC5",
        // -3:30 gives "UTC-3" and zero gives "UTC0".
        String offset = offsetMillis >= 0 ? String.format("UTC%d", offsetMillis / (60 * 60 * 1000)) : String.format("UTC%d", offsetMillis / (60 * 60 * 1000));

        formattedDateTime += offset;

        return formattedDateTime;
    }

}
