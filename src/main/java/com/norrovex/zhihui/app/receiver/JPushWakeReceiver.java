/*
 * Receives JPush wake results; onWake ignores the context and wake type and does nothing.
 */
package com.norrovex.zhihui.app.receiver;

import android.content.Context;

import cn.jpush.android.service.WakedResultReceiver;

public class JPushWakeReceiver extends WakedResultReceiver {
    @Override
    public void onWake(Context context, int i) {
    }
}
