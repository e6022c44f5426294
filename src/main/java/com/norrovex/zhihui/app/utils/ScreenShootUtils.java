package com.norrovex.zhihui.app.utils;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen's content out of screenshots and recordings (the courses are paid content). */
public class ScreenShootUtils {
    public static void isAllowScreenShoot(Activity activity) {
        if (activity != null) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
