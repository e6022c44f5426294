/*
 * Stores the Application context statically; getContext returns null until init has been called.
 */
package com.norrovex.zhihui.app.utils;

import android.app.Application;
import android.content.Context;

public class ContextUtils {
    private static Context mContext;

    public static void init(Application context) {
        mContext = context;
    }

    public static Context getContext() {
        return mContext;
    }
}
