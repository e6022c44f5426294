package com.norrovex.zhihui.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.norrovex.zhihui.app.utils.RetrofitFactory;

/** Records that the user entered a lesson (api/courseStudyhistory/handleFreeCount): CourseDetailsActivity hands it the id of the lesson it shows. */
public class AddStudyHistoryService extends IntentService {
    private static final String TAG = "AddStudyHistoryService";

    public AddStudyHistoryService() {
        super(TAG);
    }

    public static void start(Context context, int lessionId, long userId) {
        Intent intent = new Intent(context, AddStudyHistoryService.class);
        intent.putExtra("lessionId", String.valueOf(lessionId)).putExtra("userId", String.valueOf(userId));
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
            RetrofitFactory.getInstence().API().courseStudyHistory(null, intent.getStringExtra("lessionId"), intent.getStringExtra("userId")).blockingFirst();
        } catch (RuntimeException e) {
            Log.w(TAG, "courseStudyHistory failed", e);
        }
    }
}
