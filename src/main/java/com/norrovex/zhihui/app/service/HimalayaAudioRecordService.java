package com.norrovex.zhihui.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.norrovex.zhihui.app.utils.RetrofitFactory;

/** Reports the listening HimalayaFloatAudioService hands it (api/appReadVideo/updateHistory). */
public class HimalayaAudioRecordService extends IntentService {
    private static final String TAG = "HimalayaAudioRecordService";

    public HimalayaAudioRecordService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ForegroundNotice.show(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !TAG.equals(intent.getAction())) return;
        try {
            RetrofitFactory.getInstence().API().updateAudioBookHistory(intent.getStringExtra("token"),
                    intent.getLongExtra("userId", 0), intent.getLongExtra("videoId", 0), intent.getIntExtra("pageNum", 1),
                    intent.getLongExtra("chapter", 0), intent.getIntExtra("frame", 0),
                    intent.getIntExtra("studyTimeCount", 0), intent.getStringExtra("title")).blockingFirst();
        } catch (RuntimeException e) {
            Log.w(TAG, "updateHistory failed", e);
        }
    }
}
