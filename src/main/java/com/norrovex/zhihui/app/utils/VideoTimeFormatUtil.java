package com.norrovex.zhihui.app.utils;

import java.util.Locale;

public class VideoTimeFormatUtil {
    /** A play position in milliseconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String generateTime(long ms) {
        long total = Math.max(0, ms) / 1000;
        long h = total / 3600, m = total / 60 % 60, s = total % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
