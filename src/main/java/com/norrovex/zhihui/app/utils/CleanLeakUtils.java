/*
 * Uses reflection to clear InputMethodManager's private references to views and input connections,
 * so that a finished Activity's context can be garbage collected. Each method catches any
 * reflection failure, such as a missing field, and only prints its stack trace.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class CleanLeakUtils {
    /**
     * 避免InputMethodManager导致的内存泄漏
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        // destContext should be the Activity being destroyed; only views whose context is that
        // same object are cleared.
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;
        // Fields are checked in array order. The first non-null view that belongs to another
        // context ends the loop and leaves the remaining fields untouched. An exception on one
        // field is printed and the loop moves on to the next.
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，不要处理
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
    /**
     * 清除InputMethodManager可能出现的内存泄漏
     */
    public static void fixInputMethodManagerLeakIssue(Context context) {
// get the InputMethodManager instance.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            Log.e("tag", "imm==null");
            return;
        }
        try {
            // Removes the back reference from the served connection wrapper to its manager. If no
            // wrapper is set, there is nothing to clear.
            Field mServedInputConnectionWrapperField = imm.getClass().getDeclaredField("mServedInputConnectionWrapper");
            if (!mServedInputConnectionWrapperField.isAccessible()) {
                mServedInputConnectionWrapperField.setAccessible(true);
            }
            Object object = mServedInputConnectionWrapperField.get(imm);
            if (object == null) {
                return;
            }
            // The wrapper's class is taken from the field's declared type, and its
            // mParentInputMethodManager field is nulled on the current wrapper.
            Class clazz = Class.forName(mServedInputConnectionWrapperField.getType().getName());
            Field mParentInputMethodManagerField = clazz.getDeclaredField("mParentInputMethodManager");
            if (!mParentInputMethodManagerField.isAccessible()) {
                mParentInputMethodManagerField.setAccessible(true);
            }
            mParentInputMethodManagerField.set(object, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
