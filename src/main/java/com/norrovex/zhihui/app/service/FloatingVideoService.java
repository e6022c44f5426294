/*
 * Shows a lesson video in a draggable overlay window above other apps. onStartCommand reads a
 * FloatVedioEntity and an integer type from the intent, then inflates the overlay and picks a
 * playback path by type. Type 1 joins a TRTC room and an MQTT topic and renders the teacher's
 * camera or screen-share stream. Types 2 and 5 play the stream URL (5 also subscribes to MQTT),
 * and other types play an on-demand URL with previous/next over a playlist. MQTT payloads and
 * delayed startup steps are all routed through LiveMessageHandler on the main thread, and
 * broadcasts hide, show or hand playback over to a detail screen. onDestroy reports going offline,
 * tears down MQTT, TRTC and the player, clears the saved id and removes the overlay.
 */
package com.norrovex.zhihui.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.NetRequestUtil;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.widget.CustomFloatVideoView;
import com.norrovex.zhihui.mvp.ui.widget.media.VideoLivePlayer;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * Started service only: onBind returns null, so callers interact with it through start intents and
 * the three broadcast actions declared below.
 */
public class FloatingVideoService extends Service implements View.OnClickListener {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View displayView;
    private LiveMessageHandler mLiveMessageHandler;
    private AudioManager audioManager;
    protected TRTCCloud mTRTCCloud;
    /**
     * Filled in by initMqtt from the user and the entity each time an MQTT connection is set up.
     */
    private String mClientId, mTopic, mHost, mSendOffAndLineMsg;
    /**
     * isTeacherShareScreen and isTeacherCamera track which teacher streams TRTC last reported as
     * available; isStopByHand records that the user paused TRTC rendering with the play button.
     */
    private boolean isTeacherShareScreen, isTeacherCamera, isStopByHand = false;
    private User mUser;
    private MqttManager mMqttManager;
    private RecordTimeService.RecordTimeListener mRecordTimeListener;
    private CustomFloatVideoView customFloatVideoView;
    private FloatVedioEntity floatVedioEntity;
    private String currentPlayUrl;
    /**
     * type selects both the playback path in initVideoView and the detail screen opened by
     * toDetailActivity, for example 3 goes to toPointPlayActivity and 4 to
     * toSerialCoursesActivity.
     */
    private int lessonId, type, currentPlayTime, currentPlayIndex;
    protected TRTCCloudDef.TRTCParams mTRTCParams;
    /**
     * Holds the single delayed startup message (666, 667 or 668) that initVideoView posts to
     * LiveMessageHandler.
     */
    private Message msg;
    /**
     * Press time written on ACTION_DOWN and compared on ACTION_UP by FloatingOnTouchListener to
     * tell a tap from a long drag.
     */
    private long currentMS;
    /**
     * 展示悬浮框的广播
     */
    public static final String SHOW_FLOAT_VIDEO_VIEW = "SHOW_FLOAT_VIDEO_VIEW";
    /**
     * 隐藏悬浮框的广播
     */
    public static final String HIDE_FLOAT_VIDEO_VIEW = "HIDE_FLOAT_VIDEO_VIEW";
    /**
     * 跳转至详情
     */
    public static final String SKIP_TO_DETAIL = "SKIP_TO_DETAIL";
    /**
     * Kept as a field so unRegisterReceiver can skip unregistering when registration never
     * happened.
     */
    private MyFloatVideoBroadcastReceiver myFloatVideoBroadcastReceiver;

    /**
     * 注册广播
     */
    private void registerReceiver() {
        myFloatVideoBroadcastReceiver = new MyFloatVideoBroadcastReceiver();
        IntentFilter zzIntentFilter = new IntentFilter();
        zzIntentFilter.addAction(SHOW_FLOAT_VIDEO_VIEW);
        zzIntentFilter.addAction(HIDE_FLOAT_VIDEO_VIEW);
        zzIntentFilter.addAction(SKIP_TO_DETAIL);
        // The two-argument call resolves to the Context.registerReceiver inherited by Service, not
        // to this private no-argument method of the same name.
        registerReceiver(myFloatVideoBroadcastReceiver, zzIntentFilter);
    }

    /**
     * 解绑广播
     */
    private void unRegisterReceiver() {
        if (myFloatVideoBroadcastReceiver != null)
            unregisterReceiver(myFloatVideoBroadcastReceiver);
    }

