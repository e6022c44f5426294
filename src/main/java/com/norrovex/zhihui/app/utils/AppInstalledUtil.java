package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstalledUtil {
    /** Whether the WeChat app is installed. */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
