package com.norrovex.zhihui.app.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtils {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
