package com.norrovex.zhihui;

import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.UrlUtils;

import backend.Backend;

/** The app's Application with its server_path setting pointed at the backend replacement. */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        mContext = this;
        try {
            SPUtils.put(this, UrlUtils.SP_SERVER_PATH, Backend.shared().baseUrl());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
