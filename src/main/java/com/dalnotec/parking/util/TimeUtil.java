/*
 * Converts date strings between patterns through DateUtil, and divides a millisecond span into a
 * Calendar unit.
 */
package com.dalnotec.parking.util;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * 日期字符串换格式, 无法解析时原样返回
     */
    public static String dateFormat(String value, String fromPattern, String toPattern) {
        Date date = DateUtil.formatString2Date(value, fromPattern);
        // A null or unparseable value comes back unchanged.
        return date == null ? value : DateUtil.getDateString4Format(date, toPattern);
    }

    /**
     * 两个时间戳的差, unitMode 为 Calendar 的字段 (Calendar.MINUTE = 12 等)
     */
    public static long minusTime(long startTime, long endTime, int unitMode) {
        // Division truncates toward zero, so 150,000 ms with Calendar.MINUTE gives 2. An unlisted
        // unit such as Calendar.MILLISECOND returns the raw milliseconds.
        long difference = endTime - startTime;
        switch (unitMode) {
            case Calendar.SECOND:
                return difference / 1000;
            case Calendar.MINUTE:
                return difference / (60 * 1000);
            case Calendar.HOUR:
            case Calendar.HOUR_OF_DAY:
                return difference / (60 * 60 * 1000);
            case Calendar.DATE:
                return difference / (24 * 60 * 60 * 1000);
            default:
                return difference;
        }
    }
}
