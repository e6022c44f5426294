package com.norrovex.zhihui.app.utils;

public class TimeUtils {
    /** "mm:ss", or "h:mm:ss" from an hour on. */
    public static String millisecondsToTimeString(long ms) {
        return VideoTimeFormatUtil.generateTime(ms);
    }
}
