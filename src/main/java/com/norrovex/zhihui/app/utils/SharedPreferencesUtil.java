package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrovex.zhihui.BaseApplication;

/** The signed-in user's settings ("config" preferences); the forms without a Context use the application. */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return (context == null ? BaseApplication.mContext : context).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        putString(null, key, value);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp(null).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(null, key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp(null).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
