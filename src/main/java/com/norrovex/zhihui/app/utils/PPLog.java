/*
 * Logcat wrapper that writes every message under one shared static tag, so callers need not supply
 * one. Each method skips logging and returns -1 when debug mode is off or the message is null;
 * otherwise it returns the Log call's result. The two-argument forms fold the caller's tag into
 * the message text and delegate to the one-argument forms.
 */
package com.norrovex.zhihui.app.utils;

import android.util.Log;

/**
 * 不需要关系TAG
 *
 */
public final class PPLog {

    private PPLog() {
    }

    /**
     * log tag
     */
    private static String defaultTag = "输入信息：";

    /**
     * Changes the tag for all later calls from any class, because the tag is a single static
     * field.
     */
    public static void setTag(String defaultTag) {
        PPLog.defaultTag = defaultTag;
    }

    private static final boolean isDebugMode = true;// 调试模式开关

    /**
     * 调试模式
     */
    public static boolean isDebug() {
        return isDebugMode;
    }

    public static int i(Object object) {
        return (isDebug() && object != null) ? Log.i(defaultTag, object.toString()) : -1;
    }

    public static int i(String msg) {
        return (isDebug() && msg != null) ? Log.i(defaultTag, msg) : -1;
    }

    public static int d(String msg) {
        return (isDebug() && msg != null) ? Log.d(defaultTag, msg) : -1;
    }

    public static int e(String msg) {
        return (isDebug() && msg != null) ? Log.e(defaultTag, msg) : -1;
    }

    public static int w(String msg) {
        return (isDebug() && msg != null) ? Log.w(defaultTag, msg) : -1;
    }

    public static int v(String msg) {
        return (isDebug() && msg != null) ? Log.v(defaultTag, msg) : -1;
    }

    /**
     * The tag becomes part of the message, not the logcat tag: v("Net", "ok") logs "[Net] ok"
     * under defaultTag.
     */
    public static int v(String tag, String msg) {
        return (isDebug() && msg != null) ? v("[" + tag + "] " + msg) : -1;
    }

    public static int d(String tag, String msg) {
        return (isDebug() && msg != null) ? d("[" + tag + "] " + msg) : -1;
    }

    public static int i(String tag, String msg) {
        return (isDebug() && msg != null) ? i("[" + tag + "] " + msg) : -1;
    }

    public static int w(String tag, String msg) {
        return (isDebug() && msg != null) ? w("[" + tag + "] " + msg) : -1;
    }

    public static int e(String tag, String msg) {
        return (isDebug() && msg != null) ? e("[" + tag + "] " + msg) : -1;
    }
}
