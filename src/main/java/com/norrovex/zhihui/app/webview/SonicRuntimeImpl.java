package com.norrovex.zhihui.app.webview;

import android.content.Context;

import com.norrovex.zhihui.app.utils.NetUtils;
import com.tencent.sonic.sdk.SonicRuntime;

/** The app's host services for the Sonic engine: the engine's defaults, with the device's real network state. */
public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context.getApplicationContext());
    }

    @Override
    public boolean isNetworkValid() {
        return NetUtils.isConnected(getContext());
    }
}
