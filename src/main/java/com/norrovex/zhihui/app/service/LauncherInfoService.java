package com.norrovex.zhihui.app.service;

import android.app.IntentService;
import android.content.Intent;

import com.norrovex.zhihui.app.utils.LauncherDownUtils;
import com.norrovex.zhihui.mvp.model.entity.LauncherEntity;

/** After sign-in, fetches the launch screen's settings and caches its picture for the next start. */
public class LauncherInfoService extends IntentService {
    public static final String ACTION_LAUNCHER_SERVICE = "com.norrovex.zhihui.app.service.LAUNCHER";
    public static final String ACTION_LAUNCHER_PARAMS = "launcher_params";

    public LauncherInfoService() {
        super("LauncherInfoService");
    }

    /** Nothing to prepare before the start: the work happens in the started service. */
    public void initService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ForegroundNotice.show(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !ACTION_LAUNCHER_SERVICE.equals(intent.getAction())) return;
        LauncherEntity params = (LauncherEntity) intent.getSerializableExtra(ACTION_LAUNCHER_PARAMS);
        if (params != null) LauncherDownUtils.downloadLauncher(params.getToken(), params.getUserId());
    }
}
