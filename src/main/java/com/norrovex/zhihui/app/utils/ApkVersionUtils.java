package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkVersionUtils {
    /** The app's versionName, "" when unknown. */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