    /**
     * Runs once per service instance, before any onStartCommand, so the window parameters and the
     * foreground notification are ready before the overlay is first added.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From Android 8.0 overlays must use TYPE_APPLICATION_OVERLAY, and the service is made
        // foreground with a notification that opens MainActivity when tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            Intent intent = new Intent(this, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "com.norrovex.zhihui";
            String channelName = "yueshi";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Creating a channel whose id already exists does not make a second channel, so
            // repeating this on each service creation is harmless.
            mNotificationManager.createNotificationChannel(mChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setChannelId(channelId);
            builder.setContentTitle("悦识").setContentText("前台服务")
                    .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.icon_desktop_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_desktop_logo))
                    .setContentIntent(pendingIntent).build();
            Notification notification = builder.build();
            // Notification id 1 ties this service to the visible notification; it stays until the
            // service stops.
            startForeground(1, notification);
        } else {
            // Before Android 8.0 the legacy TYPE_PHONE window type is used for the overlay
            // instead.
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBX_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so key input keeps going to the app underneath; not touch modal, so
        // touches outside the 500x350 window reach the windows below it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Sizes and offsets are pixels; with LEFT|TOP gravity, x and y count from the top-left
        // corner, so the window starts 300 px right and 300 px down.
        layoutParams.width = 500;
        layoutParams.height = 350;
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after killing it; a fresh
        // instance then has no entity and stops itself just below.
        if (intent != null) {
            floatVedioEntity = (FloatVedioEntity) intent.getExtras().getSerializable("data");
            currentPlayIndex = floatVedioEntity.getPlayVideoIndex();
            currentPlayUrl = floatVedioEntity.getUrl();
            lessonId = floatVedioEntity.getLessonId();
            type = intent.getExtras().getInt("type");
            // Takes the first stored user row, so at least one user must be in the database;
            // get(0) throws IndexOutOfBoundsException on an empty table.
            mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
            // Saves the course id for type 4 and the lesson id otherwise under float_video_id;
            // onDestroy writes -1 to clear it.
            SPUtils.put(FloatingVideoService.this, "float_video_id", type == 4 ? floatVedioEntity.getCourseId() : lessonId);
        }
        if (floatVedioEntity == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        initAndshowFloatingWindow();
        // super.onStartCommand returns START_STICKY here, which is why the null-intent case above
        // must be handled.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化并展示浮窗
     */
    private void initAndshowFloatingWindow() {
        // The window is only added on API 23+ with the overlay permission granted; otherwise no
        // view is created and the later null checks on displayView keep hide, show and onDestroy
        // from touching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            displayView = LayoutInflater.from(this).inflate(R.layout.layout_float_video_live, null);
            displayView.setOnTouchListener(new FloatingOnTouchListener());
            windowManager.addView(displayView, layoutParams);
            // Order matters: initVideoView needs displayView to find the player view, initListener
            // needs customFloatVideoView, and initRecordStudyService needs the entity and user
            // loaded in onStartCommand.
            initVideoView();
            initListener();
            initRecordStudyService();
        }
    }

    /**
     * Moves the overlay while the finger drags and treats a release within two seconds of the
     * press as a tap that reveals the player controls.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used so the deltas stay correct while the window
                    // itself moves under the finger.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    currentMS = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: press at 1000 ms and release at 2500 ms gives 1500 < 2000, so the
                    // controls are shown; returning false leaves this up event unconsumed.
                    if (System.currentTimeMillis() - currentMS < 2000) {
                        if (customFloatVideoView != null) {
                            customFloatVideoView.showControlView();
                        }
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Deltas are taken from the previous event, not the press point: finger x 400
                    // then 410 moves layoutParams.x from 300 to 310.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    // The new position only takes effect once updateViewLayout pushes the changed
                    // params to the window manager.
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
            }
            return true;
        }

    }

    /**
     * 隐藏浮窗
     */
    private void hideFloatingWindow() {
        if (windowManager != null && displayView != null) {
            // GONE keeps the view attached to the window manager so showFloatingWindow can bring
            // it back; the player is paused while hidden.
            displayView.setVisibility(View.GONE);
            if (customFloatVideoView != null) {
                customFloatVideoView.onPause();
            }
        }
    }

    /**
     * 展示浮窗
     */
    private void showFloatingWindow() {
        if (windowManager != null && displayView != null) {
            displayView.setVisibility(View.VISIBLE);
            if (customFloatVideoView != null) {
                // Resumes the player paused by hideFloatingWindow.
                customFloatVideoView.onResume();
            }
        }
    }

    /**
     * 初始化视频view
     */
    private void initVideoView() {
        // The handler is created while onStartCommand runs on the main thread, so every message it
        // handles, MQTT payloads included, touches views on the main looper.
        mLiveMessageHandler = new LiveMessageHandler(this);
        customFloatVideoView = displayView.findViewById(R.id.custom_float_video_view);
        customFloatVideoView.getTvTitle().setText(floatVedioEntity.getLessonName());
        customFloatVideoView.showControlView();
        customFloatVideoView.setScaleType("fitXY");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sets the previous/next buttons from the starting playlist index before playback starts.
        updatePlayButtonView();
        msg = new Message();
        msg = new Message();
        // Type 1 defers by one second to message 666, which starts MQTT and TRTC; the ijk player
        // settings in the else branch do not apply to it.
        if (type == 1) {
            if (type == 1) {
                msg.what = 666;
                mLiveMessageHandler.sendMessageDelayed(msg, 1000);
            }
        } else {
            // Types 2 and 5 are marked live and their play call is deferred to messages 667 and
            // 668; the remaining types play currentPlayUrl right away.
            customFloatVideoView.getmIjkVideoView().setIsLive(type == 2 || type == 5);
            customFloatVideoView.getmIjkVideoView().setPlaySpeed(floatVedioEntity.getPlaySpeed());
            customFloatVideoView.getmIjkVideoView().setVisibility(View.VISIBLE);
            customFloatVideoView.getTXCloudVideoView().setVisibility(View.GONE);
            if (type == 2) {
                msg.what = 667;
                mLiveMessageHandler.sendMessageDelayed(msg, 1000);
            } else if (type == 5) {
                msg.what = 668;
                mLiveMessageHandler.sendMessageDelayed(msg, 1000);
            } else {
                customFloatVideoView.play(currentPlayUrl);
            }
            // Resumes from the position handed over in the entity, in the player's milliseconds,
            // when it is positive.
            if (floatVedioEntity.getCurrentPlayTime() > 0) {
                customFloatVideoView.getmIjkVideoView().seekTo(floatVedioEntity.getCurrentPlayTime());
            }
            // The stop icon signals that playback is running.
            customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_stop));
        }
        customFloatVideoView.setOnCustomFloatVideoClickListener(new CustomFloatVideoView.OnCustomFloatVideoClickListener() {
            @Override
            public void onExitFloatViewClick(View view) {
                // toDetailActivity launches the matching detail screen and then stops this
                // service.
                toDetailActivity();
            }

            @Override
            public void onCloseFloatClick(View view) {
                stopSelf();
            }

            @Override
            public void onPlayClick(View view) {
                // Only acts on type 1 with no pull URL, where the play button toggles TRTC remote
                // rendering rather than the ijk player.
                if (StringUtils.isEmpty(currentPlayUrl) && type == 1) {
                    // Reads as (no stream flagged and no share) OR paused by hand. Example: share
                    // true, camera false, not paused gives false, so rendering stops, the cover
                    // shows and isStopByHand becomes true; the next tap restarts
                    // share_<teacherId>.
                    if (!isTeacherShareScreen && !isTeacherCamera || isStopByHand) {
                        customFloatVideoView.getIvCover().setVisibility(View.GONE);
                        startRemoteVideoView(isTeacherShareScreen ? "share_" + floatVedioEntity.getTeacherId() : floatVedioEntity.getTeacherId() + "");
                        customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_stop));
                        isStopByHand = false;
                    } else {
                        mTRTCCloud.stopAllRemoteView();
                        customFloatVideoView.getIvCover().setVisibility(View.VISIBLE);
                        customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
                        isStopByHand = true;
                    }
                }
            }

            @Override
            public void onPlayNextClick(View view) {
                playNextOrPreVedio(true);
            }

            @Override
            public void onPlayPreClick(View view) {
                playNextOrPreVedio(false);
            }

            @Override
            public void onFloatVideoViewClick(View view) {
            }
        });
    }

    public void toDetailActivity() {
        if (floatVedioEntity != null) {
            if (customFloatVideoView != null) {
                // Position in milliseconds from the ijk player; it is passed on only for the
                // playback types (3, 4 and the two PLAY_BACK constants).
                currentPlayTime = customFloatVideoView.getmIjkVideoView().getCurrentPosition();
            }
            // A type not listed here starts no activity, but the service still stops below.
            switch (type) {
                case 1:
                    ActivityIntentUtils.toInteractiveLiveActivity(getApplicationContext(), lessonId, true);
                    break;
                case 2:
                    ActivityIntentUtils.toMiniLiveActivity(getApplicationContext(), lessonId, true);
                    break;
                case 3:
                    ActivityIntentUtils.toPointPlayActivity(getApplicationContext(), lessonId, currentPlayTime, floatVedioEntity.getPlaySpeed());
                    break;
                case 4:
                    ActivityIntentUtils.toSerialCoursesActivity(getApplicationContext(), floatVedioEntity.getCourseId(), currentPlayTime, currentPlayIndex, floatVedioEntity.getPlaySpeed());
                    break;
                case 5:
                    ActivityIntentUtils.toLargeLiveActivity(getApplicationContext(), lessonId, true);
                    break;
                case CommonConstant.MINI_PLAY_BACK:
                    ActivityIntentUtils.toMiniLivePlayBackActivity(getApplicationContext(), lessonId, CommonConstant.MINI_PLAY_BACK, currentPlayTime, currentPlayIndex, floatVedioEntity.getPlaySpeed());
                    break;
                case CommonConstant.INTERACT_PLAY_BACK:
                    ActivityIntentUtils.toMiniLivePlayBackActivity(getApplicationContext(), lessonId, CommonConstant.INTERACT_PLAY_BACK, currentPlayTime, currentPlayIndex, floatVedioEntity.getPlaySpeed());
                    break;
            }
            // stopSelf leads to onDestroy, which does the offline report and the MQTT, TRTC and
            // overlay teardown.
            stopSelf();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 下一个/上一个 点播视频
     */
    private void playNextOrPreVedio(boolean isNext) {
        // Does nothing without a non-empty playlist; with one, the index moves by one.
        if (floatVedioEntity != null && floatVedioEntity.getPlayListBeans() != null && floatVedioEntity.getPlayListBeans().size() > 0) {
            if (isNext) {
                // Stays in range because updatePlayButtonView hides Next at the last index and
                // Previous at index 0.
                currentPlayIndex++;
            } else {
                currentPlayIndex--;
            }
            // Button visibility is refreshed for the new index before the new item plays.
            updatePlayButtonView();
            currentPlayUrl = floatVedioEntity.getPlayListBeans().get(currentPlayIndex).getVideoUrl();
            // Falls back to the entity's lesson name when the playlist item has an empty name.
            customFloatVideoView.getTvTitle().setText(StringUtils.isEmpty(floatVedioEntity.getPlayListBeans().get(currentPlayIndex).getLessonName()) ? floatVedioEntity.getLessonName() : floatVedioEntity.getPlayListBeans().get(currentPlayIndex).getLessonName());
            customFloatVideoView.play(currentPlayUrl);
            customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_stop));
        }
    }

    private void updatePlayButtonView() {
        if (floatVedioEntity != null && floatVedioEntity.getPlayListBeans() != null && floatVedioEntity.getPlayListBeans().size() > 0) {
            // Example with a list of 3: index 2 hides Next and shows Previous, index 0 hides
            // Previous, index 1 shows both; with a list of 1, index 0 hits this branch and both
            // are hidden.
            if (currentPlayIndex == floatVedioEntity.getPlayListBeans().size() - 1) {
                customFloatVideoView.getmIvPlayNext().setVisibility(View.GONE);
                customFloatVideoView.getmIvPlayPre().setVisibility(currentPlayIndex == 0 ? View.GONE : View.VISIBLE);
            } else if (currentPlayIndex == 0) {
                customFloatVideoView.getmIvPlayPre().setVisibility(View.GONE);
                customFloatVideoView.getmIvPlayNext().setVisibility(View.VISIBLE);
            } else {
                customFloatVideoView.getmIvPlayPre().setVisibility(View.VISIBLE);
                customFloatVideoView.getmIvPlayNext().setVisibility(View.VISIBLE);
            }
        } else {
            // No playlist at all, so neither navigation button is shown.
            customFloatVideoView.getmIvPlayNext().setVisibility(View.GONE);
            customFloatVideoView.getmIvPlayPre().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Treats seek progress as a 0..1000 scale: a duration of 600000 ms at progress 250 gives
     * 150000 ms, shown as 02:30.
     */
    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int duration = customFloatVideoView.getmIjkVideoView().getDuration();
            int time = (int) (duration * progress * 1.0 / 1000);
            String strTime = generateTime(time);
            customFloatVideoView.getTvCurrentTime().setText(strTime);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Mutes the music stream while the thumb is dragged and unmutes it on release.
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    };

    /**
     * Example: 3725000 ms becomes 3725 s, which is 1 h 2 min 5 s and formats as 01:02:05; under an
     * hour only MM:SS is shown, such as 02:30.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    private final Handler handler = new Handler();

    private void initListener() {
        // The callback parameter named type shadows the service field, so the service's lesson
        // type is read as FloatingVideoService.this.type.
        customFloatVideoView.onStatusChange(new VideoLivePlayer.OnStatusChangeListener() {
            @Override
            public void onChange(int type) {
                switch (type) {
                    case 1:
                        customFloatVideoView.getLoadingView().setVisibility(View.VISIBLE);
                        // Shows the loading spinner; if playback has stalled, the watched time so
                        // far is uploaded.
                        if (mRecordTimeListener != null && !customFloatVideoView.isPlaying()) {
                            // Converts milliseconds to whole seconds for the upload: 65400 ms
                            // becomes 65.
                            mRecordTimeListener.stopRecordTimeAndUpload(customFloatVideoView.getmIjkVideoView().getCurrentPosition() / 1000);
                        }
                        break;
                    case 2: // 连接成功
                        // For the live types 2 and 5, the cover put up on status 3, 4 or a
                        // finished stream is removed once the connection succeeds.
                        if ((FloatingVideoService.this.type == 2 || FloatingVideoService.this.type == 5) && customFloatVideoView.getIvCover().getVisibility() == View.VISIBLE) {
                            customFloatVideoView.getIvCover().setVisibility(View.GONE);
                        }
                        if (mRecordTimeListener != null) {
                            mRecordTimeListener.startRecordTime();
                        }
                        if (!customFloatVideoView.isPlaying()) {
                            mRecordTimeListener.resetListener();
                        }
                        break;
                    case 3:
                    case 4:
                        if (mRecordTimeListener != null) {
                            mRecordTimeListener.stopRecordTimeAndUpload(customFloatVideoView.getmIjkVideoView().getCurrentPosition() / 1000);
                        }
                        // For live types the cover image is loaded over the player when playback
                        // stops.
                        if (FloatingVideoService.this.type == 2 || FloatingVideoService.this.type == 5) {
                            customFloatVideoView.getIvCover().setVisibility(View.VISIBLE);
                            Glide.with(getApplicationContext()).load(floatVedioEntity.getCover()).into(customFloatVideoView.getIvCover());
                        }
                        break;
                    case -1:
                        // Failure path: the play icon is restored, watched time is uploaded and a
                        // load-failed toast is shown.
                        customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
                        if (mRecordTimeListener != null) {
                            mRecordTimeListener.stopRecordTimeAndUpload(customFloatVideoView.getmIjkVideoView().getCurrentPosition() / 1000);
                        }
                        ToastUtil.makeLongToast(getApplicationContext(), "视频加载失败");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 初始化学习时长相关
     */
    private void initRecordStudyService() {
        // Only the two playback types record against a playlist item, using the id of the item at
        // currentPlayIndex; other types pass an empty string.
        String childItemId = (type == CommonConstant.MINI_PLAY_BACK || type == CommonConstant.INTERACT_PLAY_BACK) ? floatVedioEntity.getPlayListBeans().get(currentPlayIndex).getId() + "" : "";
        RecordVideoTimeEntity recordVideoTimeEntity = new RecordVideoTimeEntity(mUser.getVueToken(), floatVedioEntity.getCourseId() + "", floatVedioEntity.getLessonId() + "", mUser.getId() + "", "", "", childItemId);
        // The RecordTimeService is built and initialised with this service as context; its
        // listener is then started and stopped by the status callbacks in initListener and by
        // exitRoom.
        RecordTimeService recordTimeService = new RecordTimeService();
        recordTimeService.initService(this, recordVideoTimeEntity);
        mRecordTimeListener = recordTimeService.getRecordTimeListener();
    }

    /**
     * Central dispatcher on the main looper: 888 stops the service, 666/667/668 are the delayed
     * startup steps from initVideoView, and 20001 carries a raw MQTT payload as a String in obj.
     */
    public class LiveMessageHandler extends Handler {
        /**
         * Weakly held context, used here only for the mute toast.
         */
        private final WeakReference<Context> mContext;

        LiveMessageHandler(Context context) {
            this.mContext = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 888:
                    stopSelf();
                    break;
                case 666:
                    initMqtt();
                    initTRTC();
                    break;
                case 667:
                    customFloatVideoView.play(currentPlayUrl);
                    break;
                case 668:
                    customFloatVideoView.play(currentPlayUrl);
                    initMqtt();
                    break;
                case 20001:
                    String msgg = (String) msg.obj;
                    try {
                        // The payload must be a JSON object with a cmd field; malformed JSON or a
                        // missing field is caught below and only logged.
                        JSONObject jsonObject = new JSONObject(msgg);
                        String cmd;
                        if (jsonObject.has("cmd")) {
                            cmd = jsonObject.getString("cmd");
                            switch (cmd) {
                                case "live":
                                    if (jsonObject.has("oper")) {
                                        // oper "on" switches from the TRTC view to the ijk player
                                        // and plays the entity's stream name; any other oper stops
                                        // whichever view is showing and displays the finished
                                        // message with the cover.
                                        if ("on".equals(jsonObject.getString("oper"))) {
                                            customFloatVideoView.getTvVedioHint().setVisibility(View.GONE);
                                            String url = floatVedioEntity.getUrl();
                                            if (url != null && url.length() > 0) {
                                                customFloatVideoView.getmIjkVideoView().setVisibility(View.VISIBLE);
                                                customFloatVideoView.getTXCloudVideoView().setVisibility(View.GONE);
                                                customFloatVideoView.play("rtmp://live.example/live/" + url);
                                            }
                                        } else {
                                            if (customFloatVideoView.getTXCloudVideoView().getVisibility() == View.VISIBLE) {
                                                mTRTCCloud.stopAllRemoteView();
                                            }
                                            if (customFloatVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
                                                customFloatVideoView.stop();
                                            }
                                            Glide.with(getApplicationContext())
                                                    .load(floatVedioEntity.getCover())
                                                    .into(customFloatVideoView.getIvCover());
                                            customFloatVideoView.getmIjkVideoView().setVisibility(View.GONE);
                                            customFloatVideoView.getTXCloudVideoView().setVisibility(View.GONE);
                                            customFloatVideoView.getTvVedioHint().setVisibility(View.VISIBLE);
                                            customFloatVideoView.getTvVedioHint().setText(getString(R.string.video_live_finish));
                                            customFloatVideoView.getLoadingView().setVisibility(View.GONE);
                                            // The play button is hidden so a finished stream
                                            // cannot be restarted from the overlay.
                                            customFloatVideoView.getIvPlay().setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                // Commands with empty cases, and unknown commands, are received
                                // but change nothing.
                                case "onOffLine":
                                    break;
                                case "remove":
                                    if (jsonObject.has("userId")) {
                                        String id = jsonObject.getString("userId");
                                        // User ids are compared as strings; only a remove aimed at
                                        // this user leaves the room and shows the removal dialog.
                                        if (String.valueOf(mUser.getId()).equals(id)) {
                                            exitLiveByTick();
                                        }
                                    }
                                    break;
                                case "tismsg":
                                    break;
                                case "hand":
                                    break;
                                case "noSpeaking":
                                    // The mute toast is shown only when the message names this
                                    // user, with the duration inserted as minutes.
                                    if (jsonObject.has("duration") && jsonObject.has("userId") && String.valueOf(mUser.getId()).equals(jsonObject.getString("userId"))) {
                                        if (mContext != null) {
                                            ToastUtil.makeLongToast(mContext.get(), "您已被禁言" + jsonObject.getString("duration") + "分钟");
                                        }
                                    }
                                    break;
                                case "speak":
                                    break;
                                case "mixedFlow":
                                    // Ignored unless the lessonId matches this lesson.
                                    if (jsonObject.has("lessonId") && String.valueOf(floatVedioEntity.getLessonId()).equals(jsonObject.getString("lessonId"))) {
                                        if (jsonObject.has("mixedUrl")) {
                                            // A non-empty URL also turns off the TRTC availability
                                            // callbacks, which only act while getUrl() is empty.
                                            floatVedioEntity.setUrl(jsonObject.getString("mixedUrl"));
                                            mTRTCCloud.stopAllRemoteView();
                                            customFloatVideoView.getTXCloudVideoView().setVisibility(View.GONE);
                                            customFloatVideoView.getmIjkVideoView().setVisibility(View.VISIBLE);
                                            customFloatVideoView.play("rtmp://live.example/live/" + jsonObject.getString("mixedUrl"));
                                        } else {
                                            // Clearing the URL hands control back to TRTC:
                                            // onUserVideoAvailable acts again, and share is
                                            // preferred over camera when choosing the stream id.
                                            floatVedioEntity.setUrl("");
                                            if (customFloatVideoView.isPlaying()) {
                                                customFloatVideoView.stop();
                                            }
                                            customFloatVideoView.getmIjkVideoView().setVisibility(View.GONE);
                                            customFloatVideoView.getTXCloudVideoView().setVisibility(View.VISIBLE);
                                            startRemoteVideoView(isTeacherShareScreen ? "share_" + floatVedioEntity.getTeacherId() : floatVedioEntity.getTeacherId() + "");
                                        }
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 摄像头画面
     */
    private void initTRTC() {
        // Uses the process-wide TRTC instance; exitRoom later releases it with
        // destroySharedInstance.
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = 0; // TRTC SDK app id
        mTRTCParams.userId = String.valueOf(mUser.getId());
        mTRTCParams.roomId = floatVedioEntity.getLessonId();
        mTRTCParams.userSig = floatVedioEntity.getUserSig();
        // Joins as anchor in the live scene, with the room id equal to the lesson id and the user
        // id equal to the user's numeric id.
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        customFloatVideoView.getTvTitle().setText(floatVedioEntity.getLessonName());
        // A non-empty URL means the class is delivered as a pulled stream, so the ijk player is
        // used; otherwise the teacher is rendered through TRTC with the cover loaded behind it.
        if (floatVedioEntity.getUrl() != null && floatVedioEntity.getUrl().length() > 0) {
            showVideoPull();
        } else {
            showTrtcPull();
            Glide.with(this).load(floatVedioEntity.getCover()).into(customFloatVideoView.getIvCover());
        }
    }

    private void showTrtcPull() {
        customFloatVideoView.getTXCloudVideoView().setVisibility(View.VISIBLE);
        customFloatVideoView.getmIjkVideoView().setVisibility(View.GONE);
        customFloatVideoView.getmIjkVideoView().stopPlayback();
        // Right after entering the room both flags are still false, so this starts the camera
        // stream id <teacherId>; the availability callbacks switch streams later.
        mTRTCCloud.startRemoteView(isTeacherShareScreen ? "share_" + floatVedioEntity.getTeacherId() : floatVedioEntity.getTeacherId() + "", customFloatVideoView.getTXCloudVideoView());
    }

    private void initMqtt() {
        try {
            // The random suffix keeps client ids distinct across reconnects by the same user.
            mClientId = mUser.getNickName() + "_" + mUser.getId() + "_android_" + StrUtils.randomText();
            mTopic = floatVedioEntity.getTopic();
            // Port 1883 is appended to the host from the entity.
            mHost = floatVedioEntity.getMqttHost() + ":1883";
            // URL-encoding the nickname as UTF-8 declares UnsupportedEncodingException, which is
            // the only exception caught here.
            mSendOffAndLineMsg = URLEncoder.encode(String.valueOf(mUser.getNickName()), "UTF-8") + "_" + mUser.getId() + "_" + StrUtils.randomText();
            mMqttManager = MqttManager.getInstance()
                    .initMqtt(mTopic, floatVedioEntity.getPubKey(), floatVedioEntity.getPubKey(), mHost, mClientId, mSendOffAndLineMsg);
            mMqttManager.mqttConnection().setMqttCallbackListener(new MqttManager.MqttCallbackListener() {
                @Override
                public void connectionLost(Throwable throwable) {
                    ToastUtil.makeShortToast(getApplicationContext(), getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void messageArrived(String s, MqttMessage mqttMessage) {
                    String msg = mqttMessage.toString();
                    Message message = new Message();
                    message.what = 20001;
                    message.obj = msg;
                    mLiveMessageHandler.sendMessage(message);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                }

                @Override
                public void connectionFail(MqttException e) {
                    ToastUtil.makeShortToast(getApplicationContext(), getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void sendMsg() {
                }
            });
        } catch (UnsupportedEncodingException e) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.unknown_error));
            e.printStackTrace();
        }
    }

    private void showVideoPull() {
        customFloatVideoView.getTXCloudVideoView().setVisibility(View.GONE);
        customFloatVideoView.getmIjkVideoView().setVisibility(View.VISIBLE);
        // Both possible teacher streams, camera and share, are stopped before switching to the
        // pulled stream.
        mTRTCCloud.stopRemoteView(floatVedioEntity.getTeacherId() + "");
        mTRTCCloud.stopRemoteView("share_" + floatVedioEntity.getTeacherId());
        // Plays only when liveStatus is 1; otherwise the ijk view is shown but stays idle until an
        // MQTT live "on" arrives.
        if (floatVedioEntity.getLiveStatus() == 1) {
            customFloatVideoView.play("rtmp://live.example/live/" + floatVedioEntity.getUrl());
        }

    }

    /**
     * Reacts to TRTC stream availability and keeps screen share ahead of camera: a share replaces
     * the camera view, and when the share ends the camera comes back if it is still available.
     */
    protected class TRTCCloudImplListener extends TRTCCloudListener {
        private final WeakReference<Context> mContext;

        TRTCCloudImplListener(Context context) {
            super();
            mContext = new WeakReference<>(context);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Does nothing while a pull URL is set, because then the ijk player is the one showing
            // the class.
            if (StringUtils.isEmpty(floatVedioEntity.getUrl())) {
                customFloatVideoView.getLoadingView().setVisibility(View.GONE);
                if (userId.equals("share_" + floatVedioEntity.getTeacherId())) {
                    if (available) {
                        isTeacherShareScreen = true;
                        customFloatVideoView.getIvCover().setVisibility(View.GONE);
                        if (isTeacherCamera) {
                            mTRTCCloud.stopRemoteView(floatVedioEntity.getTeacherId() + "");
                        }
                        startRemoteVideoView(userId);
                        customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_stop));
                    } else {
                        isTeacherShareScreen = false;
                        mTRTCCloud.stopRemoteView(userId);
                        if (isTeacherCamera) {
                            startRemoteVideoView(floatVedioEntity.getTeacherId() + "");
                            customFloatVideoView.getIvPlay().setImageDrawable(getDrawable(R.drawable.ic_icon_stop));
                        } else {
                            customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
                            // With neither stream available, the play icon and the spinner show
                            // that the overlay is waiting for the teacher.
                            customFloatVideoView.getLoadingView().setVisibility(View.VISIBLE);
                        }
                    }
                } else if (userId.equals(floatVedioEntity.getTeacherId() + "")) {
                    if (available) {
                        isTeacherCamera = true;
                        // A camera that becomes available while a share is running is only
                        // flagged, not shown, so the share stays on screen.
                        if (!isTeacherShareScreen) {
                            customFloatVideoView.getIvCover().setVisibility(View.GONE);
                            startRemoteVideoView(userId);
                            startRemoteVideoView(userId);
                            customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_stop));
                        }

                    } else {
                        isTeacherCamera = false;
                        mTRTCCloud.stopRemoteView(floatVedioEntity.getTeacherId() + "");
                        if (isTeacherShareScreen) {
                            // Here userId is the bare teacher id, so this builds the share stream id.
                            startRemoteVideoView("share_" + userId);
                            customFloatVideoView.getIvPlay().setImageDrawable(getDrawable(R.drawable.ic_icon_stop));
                        } else {
                            customFloatVideoView.getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
                            customFloatVideoView.getLoadingView().setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
        }

        /**
         * Errors are only logged; the overlay state is left as it is.
         */
        @Override
        public void onError(int i, String s, Bundle bundle) {
            Log.e("腾讯云互动直播", "sdk callback onError");
        }
    }

    /**
     * Shared by the play button, the MQTT mixedFlow handler and the TRTC callbacks: shows the TRTC
     * view, sets fill mode so the video crops to fill it, then starts rendering the given user id.
     */
    private void startRemoteVideoView(String id) {
        customFloatVideoView.getTXCloudVideoView().setVisibility(View.VISIBLE);
        mTRTCCloud.setRemoteViewFillMode(id, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        mTRTCCloud.startRemoteView(id, customFloatVideoView.getTXCloudVideoView());
    }

    protected void exitRoom() {
        // Study time is uploaded here for every type except 1 and 2.
        if (type != 1 && type != 2) {
            if (mRecordTimeListener != null) {
                mRecordTimeListener.stopRecordTimeAndUpload(customFloatVideoView.getmIjkVideoView().getCurrentPosition() / 1000);
            }
        }
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopAllRemoteView();
            mTRTCCloud.exitRoom();
            // Clearing the listener before dropping the reference keeps late TRTC callbacks from
            // touching views during teardown.
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
        }
        // Called even when TRTC was never set up, as with the on-demand types.
        TRTCCloud.destroySharedInstance();
        // The ijk player is stopped only while its view is the visible one.
        if (customFloatVideoView != null && customFloatVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
            customFloatVideoView.getmIjkVideoView().stopPlayback();
        }
    }

    /**
     * Leaves the room right away, then waits for the user to confirm before stopping the service.
     */
    public void exitLiveByTick() {
        exitRoom();
        QMUIDialog tickDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("温馨提示").setMessage("由于你的不规范行为，现在已被管理员移出。")
                .addAction("确定", (dialog, index) -> {
                    // The service is stopped through message 888 half a second later rather than
                    // inside the dialog callback.
                    mLiveMessageHandler.sendEmptyMessageDelayed(888, 500);
                    dialog.dismiss();
                }).create();
        // A dialog shown from a service has no activity window, so it takes the same overlay
        // window type as the floating view.
        tickDialog.getWindow().setType(layoutParams.type);
        tickDialog.show();
    }

    @Override
    public void onDestroy() {
        if (mLiveMessageHandler != null) {
            // Dropping pending messages keeps a delayed 666/667/668 or a queued 20001 from running
            // against released views and players.
            mLiveMessageHandler.removeCallbacksAndMessages(null);
        }
        // -1 marks that no floating video is active, replacing the id saved in onStartCommand.
        SPUtils.put(this, "float_video_id", -1);
        // Only the live types report going offline and shut down MQTT; type 1 uses the interactive
        // endpoint, while 2 and 5 use client id and topic.
        if (type == 1 || type == 2 || type == 5) {
            if (type == 1) {
                NetRequestUtil.interactiveLiveUserOnOffLine(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(floatVedioEntity.getLessonId()), String.valueOf(floatVedioEntity.getWisId()), "off");
            } else if (type == 2 || type == 5) {
                NetRequestUtil.miniLiveUserOnOffLine(mUser.getVueToken(), String.valueOf(floatVedioEntity.getClientId()), String.valueOf(floatVedioEntity.getTopic()), "off");
            }
            MqttManager.getInstance().onDestroy();
            MqttManager.getInstance().setMqttCallbackListener(null);
        }
        // Stops TRTC and the player and, for non-live types, uploads study time before the overlay
        // view is removed.
        exitRoom();
        unRegisterReceiver();
        if (windowManager != null && displayView != null) {
            // Removes the overlay only if initAndshowFloatingWindow added it.
            windowManager.removeView(displayView);
        }
        super.onDestroy();
    }

    /**
     * 广播接受者
     */
    public class MyFloatVideoBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each of the three actions registered in registerReceiver maps to one method; hide
            // and show keep the service running, while SKIP_TO_DETAIL ends it through
            // toDetailActivity.
            switch (intent.getAction()) {
                case HIDE_FLOAT_VIDEO_VIEW:
                    hideFloatingWindow();
                    break;
                case SHOW_FLOAT_VIDEO_VIEW:
                    showFloatingWindow();
                    break;
                case SKIP_TO_DETAIL:
                    toDetailActivity();
                    break;
            }
        }
    }
}
