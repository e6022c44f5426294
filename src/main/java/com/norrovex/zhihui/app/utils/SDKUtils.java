package com.norrovex.zhihui.app.utils;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

/** Starts the push and one-click sign-in SDKs once the user has agreed to the terms. */
public class SDKUtils {
    public static void initSDK(Context context) {
        JPushInterface.init(context);
        JVerificationInterface.init(context);
    }
}
