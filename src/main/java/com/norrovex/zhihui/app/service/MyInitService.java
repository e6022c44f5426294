/*
 * Runs the app's one-time SDK and library setup off the main thread. start() records the caller's
 * context and queues an INIT intent, using a foreground start on Android 8.0 and later, and
 * onCreate posts the foreground notification that such a start requires. IntentService then hands
 * the intent to onHandleIntent on its worker thread, where initData calls each setup step in a
 * fixed sequence. The Ximalaya step also wires the playback notification buttons and configures
 * the video player. The static context captured by start() is shared with the update check inside
 * initData.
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

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.receiver.HimalayaNotificationReceiver;
import com.norrovex.zhihui.app.utils.CheckUpdateUtilUtil;
import com.norrovex.zhihui.app.utils.log.CollectLogUtil;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.videocoverselector.utils.ScreenUtils;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDeviceInfoProvider;
import com.ximalaya.ting.android.opensdk.player.appnotification.NotificationColorUtils;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;

import org.xutils.common.util.LogUtil;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * @describe：初始化数据
 */
public class MyInitService extends IntentService {
    public static final String TAG = "MyInitService";
    /**
     * Set only by start(). It stays null if the service is launched any other way, and the update
     * check in initData receives whatever it holds at that moment.
     */
    private static Context mContext;
    /**
     * Only intents carrying this action run initData; onHandleIntent ignores any other action and
     * a null intent.
     */
    public static final String ACTIVITY_INIT_WHEN_APP_CREATE = "com.norrovex.zhihui.app.service.INIT"; // 初始化动作
    public MyInitService() {
        super("MyService");
    }

    /**
     * From Android 8.0 (API 26) a service started this way must call startForeground soon after,
     * which onCreate does; earlier versions use a plain startService. Each call queues another
     * INIT intent, so initData runs once per call, one after another on the service's worker
     * thread.
     */
    public static void start(Context mContext) {
        MyInitService.mContext = mContext;
        Intent intent = new Intent(mContext, MyInitService.class);
        intent.setAction(ACTIVITY_INIT_WHEN_APP_CREATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        }else {
            mContext.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel and notification are built only on API 26+, matching the
        // startForegroundService branch in start(); creating the same channel id again on a later
        // start reuses it. startForeground with id 1 keeps the service in the foreground while its
        // queued intents are handled.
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
            if (ACTIVITY_INIT_WHEN_APP_CREATE.equals(intent.getAction())) {
                initData();
            }
        }
    }

    /**
     * Runs on the IntentService worker thread, so every SDK init here executes off the main thread
     * and in the order written. GreenDaoManager.getInstance() is called only to create the
     * singleton eagerly; its result is discarded. Deleting old logs is the last step.
     */
    private void initData() {
        GreenDaoManager.getInstance();

        ScreenUtils.init(this);
        //初始化分享
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        //腾讯bugly管理
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
        //初始化X5浏览器
        initWenX5();
        // Uses the static context from start() rather than this service, so the check runs against
        // whatever context the last start() call supplied.
        CheckUpdateUtilUtil.isAppNeedUpdate(mContext);

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        //初始化ximalaya
        initXiMaLaYa();
        //清除历史日志
        CollectLogUtil.deleteHistoryLog();
    }

