/* Stand-in for ZXingLite 1.x (com.king.zxing, not served in that version): error log helper. */
package com.king.zxing.util;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("ZXingLite", String.valueOf(msg));
    }
}
