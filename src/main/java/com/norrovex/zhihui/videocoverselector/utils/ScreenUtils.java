package com.norrovex.zhihui.videocoverselector.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size, read once at start-up, for sizing the video-cover picker's frame strip.
 */
public class ScreenUtils {
    private static int sWidth, sHeight;
    private static float sDensity = 1f;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sWidth = dm.widthPixels;
        sHeight = dm.heightPixels;
        sDensity = dm.density;
    }

    public static int getScreenWidth() {
        return sWidth;
    }

    public static int getScreenHeight() {
        return sHeight;
    }

    public static int dp2px(float dp) {
        return (int) (dp * sDensity + 0.5f);
    }
}