    /**
     * Configures the shared CommonRequest singleton. App key and package id are set before init,
     * the device info provider answers each identifier query with an empty string, and HTTPS is
     * switched on afterwards. It then sets the notification colour flag, builds the playback
     * notification intents and finally configures the video player, so initTiktok runs only if
     * this method gets that far.
     */
    private void initXiMaLaYa() {
        final CommonRequest mXimalaya;
        mXimalaya = CommonRequest.getInstanse();
        mXimalaya.setAppkey("YOUR_XIMALAYA_APP_KEY");
        mXimalaya.setPackid(this.getPackageName());
        mXimalaya.init(this, "YOUR_XIMALAYA_APP_SECRET", new IDeviceInfoProvider() {
            @Override
            public String oaid() {
                return "";
            }

            @Override
            public String imei() {
                return "";
            }

            @Override
            public String serial() {
                return "";
            }

            @Override
            public String macAddress() {
                return "";
            }
        });
        //使用HTTPS
        mXimalaya.setUseHttps(true);
        // Sets the library's static flag before the notification creator is configured below.
        NotificationColorUtils.isTargerSDKVersion24More = true;
        initHimalayaNotificationConfig();
        initTiktok();
    }
    /**
     * 初始化通知栏，通知栏按钮事件交给 HimalayaNotificationReceiver 处理
     */
    public void initHimalayaNotificationConfig() {
        // 仅在播放进程中处理
        if (!BaseUtil.isPlayerProcess(this)) {
            // In any process other than the player process, the notification creator is left
            // without button intents.
            return;
        }
        // All four PendingIntents use request code 0 and target HimalayaNotificationReceiver
        // explicitly. They stay distinct only because their actions differ, since PendingIntent
        // matching compares the action but not extras. Reusing an action here would make two
        // buttons share one PendingIntent.
        XmNotificationCreater xmNotificationCreater = XmNotificationCreater.getInstanse(this.getApplicationContext());

        // 用户处理 "播放上一个节目"按钮点击事件的receiver
        Intent beforePlayIntent = new Intent("com.norrovex.zhihui.himalaya.notification.ACTION_PREVIOUS");
        beforePlayIntent.setClass(getApplicationContext(), HimalayaNotificationReceiver.class);
        PendingIntent mBeforePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, beforePlayIntent, 0);
        xmNotificationCreater.setPrePendingIntent(mBeforePendingIntent);

        // 用户处理 "播放下一个节目"按钮点击事件的receiver
        Intent nextPlayIntent = new Intent("com.norrovex.zhihui.himalaya.notification.ACTION_NEXT");
        nextPlayIntent.setClass(getApplicationContext(), HimalayaNotificationReceiver.class);
        PendingIntent mNextPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, nextPlayIntent, 0);
        xmNotificationCreater.setNextPendingIntent(mNextPendingIntent);

        // 用户处理 "退出App"按钮点击事件的receiver
        Intent closeIntent = new Intent("com.norrovex.zhihui.himalaya.notification.ACTION_CLOSE");
        closeIntent.setClass(getApplicationContext(), HimalayaNotificationReceiver.class);
        PendingIntent mClosePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, closeIntent, 0);
        xmNotificationCreater.setClosePendingIntent(mClosePendingIntent);

        // 用户处理 "暂停/播放"按钮点击事件的receiver
         Intent startPauseIntent = new Intent("com.norrovex.zhihui.himalaya.notification.ACTION_PLAY_OR_PAUSE");
        startPauseIntent.setClass(getApplicationContext(), HimalayaNotificationReceiver.class);
        PendingIntent mStartPausePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, startPauseIntent, 0);
        xmNotificationCreater.setStartOrPausePendingIntent(mStartPausePendingIntent);
    }
    /**
     * 初始化腾讯X5浏览器
     */
    private void initWenX5(){
        // Allows the X5 core to be fetched over mobile data; set before initX5Environment starts.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                // 内核初始化完成
            }

            /**
             * 预初始化结束
             * @param isX5 是否使用X5内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                // Only logs which kernel ended up in use; nothing in this class reacts to the
                // result.
                LogUtil.e(" onViewInitFinished is " + isX5);
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
        // On Android 10 (API 29) and later, a TBS core version below 45114 switches the app to the
        // system WebView. For example, version 44000 on API 29 forces the system view, while
        // version 46000, or any version on API 28, leaves the X5 choice alone.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q && QbSdk.getTbsVersion(this) < 45114) {
            QbSdk.forceSysWebView();
        }


    }
    /**
     * Installs a global VideoViewManager configuration with logging off and IjkPlayer as the
     * decoder. It is reached only through initXiMaLaYa, as its last step.
     */
    private void initTiktok() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //关闭日志
                .setLogEnabled(false)
                //设置使用IjkPlayer解码
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
    }
}
