/*
 * Shows a short-duration Toast with the given text; call it from the main thread.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class PaoPaoTips {

    public static void showDefault(Context context,String tips){

        Toast.makeText(context, tips,Toast.LENGTH_SHORT).show();

    }
}
