/* Stand-in for EasyBarrage (com.kd.easybarrage, not served by any registry): size helpers. */
package com.kd.easybarrage;

import android.content.Context;

public class BarrageTools {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
