package com.norrovex.zhihui.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.hook.HookStudyHourRequest;

/** Uploads the study time of a lesson watched on the study-hour screen (train/app/studyHour), also after the screen has closed. */
public class UploadStudyTimeService extends IntentService {
    private static final String TAG = "UploadStudyTimeService";
    private static final String EXTRA_REQUEST = "request";

    public UploadStudyTimeService() {
        super(TAG);
    }

    public void startUpload(Context context, HookStudyHourRequest request) {
        Intent intent = new Intent(context, UploadStudyTimeService.class);
        intent.putExtra(EXTRA_REQUEST, request);
        ForegroundNotice.start(context, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ForegroundNotice.show(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        HookStudyHourRequest r = intent == null ? null : intent.getParcelableExtra(EXTRA_REQUEST);
        if (r == null || r.getProgressTime() <= 0) return;
        try {
            RetrofitFactory.getInstence().API().hookStudyHour(r.getToken(), (int) r.getUserId(), r.getResId(), r.getPlayTime(), r.getProgressTime()).blockingFirst();
        } catch (RuntimeException e) {
            Log.w(TAG, "studyHour failed", e);
        }
    }
}
