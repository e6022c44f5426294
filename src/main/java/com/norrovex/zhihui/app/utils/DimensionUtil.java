package com.norrovex.zhihui.app.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * this class is used for simple operations based on
 * <p><code>Resources.getDisplayMetrics()</code></p>
 */
public class DimensionUtil {

    /**
     * @param value dp数值
     * @return 使用了<code>displayMetrics.density * value + 0.5f</code>
     */
    public static float dp2px(Resources r, float value) {

        DisplayMetrics metrics = r.getDisplayMetrics();

        // The +0.5f is a rounding offset for callers that cast to int; the float itself is not
        // rounded. At density 2.0, 10dp gives 20.5.
        return metrics.density * value + 0.5f;
    }

    /**
     * @param value px数值
     * @return <code>value / metrics.density + 0.5f</code>
     */
    public static float px2dp(Resources r, float value) {

        DisplayMetrics metrics = r.getDisplayMetrics();

        return value / metrics.density + 0.5f;
    }

    public static float sp2px(Resources r, float sp) {
        DisplayMetrics metrics = r
                .getDisplayMetrics();
        // scaledDensity follows the user's font-size setting; no rounding offset is added here.
        return metrics.scaledDensity * sp;
    }
}
