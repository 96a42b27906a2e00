/*
 * Parses and formats dates with a Chinese-locale SimpleDateFormat built fresh on each call, and
 * counts whole days between two dates.
 */
package com.dalnotec.parking.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    /**
     * 按格式解析日期, 无法解析时返回null
     */
    public static Date formatString2Date(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            // Only ParseException becomes null; an invalid pattern still throws
            // IllegalArgumentException.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDateString4Format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 两个日期相差的天数
     */
    public static int getDayDiffer(Date startDate, Date endDate) {
        // toDays truncates toward zero, so dates 36 hours apart give 1, and an end before the
        // start gives a negative count.
        return (int) TimeUnit.MILLISECONDS.toDays(endDate.getTime() - startDate.getTime());
    }
}
