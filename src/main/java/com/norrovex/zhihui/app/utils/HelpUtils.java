package com.norrovex.zhihui.app.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class HelpUtils {
    private static long sLastClick;

    /** True for a second tap within 500 ms of the previous one. */
    public static synchronized boolean isDoubleUp() {
        long now = System.currentTimeMillis();
        boolean doubled = now - sLastClick < 500;
        sLastClick = now;
        return doubled;
    }

    /** Whether the service with this class name is running in the app. */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am == null ? null : am.getRunningServices(200);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo s : services) {
            if (s.service.getClassName().equals(className)) return true;
        }
        return false;
    }
}
