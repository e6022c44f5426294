/*
 * Counts seconds of study playback and sends them to the server as a progress record. A caller
 * sets up one instance with initService and drives its RecordTimeListener. startRecordTime starts
 * a one-second tick on a Handler; stopRecordTimeAndUpload or upload2Senconds then copies the count
 * and playback position into the shared RecordVideoTimeEntity and starts this service again with
 * that entity as an extra. onHandleIntent picks the endpoint from the intent's action, either the
 * study-history call or the hook call, and fires the request on the io scheduler. The counter, the
 * runnable and the current position are state shared between the listener and the tick.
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
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.jess.arms.utils.LogUtils;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.RecordPlayTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @describe：记录播放时长
 */
public class RecordTimeService extends IntentService {

    /**
     * Set by initService and changed in place by each upload; the setters below do nothing until
     * it exists.
     */
    private RecordVideoTimeEntity recordVideoTimeEntity;
    /**
     * Seconds counted by MyRunnable since the last reset. stopRecordTimeAndUpload and
     * resetListener set it to 0, but stopRecordTime keeps it, so a later start resumes counting
     * from the kept value.
     */
    private int studyTimeCount = 0;
    private static final String ACTION_RECORD_TIME_SERVICE = "action_service";
    public static final String ACTION_RECORD_TIME_SERVICE_HOOK = "action_service_hook";
    /**
     * Chooses the action that uploads carry. Anything other than ACTION_RECORD_TIME_SERVICE,
     * compared with equals, is sent as the hook action; MyRunnable's 60-tick upload instead
     * compares by reference with the hook constant.
     */
    private String actionType = ACTION_RECORD_TIME_SERVICE;
    private static final String ACTION_RECORD_PARAMS = "record_params";
    /**
     * Non-null while a tick loop runs, or after stopRecordTimeAndUpload has paused it;
     * startRecordTime only starts a loop when this is null.
     */
    private MyRunnable mRunnable;
    /**
     * Built with the Looper of the thread that constructs the service, so every tick runs on that
     * thread's message queue.
     */
    private final Handler mHandler = new Handler();
    /**
     * Latest position reported through getCurrentPosition; passed to the automatic 60-tick upload.
     */
    private int mCurrentPosition;

    private RecordTimeListener recordTimeListener ;

    /**
     * Null until initService has run on this instance.
     */
    public RecordTimeListener getRecordTimeListener(){
        return recordTimeListener;
    }

    /**
     * Control surface for the timer. Each method acts on the counter, runnable and handler of the
     * instance on which initService was called.
     */
    public interface RecordTimeListener {
        void startRecordTime();

        void stopRecordTime();

        //stopUploadPosition 视频当前播放到的位置
        void stopRecordTimeAndUpload(int stopUploadPosition);

        void resetListener();

        void getCurrentPosition(int position);
    }

