package com.norrovex.zhihui.app.utils;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Wraps the click listener already set on a view so that repeated taps within a second are
 * dropped (the listener is read from the view's ListenerInfo).
 */
public class HookViewClickUtil {
    public static void hookView(View view) {
        try {
            Method getInfo = View.class.getDeclaredMethod("getListenerInfo");
            getInfo.setAccessible(true);
            Object info = getInfo.invoke(view);
            Field field = info.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            final View.OnClickListener original = (View.OnClickListener) field.get(info);
            if (original == null || original instanceof Guard) return;
            field.set(info, new Guard(original));
        } catch (Exception ignored) {
        }
    }

    private static final class Guard implements View.OnClickListener {
        private final View.OnClickListener target;
        private long last;

        Guard(View.OnClickListener target) {
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            if (now - last < 1000) return;
            last = now;
            target.onClick(v);
        }
    }
}
