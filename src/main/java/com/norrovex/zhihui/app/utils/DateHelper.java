/*
 * Turns time values into display strings: a relative "ago" label for a Date, two countdown layouts
 * for a millisecond duration, and a SimpleDateFormat rendering of a millisecond timestamp. The
 * three millisecond formatters return an empty string for zero or negative input.
 */
package com.norrovex.zhihui.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期操作整理
 */
public class DateHelper {


    /**
     * 标准时间格式
     */
    public static final String FORMAT_STRING_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    /**
     * 各种时间显示
     *
     * @param date
     * @return
     */
    public static String getFriendlyTime(Date date) {
        //获取当前日期
        Date nowTime = new Date();
        //当前时间的秒数减去 date 的秒数
        long diff = nowTime.getTime() / 1000 - date.getTime() / 1000;
        // A date at the current second or in the future has no "ago" label and falls back to the
        // locale string.
        if (diff <= 0) {
            return date.toLocaleString();
        }
        // Units are checked from largest to smallest with integer division, so the count is
        // truncated, a month is 30 days and a year 365; for example, 100000 s is under one week
        // but gives 100000 / 86400 = 1, so the result is "1天前".
        if (diff / (3600 * 24 * 365) > 0) {
            return diff / (3600 * 24 * 365) + "年前";
        }
        if (diff / (3600 * 24 * 30) > 0) {
            return diff / (3600 * 24 * 30) + "个月前";
        }
        if (diff / (3600 * 24 * 7) > 0) {
            return diff / (3600 * 24 * 7) + "周前";
        }
        if (diff / (3600 * 24) > 0) {
            return diff / (3600 * 24) + "天前";
        }
        if (diff / 3600 > 0) {
            return diff / 3600 + "小时前";
        }
        if (diff / 60 > 0) {
            return diff / 60 + "分钟前";
        }
        // Reached only when less than 60 seconds have passed.
        return "刚刚";
    }


    /**
     * 格式化时间
     *
     * @param diff
     * @return
     */
    public static String getFormatTime(long diff) {

        if (diff <= 0) {
            return "";
        }

        // Example: 90061000 ms gives day 1, hour 25 - 24 = 1, min 1501 - 1440 - 60 = 1 and s 90061
        // - 86400 - 3600 - 60 = 1, so the result is "01天01时01分01秒".
        long day = diff / (1000 * 60 * 60 * 24);
        long hour = (diff / (1000 * 60 * 60) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        // Each field is padded to two digits only, so 120 days prints as "120天".
        String timeStr = "" + (day > 9 ? day : "0" + day) + "天" + (hour > 9 ? hour : "0"
                + hour) + "时" + (min > 9 ? min : "0" + min) + "分" + (s > 9 ? s : "0" + s) + "秒";
        return timeStr;
    }


    /**
     * 格式化时间
     *
     * @param diff
     * @return
     */
    public static String getFormatTimeStr(long diff) {

        if (diff <= 0) {
            return "";
        }
        // Whole days are dropped by the modulo, so the same 90061000 ms example prints "01:01:01",
        // and 86400000 ms prints "00:00:00".
        long hours = (diff / 1000 % (60 * 60 * 24)) / (60 * 60);
        long mins = (diff / 1000 % (60 * 60)) / (60);
        long sec = diff / 1000 % 60;

        String h = hours > 0 ? (hours > 9 ? hours + "" : "0" + hours) : "00";
        String m = h + ":" + (mins > 0 ? (mins > 9 ? mins + "" : "0" + mins) : "00");
        String s = m + ":" + (sec > 0 ? (sec > 9 ? sec + "" : "0" + sec) : "00");
        return s;
    }

    /**
     * 根据不同规则格式化时间
     *
     * @param diff
     * @return
     */
    public static String getFormatTime(long diff, String FORMAT_STRING) {
        // diff is read as epoch milliseconds, not a duration, and is rendered in the device's
        // default time zone.
        if (diff <= 0) {
            return "";
        }
        SimpleDateFormat dateFormat;
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss; an invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        if (FORMAT_STRING == null || "".equals(FORMAT_STRING)) {
            dateFormat = new SimpleDateFormat(FORMAT_STRING_yyyy_MM_dd_HH_mm_ss, Locale.CHINA);
        } else {
            dateFormat = new SimpleDateFormat(FORMAT_STRING, Locale.CHINA);
        }
        // The long is boxed to a Long, which DateFormat.format(Object) accepts as a Number of
        // milliseconds since the epoch.
        return dateFormat.format(diff);
    }


}
