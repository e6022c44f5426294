package com.norrovex.zhihui.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.norrovex.zhihui.app.utils.RetrofitFactory;

/** Reports a user entering ("on") or leaving ("off") an interactive live room (api/appTrtcLive/userOnOffLine). */
public class UserOfflineService extends IntentService {
    private static final String TAG = "UserOfflineService";

    public UserOfflineService() {
        super(TAG);
    }

    public static void start(Context context, String token, String userId, String lessonId, String wisId, String oper) {
        Intent intent = new Intent(context, UserOfflineService.class);
        intent.putExtra("token", token).putExtra("userId", userId).putExtra("lessonId", lessonId)
                .putExtra("wisId", wisId).putExtra("oper", oper);
        ForegroundNotice.start(context, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ForegroundNotice.show(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        try {
            RetrofitFactory.getInstence().API().interactiveLiveUserOnOffLine(intent.getStringExtra("token"), intent.getStringExtra("userId"),
                    intent.getStringExtra("lessonId"), intent.getStringExtra("wisId"), intent.getStringExtra("oper")).blockingFirst();
        } catch (RuntimeException e) {
            Log.w(TAG, "userOnOffLine failed", e);
        }
    }
}
