package com.norrovex.zhihui.app.utils;

public class SingleClick {
    private static long sLastClick;

    /** False for a tap within a second of the last accepted one. */
    public static synchronized boolean isSingle() {
        long now = System.currentTimeMillis();
        if (now - sLastClick < 1000) return false;
        sLastClick = now;
        return true;
    }
}
