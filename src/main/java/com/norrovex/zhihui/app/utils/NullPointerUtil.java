/*
 * Null check that also tells the user: a null object shows the given tips as a short toast and
 * returns true, otherwise it returns false.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;

import utils.ToastUtil;

public class NullPointerUtil {
    /**
     * @Description：判断对象是否空指针，true：是空指针
     */
    public static boolean pointerTips(Context context, Object pointer , String tips) {
        if (pointer == null){
            ToastUtil.makeShortToast(context,tips);
            return true;
        }
        return false;
    }



}
