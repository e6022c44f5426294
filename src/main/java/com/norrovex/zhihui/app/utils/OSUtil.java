/*
 * Identifies the device vendor by comparing Build.MANUFACTURER without regard to case, so a value
 * such as "VIVO" or "Oppo" still matches.
 */
package com.norrovex.zhihui.app.utils;

import android.os.Build;

public class OSUtil {

    /**
     * vivo
     */
    public static boolean isFuntouchOS() {
        return Build.MANUFACTURER.equalsIgnoreCase("vivo");
    }

    /**
     * oppo
     */
    public static boolean isColorOS() {
        return Build.MANUFACTURER.equalsIgnoreCase("oppo");
    }

    /**
     * 是否特殊设备
     */
    public static boolean isSpecialDevice() {
        return isFuntouchOS() || isColorOS() || true;
    }
}
