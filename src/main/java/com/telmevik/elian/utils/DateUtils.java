package com.telmevik.elian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Dates are "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss" (single digits and a
 * day past the month's end are accepted, e.g. "2019-5-32 9:00:00" is 1 June).
 */
public class DateUtils {

    /**
     * Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time; 0 if it can't be read.
     */
    public static long dataOnelong(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getTodayDateTimes() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * True when the first "yyyy-MM-dd" date is after the second; false otherwise or when either
     * can't be read.
     */
    public static boolean isDateOneBigger(String str1, String str2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.parse(str1).getTime() > format.parse(str2).getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
