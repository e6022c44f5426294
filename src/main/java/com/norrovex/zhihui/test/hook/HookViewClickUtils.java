package com.norrovex.zhihui.test.hook;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Test helper: replaces a view's click listener (read from View's listener info by reflection)
 * with one that logs the click and then calls the original.
 */
public class HookViewClickUtils {

    public static void hookView(View view) {
        try {
            Method getInfo = View.class.getDeclaredMethod("getListenerInfo");
            getInfo.setAccessible(true);
            Object info = getInfo.invoke(view);
            Field field = info.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            final View.OnClickListener original = (View.OnClickListener) field.get(info);
            if (original == null) return;
            field.set(info, (View.OnClickListener) v -> {
                Log.d("HookViewClickUtils", "click on " + v);
                original.onClick(v);
            });
        } catch (Exception e) {
            Log.e("HookViewClickUtils", "hook failed", e);
        }
    }
}
