/*
 * Uploads one log file to the server for each queued intent. start() packs the file path, token
 * and user id into an UPLOAD_LOG intent and starts the service, in the foreground on Android 8.0
 * and later, where onCreate posts the required notification. onHandleIntent wraps the file as a
 * multipart part and the user id as a form body, and sends them with the token. It then blocks its
 * worker thread on a latch until the request ends, with a toast for success or failure.
 * IntentService handles intents one at a time, so each upload finishes before the next one starts.
 */
package com.norrovex.zhihui.app.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.ToastUtil;

public class UploadLogService extends IntentService {
    public static final String TAG = "UploadLogService";
    private static Context mContext;
    public static final String UPLOAD_LOG = "com.norrovex.zhihui.app.service.UPLOAD_LOG"; // 上传日志动作
    public UploadLogService() {
        super("UploadLogService");
    }

    /**
     * filePath must be non-null, because onHandleIntent builds a File from it and new File(null)
     * throws NullPointerException.
     */
    public static void start(Context mContext, String filePath, String token, String userId) {
        Log.e(TAG, "文件地址："+filePath);
        UploadLogService.mContext = mContext.getApplicationContext();
        Intent intent = new Intent(mContext, UploadLogService.class);
        intent.setAction(UPLOAD_LOG);
        intent.putExtra("filePath",filePath);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        }else {
            mContext.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed for the startForegroundService branch of start(). It uses notification id 1 and
        // the same channel id as the other services in this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent nfIntent = new Intent(this, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("com.norrovex.zhihui", "yueshi", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setChannelId("com.norrovex.zhihui");
            Notification notification = builder.setContentTitle("悦识").setContentText("前台服务").setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.icon_desktop_logo).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_desktop_logo)).setContentIntent(pendingIntent).build();
            startForeground(1, notification);
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            if (UPLOAD_LOG.equals(intent.getAction())) {
                String filePath = intent.getStringExtra("filePath");
                String token = intent.getStringExtra("token");
                String userId = intent.getStringExtra("userId");
                Log.e(TAG, "文件地址哈："+filePath);
                File file = new File(filePath);
                // The whole file becomes the body of a single form part named "file" that carries
                // the file's own name; for example, /logs/crash.txt is sent with the filename
                // crash.txt.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("file", file.getName(), requestBody);
                MultipartBody body=builder.build();
                // parts.get(0) is that single file part; the built MultipartBody is used only to
                // extract it.
                List<MultipartBody.Part> parts=body.parts();
                // The user id travels as its own form-typed body, separate from the file part.
                RequestBody body1 = RequestBody.create(MultipartBody.FORM, userId);
                // Holds one count, released once the request stream ends in success or error.
                final CountDownLatch latch = new CountDownLatch(1);
                RetrofitFactory.getInstence().API().saveAndroidErrorFile(token,body1, parts.get(0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                latch.countDown();
                            }
                        })
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            protected void onSuccess(BaseJson<String> json) throws Exception {
                                Log.e(TAG,"上传成功");
                                ToastUtil.makeShortToast(UploadLogService.this.getApplicationContext(), "上传成功");
                            }
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                Log.e(TAG,"上传失败");
                                ToastUtil.makeShortToast(UploadLogService.this.getApplicationContext(), "上传失败");
                            }
                        });
                try {
                    // Blocks the worker thread, not the main thread where the callbacks and the
                    // countdown run, so waiting cannot stall them. This keeps onHandleIntent from
                    // returning, and the service from stopping, until the upload ends.
                    latch.await();
                } catch (InterruptedException e) {
                    // On interruption the flag is restored and the method returns without waiting
                    // further.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
