package com.norrovex.zhihui.app.utils;

import android.app.Activity;

import com.jess.arms.integration.AppManager;

/** The activity the user sees, as tracked by the framework's AppManager. */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        AppManager m = AppManager.getAppManager();
        if (m == null) return null;
        return m.getCurrentActivity() != null ? m.getCurrentActivity() : m.getTopActivity();
    }
}
