package com.norrovex.zhihui.app.utils;

/** Publish times of forum posts, shown as "how long ago". */
public class ForumDateUtil {
    public static String showTimeText(long time) {
        return StrUtils.formatTimeDay(time);
    }

    public static String showTimeText(String time) {
        return StrUtils.formatTimeDay(time);
    }
}
