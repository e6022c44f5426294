package com.norrovex.zhihui.app.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.norrovex.zhihui.mvp.model.entity.User;

/** Binds push messages to the signed-in user: the JPush alias is the user's id. */
public class JPushUtil {
    public static void initJPush(Context context, User user) {
        if (user == null) return;
        JPushInterface.init(context.getApplicationContext());
        JPushInterface.setAlias(context.getApplicationContext(), (int) (System.currentTimeMillis() % 100000), String.valueOf(user.getId()));
    }
}