    public RecordTimeService() {
        super("timeService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both upload paths use startForegroundService on API 26+, which requires this
        // startForeground call. The notification opens MainActivity and uses the same channel id
        // and notification id 1 as the other services in this package.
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

    /**
     * Ignored before initService supplies an entity; otherwise the id goes out with the next
     * upload.
     */
    public void setPlayBackId( String playBackId){
        if(recordVideoTimeEntity != null){
            recordVideoTimeEntity.setPlayBackId(playBackId);
        }
    }

    public void setResId(String resId){
        if(recordVideoTimeEntity != null){
            recordVideoTimeEntity.setLessionId(resId);
        }
    }

    /**
     * Keeps the default study-history action; the three-argument form selects the action by name.
     */
    public void initService(Context context,RecordVideoTimeEntity recordVideoTimeEntity) {
        this.recordVideoTimeEntity = recordVideoTimeEntity;
        initListener(context);
    }

    public void initService(Context context, RecordVideoTimeEntity recordVideoTimeEntity, String seviceName) {
        this.actionType = seviceName;
        this.recordVideoTimeEntity = recordVideoTimeEntity;
        initListener(context);
    }
    boolean isUploading = false;
    /**
     * The context captured here is the one every later upload intent is started from.
     */
    private void initListener(Context context) {

        this.recordTimeListener = new RecordTimeListener() {
            @Override
            public void startRecordTime() {
                // Guards against two tick loops, so a start while a loop is running or paused by
                // stopRecordTimeAndUpload does nothing. The first tick is posted with zero delay,
                // so the count becomes 1 as soon as the queue runs it.
                if (mRunnable == null) {
                    mRunnable = new MyRunnable();
                    mHandler.postDelayed(mRunnable, 0);
                }

            }

            @Override
            public void stopRecordTime() {
                // Clearing mRunnable lets a later startRecordTime create a fresh loop;
                // studyTimeCount is kept.
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;
            }

            @Override
            public void stopRecordTimeAndUpload(int stopUploadPosition) {
                // mRunnable stays non-null here. When MyRunnable's 60-tick calls this, the loop
                // reposts itself afterwards; when called from outside, ticking stays stopped and
                // startRecordTime will not restart it until stopRecordTime or resetListener clears
                // the field.
                mHandler.removeCallbacks(mRunnable);
                // Nothing is sent if no tick was counted, but the counter is still reset below. The entity is
                // written only when it is sent: an upload not yet run still holds it (a stop without ticks
                // follows each pause).
                if(studyTimeCount>0) {
                    // initService must have set the entity before a positive count arrives here.
                    // For example, 45 ticks at position 120000 send studyTimeCount "45" and
                    // videoTime "120000".
                    recordVideoTimeEntity.setStudyTimeCount(String.valueOf(studyTimeCount));
                    recordVideoTimeEntity.setVideoTime(String.valueOf(stopUploadPosition));
                    Intent intent = new Intent(context, RecordTimeService.class);
                    intent.putExtra(ACTION_RECORD_PARAMS, recordVideoTimeEntity);
                    // Any actionType other than the default maps to the hook action, so an
                    // unrecognised name still reaches the hook branch of onHandleIntent.
                    intent.setAction(actionType.equals(ACTION_RECORD_TIME_SERVICE) ? ACTION_RECORD_TIME_SERVICE : ACTION_RECORD_TIME_SERVICE_HOOK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent);
                    } else {
                        context.startService(intent);
                    }
                }
                studyTimeCount = 0;
            }

            @Override
            public void resetListener() {
                // Full reset: stops ticking, clears the runnable and discards the unsent count, so
                // no seconds gathered since the last upload are sent.
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;
                studyTimeCount = 0;
            }

            @Override
            public void getCurrentPosition(int position) {
                mCurrentPosition = position;
            }
        };
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Runs on the IntentService worker for intents sent by the upload paths. It reads
        // everything from the parcelled extra, not from the fields set by initService.
        if (intent != null) {
            if (ACTION_RECORD_TIME_SERVICE.equals(intent.getAction())) {
                RecordVideoTimeEntity params = intent.getParcelableExtra(ACTION_RECORD_PARAMS);
                // subscribe returns at once. The request runs on the io scheduler, success is only
                // logged on the main thread, and failures are ignored.
                RetrofitFactory.getInstence().API()
                        .recordStudyhistory(params.getToken(), params.getCourseId(), params.getUserId(), params.getLessionId(), params.getVideoTime(), params.getPlayBackId(), params.getStudyTimeCount())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<RecordPlayTimeEntity>() {
                            @Override
                            protected void onSuccess(BaseJson<RecordPlayTimeEntity> json) throws Exception {
                                Log.e("tag","上传成功");
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                            }
                        });
            } else if (ACTION_RECORD_TIME_SERVICE_HOOK.equals(intent.getAction())) {
                RecordVideoTimeEntity hookParamsEntity = intent.getParcelableExtra(ACTION_RECORD_PARAMS);
                LogUtils.debugInfo("进度上传: resId:"+hookParamsEntity.getLessionId()+" playTime:"+hookParamsEntity.getVideoTime() +" progressTime:"+hookParamsEntity.getStudyTimeCount());
                // Each field passed to hookStudyHour must be a decimal integer string, or
                // Integer.parseInt throws NumberFormatException on the worker thread before any
                // request is made. For example, lessionId "37", videoTime "120000" and
                // studyTimeCount "60" become 37, 120000 and 60.
                RetrofitFactory.getInstence().API()
                        .hookStudyHour(hookParamsEntity.getToken(), Integer.parseInt(hookParamsEntity.getUserId()), Integer.parseInt(hookParamsEntity.getLessionId()), Integer.parseInt(hookParamsEntity.getVideoTime()),
                                Integer.parseInt(hookParamsEntity.getStudyTimeCount()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            protected void onSuccess(BaseJson<String> json) throws Exception {
                                LogUtils.debugInfo("进度上传啦: resId:"+hookParamsEntity.getLessionId()+" playTime:"+hookParamsEntity.getVideoTime() +" progressTime:"+hookParamsEntity.getStudyTimeCount());
                                int status = json.getStatus();
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                            }
                        });
            }
        }
    }
    /**
     * Sends a fixed study count of 2 with the given position. It neither reads nor resets
     * studyTimeCount, does nothing before initService, and overwrites the shared entity as
     * stopRecordTimeAndUpload does.
     */
    public void upload2Senconds(Context context,int currentPosition){
        if (recordVideoTimeEntity != null){
            recordVideoTimeEntity.setStudyTimeCount(String.valueOf(2));
            recordVideoTimeEntity.setVideoTime(String.valueOf(currentPosition));
            Intent intent = new Intent(context, RecordTimeService.class);
            intent.putExtra(ACTION_RECORD_PARAMS, recordVideoTimeEntity);
            intent.setAction(actionType.equals(ACTION_RECORD_TIME_SERVICE) ? ACTION_RECORD_TIME_SERVICE : ACTION_RECORD_TIME_SERVICE_HOOK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }
    /**
     * One tick per second: the first run comes right after startRecordTime, and each run reposts
     * itself 1000 ms later while mRunnable is set.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            studyTimeCount++;
            // 每满60秒上传一次进度
            if (actionType == ACTION_RECORD_TIME_SERVICE_HOOK && studyTimeCount == 60) {
                if (recordTimeListener != null && !isUploading) {
                    recordTimeListener.stopRecordTimeAndUpload(mCurrentPosition);

                }
            }
            // stopRecordTime and resetListener null mRunnable, which ends the loop here if a tick
            // is still running; stopRecordTimeAndUpload leaves it set, so the auto-upload path
            // keeps ticking.
            if (mRunnable != null) {
                mHandler.postDelayed(mRunnable, 1000);
            }
        }

    }
}
