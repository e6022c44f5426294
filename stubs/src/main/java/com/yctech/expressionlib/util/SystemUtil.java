/* Stand-in for ExpressionLib (com.yctech.expressionlib, not served by any registry): screen size helper. */
package com.yctech.expressionlib.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class SystemUtil {
    /** {width, height} of the screen in pixels. */
    public static int[] getScreenWidthAndHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
