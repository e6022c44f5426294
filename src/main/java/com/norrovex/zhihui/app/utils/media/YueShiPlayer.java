/*
 * Puts one of two video engines behind a single set of player controls: IjkMediaPlayer through an
 * IjkVideoView, or ExoPlayer through a PlayerView, chosen by the isUseExoPlayer flag in the
 * constructor. The constructor finds the control views that the host activity's layout already
 * holds, wires the click, seek bar, touch, gesture and orientation listeners, and starts a
 * one-second main-thread check. After that, callers load media with setUrl or play, pass on
 * lifecycle events through onPause, onResume, onConfigurationChanged and onDestroy, and plug in
 * callbacks through the listener setters. Engine events all go through statusChange, which keeps
 * the shared status field and the loading, replay and barrage views in step. A java.util.Timer
 * task polls position every 100 ms and posts seek bar and time updates back to the video view,
 * while a main-looper handler drives panel fade-out, deferred gesture seeks and the play button
 * refresh.
 */
package com.norrovex.zhihui.app.utils.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.DefaultMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.VideoTimeFormatUtil;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.PlaySpeedPopupWindow;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import utils.ToastUtil;

/**
 * 视频播放器配置
 */
public class YueShiPlayer {
    /**
     * Message codes for the main-looper handler declared further down, which switches on each of
     * them; MESSAGE_RESTART_PLAY calls play again with the url stored by play or setUrl.
     */
    private static final int MESSAGE_SHOW_PROGRESS = 1;
    private static final int MESSAGE_FADE_OUT = 2;
    private static final int MESSAGE_SEEK_NEW_POSITION = 3;
    private static final int MESSAGE_HIDE_CENTER_BOX = 4;
    private static final int MESSAGE_RESTART_PLAY = 5;

    /**
     * Scale names accepted by setScaleType, which maps each to an aspect index from 0 to 5 on the
     * IjkVideoView; any other string leaves the current ratio as it is.
     */
    public static final String SCALE_TYPE_FITXY = "fitXY";
    public static final String SCALE_TYPE_16_9 = "16:9";
    public static final String SCALE_TYPE_4_3 = "4:3";
    public static final String SCALE_TYPE_FILL_PARENT = "fillParent";
    public static final String SCALE_TYPE_FIT_PARENT = "fitParent";
    public static final String SCALE_TYPE_WRAP_CONTENT = "wrapContent";
    /**
     * Values kept in the status field. statusChange is the only method that assigns that field,
     * and position reads, the progress timer, the replay logic and click handling all branch on
     * it.
     */
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_COMPLETED = 4;
    /**
     * Created together by startProgressTimer and cleared together by cancelProgressTimer, so at
     * most one polling task is scheduled at a time.
     */
    private Timer updateProcessTimer;
    private ProgressTimerTask mProgressTimerTask;
    private final Context context;
    private final Query query;
    private final MyBarrageView barrageView;
    /**
     * Layout height of the video box read at construction; doOnConfigurationChanged restores it
     * when the screen goes back to portrait.
     */
    private int initHeight;
    /**
     * Refreshed by onConfigurationChanged and showBottomControl; the orientation listener and show
     * read it to decide which controls to show and when to hand rotation back to the sensor.
     */
    private boolean portrait;
    /**
     * Read once at construction; the gesture listener uses half of it to send vertical drags that
     * start on the right half to volume and the rest to brightness.
     */
    private int screenWidthPixels;
    private SimpleExoPlayer mExoPlayer;
    private PlayHander playHander;
    /**
     * Chooses the engine. Most methods branch on it, but setIsUseExoplayer changes only this flag
     * and not which views and player the constructor set up.
     */
    private boolean isUseExoPlayer = false;
    private PlayerView videoView2;
    private IjkVideoView videoView;
    private SeekBar seekBar;
    /**
     * Becomes false when the Ijk native libraries fail to load; play and setUrl then do nothing
     * and the status view shows the unsupported message.
     */
    private boolean playerSupport = true;
    private int status = STATUS_IDLE;
    private boolean isLive = false;
    private boolean isPlayBack = false;
    private boolean fullScreenOnly;
    private final ImageView ivFullScreen;
    CheckBox cbBulletComment;
    /**
     * Milliseconds the control panel stays up after show before MESSAGE_FADE_OUT hides it.
     */
    private final int defaultTimeout = 3000;
    private AudioManager audioManager;
    private long pauseTime;
    /**
     * Multiplier applied to whichever engine is active; 1.0 is normal speed and is also what the
     * speed popup is told is selected on each open.
     */
    private float playSpeed = 1.0f;
    /**
     * 是否显示倍速按钮并允许拖动进度
     */
    private boolean mTvVideoSpeedVisibility = true;
    /**
     * Built at the end of the constructor; picking a speed in it calls setPlaySpeed and then
     * closes the popup.
     */
    private PlaySpeedPopupWindow playSpeedPopupWindow;

    /**
     * Click handler shared by every control button, registered in the constructor through
     * query.clicked and dispatched by view id.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.app_video_finish:
                    // Unless the player is locked to full screen, the back button first asks for
                    // portrait and then notifies the back listener, which is a no-op until one is
                    // set.
                    if (!fullScreenOnly) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    onBackButtonClickListener.onClick();
                    break;
                case R.id.app_video_fullscreen:
                    updateFullScreenButton();
                    onFullScreenClickListener.onClick();
                    break;
                case R.id.app_video_play:
                    // The play button does nothing once playback has completed; the replay icon
                    // handles that state through onStartByReplay.
                    if (status != STATUS_COMPLETED) {
                        setThumbnail(null);
                        query.id(R.id.app_video_replay).gone();
                        doPauseResume();
                        show(defaultTimeout);
                    }
                    break;
                case R.id.app_video_replay_icon:
                    // While the hook flag is set, the first replay tap goes to the hook listener
                    // instead of replaying, and the flag clears so the next tap replays normally.
                    if (isOnHookAndFirstClick) {
                        isOnHookAndFirstClick = false;
                        onHookReplayClickListener.onClick();
                    } else {
                        onStartByReplay();
                    }
                    break;
                case R.id.app_video_speed:
                    // The client hears the speed click first; the popup is then synced to the
                    // current playSpeed before it toggles open or shut.
                    onSpeedClickListener.onClick(v);
                    if (playSpeedPopupWindow != null) {
                        playSpeedPopupWindow.setDefaultPlaySpeed(playSpeed);
                        if (playSpeedPopupWindow.isShowing()) {
                            playSpeedPopupWindow.dismiss();
                        } else {
                            playSpeedPopupWindow.showPopupWindow(v);
                        }
                    }
                    break;
                case R.id.btn_send_bullet_comment:
                    // The send button only shows a toast with the empty-content message.
                    ToastUtil.makeShortToast(context, context.getString(R.string.forum_content_not_allowed_empty));
                    break;
                case R.id.cib_float_fullscreen:
                    if (onFloatVideoClickListener != null) {
                        onFloatVideoClickListener.onClick(v);
                    }
                    break;
                case R.id.ll_bullet_comment_wrapper:
                case R.id.tv_bullet_comment:
                    if (onChatLayoutClickListener != null) {
                        onChatLayoutClickListener.onClick(v);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The activity must already show a layout that holds the video, seek bar, bullet checkbox,
     * barrage and box views, because their lookups here are used without null checks.
     */
    public YueShiPlayer(final Activity activity, boolean isUseExoPlayer) {
        this.context = activity;
        this.activity = activity;
        this.isUseExoPlayer = isUseExoPlayer;
        screenWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        query = new Query(activity);

        // ExoPlayer path: a player with the default track selector and load control, set to start
        // as soon as it is ready and bound to the PlayerView.
        if (isUseExoPlayer) {
            videoView2 = activity.findViewById(R.id.video_view2);
            mExoPlayer = ExoPlayerFactory.newSimpleInstance(activity, new DefaultTrackSelector(), new DefaultLoadControl());
            videoView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(defaultTimeout);
                }
            });
            // 准备就绪后自动播放
            mExoPlayer.setPlayWhenReady(true);
            // 设置播放器
            videoView2.setPlayer(mExoPlayer);

            // Maps ExoPlayer states onto status. STATE_READY only hides the loading view and sets
            // no status; the one-second check started below moves status to STATUS_PLAYING once
            // the player reports playing. STATE_ENDED seeks back to 0 so a later start plays from
            // the beginning.
            mExoPlayer.addAnalyticsListener(new AnalyticsListener() {
                @Override
                public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                            statusChange(STATUS_IDLE);
                            break;
                        case Player.STATE_BUFFERING:
                            query.id(R.id.app_video_loading).visibility(View.VISIBLE);
                            statusChange(STATUS_LOADING);
                            break;
                        case Player.STATE_READY:
                            // 就绪后隐藏Loading界面
                            query.id(R.id.app_video_loading).visibility(View.GONE);
                            break;
                        case Player.STATE_ENDED:
                            statusChange(STATUS_COMPLETED);
                            mExoPlayer.seekTo(0);
                            break;
                    }
                }
            });
        } else {
            // Any Throwable while loading the native libraries, such as a link error, marks the
            // player unsupported instead of crashing the constructor.
            try {
                IjkMediaPlayer.loadLibrariesOnce(null);
                playerSupport = true;
            } catch (Throwable e) {
                playerSupport = false;
                Log.e("YueShiPlayer", "加载so库失败", e);
            }

            videoView = activity.findViewById(R.id.video_view);
            videoView.setPlaySpeed(playSpeed);
            videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    statusChange(STATUS_COMPLETED);
                    onComplete.run();
                }
            });
            // The error becomes STATUS_ERROR before the client listener hears it, and returning
            // true marks the error as handled for the Ijk player.
            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                    statusChange(STATUS_ERROR);
                    onErrorListener.onError(what, extra);
                    return true;
                }
            });
            videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    // Buffering start and end switch between loading and playing; the first
                    // rendered frame also starts the progress timer. The client info listener then
                    // gets every code, including ones not handled here.
                    switch (what) {
                        case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                            statusChange(STATUS_LOADING);
                            break;
                        case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                            statusChange(STATUS_PLAYING);
                            break;
                        case IjkMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            statusChange(STATUS_PLAYING);
                            startProgressTimer();
                            break;
                    }

                    onInfoListener.onInfo(what, extra);
                    return false;
                }
            });
            videoView.setOnProgressListener(new IjkVideoView.OnProgressListener() {
                @Override
                public void onProgress(int percent) {
                    // The reported percent is multiplied by 10 to fit the seek bar's 0 to 1000
                    // range and used as secondary progress, so 45 becomes 450; updates are skipped
                    // while idle and when the percent is 0.
                    if (status != STATUS_IDLE && percent != 0) {
                        setTextAndProgress(percent * 10);
                    }
                }
            });
        }

        seekBar = activity.findViewById(R.id.app_video_seekBar);
        // A max of 1000 makes every progress value here a per-mille of duration, for example
        // 150000 ms of a 600000 ms video gives 250.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(mSeekListener);
        query.id(R.id.app_video_play).clicked(onClickListener);
        query.id(R.id.app_video_fullscreen).clicked(onClickListener);
        query.id(R.id.app_video_finish).clicked(onClickListener);
        query.id(R.id.app_video_replay_icon).clicked(onClickListener);
        query.id(R.id.app_video_speed).clicked(onClickListener);
        query.id(R.id.ll_bullet_comment_wrapper).clicked(onClickListener);
        query.id(R.id.tv_bullet_comment).clicked(onClickListener);
        query.id(R.id.btn_send_bullet_comment).clicked(onClickListener);
        query.id(R.id.cib_float_fullscreen).clicked(onClickListener);

        ivFullScreen = activity.findViewById(R.id.app_video_fullscreen);
        cbBulletComment = activity.findViewById(R.id.iv_bullet_comment);
        // The client is told about the bullet toggle first; then the comment input wrapper is
        // shown when checked and hidden when unchecked.
        cbBulletComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onBulletClickListener != null) {
                onBulletClickListener.onClick(buttonView, isChecked);
            }
            if (isChecked) {
                query.id(R.id.ll_bullet_comment_wrapper).visible();
            } else {
                query.id(R.id.ll_bullet_comment_wrapper).gone();
            }
        });

        barrageView = activity.findViewById(R.id.barrage_view);

        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The detector is fed from touches on the video box below.
        final GestureDetector gestureDetector = new GestureDetector(activity, new PlayerGestureListener());
        liveBox = activity.findViewById(R.id.app_video_box);
        liveBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An ACTION_UP the detector does not consume, such as the end of a scroll, runs
                // endGesture, which commits a pending seek and hides the overlays after a delay. A
                // single tap consumes its ACTION_UP in onSingleTapUp, so endGesture does not run
                // for taps.
                if (gestureDetector.onTouchEvent(event))
                    return true;
                // 处理手势结束
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        endGesture();
                        break;
                }

                // Returning false passes unconsumed events on to the box's own touch handling.
                return false;
            }
        });
        liveBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(defaultTimeout);
            }
        });
        // Enabled by doOnConfigurationChanged. Once the device is physically held in the same
        // orientation as the current UI, rotation is handed back to the sensor and the listener
        // turns itself off. For example, after a switch to landscape, tilting the device to 100
        // degrees finds portrait false and requests SCREEN_ORIENTATION_SENSOR. Angles in the gaps
        // between ranges, and the unknown angle reported when the device lies flat, match neither
        // branch.
        orientationEventListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degree) {
                if ((degree >= 0 && degree <= 30) || degree >= 330 || (degree >= 150 && degree <= 210)) {
                    if (YueShiPlayer.this.portrait) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        YueShiPlayer.this.orientationEventListener.disable();
                    }
                } else if ((degree >= 90 && degree <= 120) || (degree >= 240 && degree <= 300)) {
                    if (!YueShiPlayer.this.portrait) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        YueShiPlayer.this.orientationEventListener.disable();
                    }
                }

            }
        };
        if (fullScreenOnly) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The initial orientation and box height are read before any full-screen resize, so
        // initHeight keeps the portrait height that later resizes go back to.
        portrait = getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        initHeight = liveBox.getLayoutParams().height;
        // The player starts with the whole control panel hidden; isShowing stays false until the
        // first show.
        hideAll();
        if (!playerSupport) {
            showStatus(activity.getResources().getString(R.string.player_no_supported));
        }
        // 每秒检查播放状态
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    statusChange(STATUS_PLAYING);
                }
                handler.postDelayed(this, 1000);
            }
        }, 1000);
        cancelProgressTimer();

        // The popup's callback passes back the chosen speed, for example 1.5, which becomes the
        // new playSpeed.
        playSpeedPopupWindow = new PlaySpeedPopupWindow(activity, defaultPlaySpeed -> {
            setPlaySpeed(defaultPlaySpeed);
            playSpeedPopupWindow.dismiss();
        });
    }

    public void setOnHookAndFirstClick(boolean onHookAndFirstClick) {
        isOnHookAndFirstClick = onHookAndFirstClick;
    }

    /**
     * Hanging up hides the speed button and blocks dragging. The seek bar touch listener returns
     * the captured flag, so with true every touch is consumed and the thumb cannot move; show also
     * hides the bullet controls while hung up.
     */
    public void setHangUp(boolean hangUp) {
        isHangUp = hangUp;
        mTvVideoSpeedVisibility = !hangUp;
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return hangUp;
            }
        });
    }

    /**
     * When set, the next replay tap goes to onHookReplayClickListener instead of restarting
     * playback.
     */
    private boolean isOnHookAndFirstClick = false;

    /**
     * 是否挂起，挂起时不显示弹幕
     */
    private boolean isHangUp = false;

    public View getLiveBox() {
        return liveBox;
    }

    public ImageView getIvFullScreen() {
        return ivFullScreen;
    }

    public IjkVideoView getVideoView() {
        return videoView;
    }

    public PlayerView getVideoView2() {
        return videoView2;
    }

    public float getPlaySpeed() {
        return playSpeed;
    }

    /**
     * The Ijk view gets the speed only when ExoPlayer is not in use; otherwise ExoPlayer gets it
     * as PlaybackParameters. The label shows "倍速" at exactly 1 and, for example, "1.5X" at 1.5.
     */
    public void setPlaySpeed(float playSpeed) {
        this.playSpeed = playSpeed;
        if (videoView != null && !isUseExoPlayer) {
            videoView.setPlaySpeed(playSpeed);
        } else if (mExoPlayer != null) {
            PlaybackParameters playbackParameters = new PlaybackParameters(playSpeed);
            mExoPlayer.setPlaybackParameters(playbackParameters);
        }
        query.id(R.id.app_video_speed).text(playSpeed == 1f ? "倍速" : playSpeed + "X");
    }

    /**
     * Only the flag changes; the views and player chosen in the constructor stay as they were, so
     * later calls branch to an engine that may not have been set up.
     */
    public void setIsUseExoplayer(boolean isUseExoPlayer) {
        this.isUseExoPlayer = isUseExoPlayer;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setVideoSpeedVisibility(boolean visibility) {
        mTvVideoSpeedVisibility = visibility;
        seekBar.setOnTouchListener((v, event) -> !visibility);
    }

    /**
     * Restarts from position 0 on whichever engine is active and then notifies the replay
     * listener.
     */
    public void onStartByReplay() {
        setThumbnail(null);
        query.id(R.id.app_video_replay).gone();

        if (isUseExoPlayer && mExoPlayer != null) {
            mExoPlayer.seekTo(0);
            mExoPlayer.setPlayWhenReady(true);
        } else if (videoView != null) {
            videoView.seekTo(0);
            videoView.start();
        }
        // After completion or an error, doPauseResume seeks to 0 again and starts the progress
        // timer. A player that is already running again only gets its timer and button refreshed.
        if (status != STATUS_COMPLETED && status != STATUS_ERROR && isPlaying()) {
            startProgressTimer();
            updatePausePlay();
        } else {
            doPauseResume();
        }
        onReplayClickListener.onClick();
    }

    public void setOnChatLayoutClickListener(OnChatLayoutClickListener onChatLayoutClickListener) {
        this.onChatLayoutClickListener = onChatLayoutClickListener;
    }

    /**
     * Asks the engine for position only in STATUS_PLAYING or STATUS_PAUSE and returns 0 in any
     * other status. When the engine reports 0 but onPause saved a position, that saved value is
     * returned; for example, after pausing at 42000 ms a later 0 from the engine still gives
     * 42000.
     */
    private int getCurrentPositionWhenPlaying() {
        int position = 0;
        if (status == STATUS_PLAYING || status == STATUS_PAUSE) {
            try {
                if (isUseExoPlayer) {
                    if (mExoPlayer != null) {
                        position = (int) mExoPlayer.getCurrentPosition();
                    }
                } else if (videoView != null) {
                    position = videoView.getCurrentPosition();
                }
            } catch (Exception e) {
                e.printStackTrace();
                PPLog.e("return position：" + 0);
                return position;
            }
        }
        //当前 currentPosition 有时会突然变为 0，记录下原来视频播放器获取到的正确值，如果有错误，则再把该值返回出去
        if (position == 0 && currentPosition > 0) {
            PPLog.e("return (int) currentPosition：" + position);
            return currentPosition;
        } else {
            return position;
        }
    }


    // 手势快进或后退的目标位置
    private long newPosition = -1;

    /**
     * Position saved by onPause for non-live streams, used as the fallback in
     * getCurrentPositionWhenPlaying.
     */
    private int currentPosition;
    /**
     * Written on each progress refresh by setProgressAndTime from the engine's duration.
     * mSeekListener turns per-mille progress into milliseconds with it, so until the first refresh
     * it is 0 and any drag maps to position 0.
     */
    private long duration;
    /**
     * This and the other listener fields start as no-op objects so callbacks can be called without
     * null checks; the matching setters replace them.
     */
    private OnErrorListener onErrorListener = new OnErrorListener() {
        @Override
        public void onError(int what, int extra) {

        }
    };

    public void setDefaultRetryTime(long defaultRetryTime) {
        this.defaultRetryTime = defaultRetryTime;
    }

    private Runnable onComplete = new Runnable() {

        @Override
        public void run() {

        }
    };
    // 设置默认重试时间
    private long defaultRetryTime = 3000;

    private OnInfoListener onInfoListener = new OnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {

        }
    };
    private OnControlPanelVisibilityChangeListener onControlPanelVisibilityChangeListener = new OnControlPanelVisibilityChangeListener() {

        @Override
        public void change(boolean isShowing) {

        }
    };
    private OnStatusChangeListener onStatusChangeListener = new OnStatusChangeListener() {

        @Override
        public void onChange(int status) {

        }
    };
    /**
     * When true, every progress change seeks at once and the music stream is muted while dragging;
     * when false, the single seek happens on release in onStopTrackingTouch.
     */
    private boolean instantSeeking = false;

    public void setTitle(CharSequence title) {
        query.id(R.id.app_video_title).text(title);
    }

    /**
     * A null argument removes the view with the thumbnail id from the video box. A thumbnail with
     * no parent is inserted at index 1 of the box, and one that already has a parent is left
     * alone, so calling twice with the same view does not add it twice.
     */
    public void setThumbnail(ImageView thumbnail) {
        if (thumbnail == null) {
            ((ViewGroup) query.id(R.id.app_video_box).view).removeView(getThumbnail(R.id.app_video_thumbnail));
        } else {
            ViewGroup parent = (ViewGroup) thumbnail.getParent();
            if (parent == null) {
                ((ViewGroup) query.id(R.id.app_video_box).view).addView(thumbnail, 1);
            }
        }
    }

    public void setWidgetVisibility(int viewId, int visibility) {
        query.id(viewId).view.setVisibility(visibility);
    }

    public void setWidgetClickable(int viewId, boolean clickable) {
        query.id(viewId).view.setClickable(clickable);
    }

    /**
     * Searches only inside the video box, not the whole activity.
     */
    public ImageView getThumbnail(int viewId) {
        return (ImageView) ((ViewGroup) query.id(R.id.app_video_box).view).findViewById(viewId);
    }

    // 切换暂停和播放
    private void doPauseResume() {
        // After completion or an error, the toggle becomes a replay: hide the replay overlay, seek
        // to 0, start and restart polling.
        if (status == STATUS_COMPLETED || status == STATUS_ERROR) {
            query.id(R.id.app_video_replay).gone();
            if (isUseExoPlayer && mExoPlayer != null) {
                mExoPlayer.seekTo(0);
                mExoPlayer.setPlayWhenReady(true);
            } else if (videoView != null) {
                videoView.seekTo(0);
                videoView.start();
            }
            startProgressTimer();
        } else if ((videoView != null && videoView.isPlaying()) || (mExoPlayer != null && mExoPlayer.isPlaying())) {
            statusChange(STATUS_PAUSE);
            startProgressTimer();
            if (isUseExoPlayer) {
                if (mExoPlayer != null) {
                    mExoPlayer.setPlayWhenReady(false);
                }
            } else if (videoView != null) {
                videoView.pause();
            }
            onPauseClickListener.onClick();
        } else {
            // Resuming sets no status here; the Ijk info callbacks or the one-second check move
            // status back to STATUS_PLAYING.
            if (isUseExoPlayer && mExoPlayer != null) {
                if (mExoPlayer != null) {
                    mExoPlayer.setPlayWhenReady(true);
                }
            } else if (videoView != null) {
                videoView.start();
            }
            onPlayClickListener.onClick();
        }

        updatePausePlay();
    }

    // 切换暂停和播放按钮状态
    private void updatePausePlay() {
        // The play button shows the stop icon while playing. The barrage is shown only when
        // bullets are checked and getScreenOrientation returns SCREEN_ORIENTATION_LANDSCAPE, so
        // reverse landscape counts as not landscape. When not playing, the barrage is hidden.
        if ((videoView != null && videoView.isPlaying()) || (mExoPlayer != null && mExoPlayer.isPlaying())) {
            query.id(R.id.app_video_play).image(R.drawable.ic_stop_white_24dp);
            if (cbBulletComment.isChecked() && getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                barrageView.setVisibility(View.VISIBLE);
        } else {
            query.id(R.id.app_video_play).image(R.drawable.ic_play_arrow_white_24dp);
            barrageView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first call while hidden makes the controls visible and fires the visibility
     * listener. Every call refreshes the play button, starts the one-second refresh and replaces
     * any pending fade-out. A timeout of 0 keeps the panel up until something hides it, which is
     * how onPause uses it; a drag passes 3600000, one hour.
     */
    public void show(int timeout) {
        if (!isShowing) {
            query.id(R.id.app_video_top_box).visible();
            // In playback mode, back and title are hidden in portrait and shown in landscape;
            // outside playback mode their visibility is left as it is.
            if (isPlayBack) {
                if (portrait) {
                    query.id(R.id.app_video_finish).invisible();
                    query.id(R.id.app_video_title).invisible();
                } else {
                    query.id(R.id.app_video_finish).visible();
                    query.id(R.id.app_video_title).visible();
                }
            }
            query.id(R.id.app_video_fullscreen).visible();
            query.id(R.id.app_video_play).visible();
            // Live streams never get the bottom bar with time, seek bar and speed.
            if (!isLive)
                showBottomControl(true);

            // While hung up, the bullet toggle and comment input stay hidden even though the panel
            // is up.
            if (isHangUp) {
                query.id(R.id.iv_bullet_comment).gone();
                query.id(R.id.ll_bullet_comment_wrapper).gone();
            }
            isShowing = true;
            onControlPanelVisibilityChangeListener.change(true);
        }
        updatePausePlay();
        handler.sendEmptyMessage(MESSAGE_SHOW_PROGRESS);
        handler.removeMessages(MESSAGE_FADE_OUT);

        if (timeout != 0) {
            handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_FADE_OUT), timeout);
        }
    }

    /**
     * portrait is refreshed first because the bullet toggle depends on it. With show true, the
     * speed button still needs speed to be allowed, the bullet checkbox needs landscape, and the
     * comment wrapper needs the checkbox checked.
     */
    private void showBottomControl(boolean show) {
        portrait = getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        query.id(R.id.app_video_bottom_box).view.setVisibility(show ? View.VISIBLE : View.GONE);
        query.id(R.id.app_video_currentTime).visibility(show ? View.VISIBLE : View.GONE);
        query.id(R.id.app_video_endTime).visibility(show ? View.VISIBLE : View.GONE);
        query.id(R.id.app_video_seekBar).visibility(show ? View.VISIBLE : View.GONE);
        query.id(R.id.app_video_speed).visibility(show && mTvVideoSpeedVisibility ? View.VISIBLE : View.GONE);
        query.id(R.id.iv_bullet_comment).visibility(show && !portrait ? View.VISIBLE : View.GONE);
        query.id(R.id.ll_bullet_comment_wrapper).visibility(show && cbBulletComment.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the volume and brightness baselines to -1 so the next slide reads fresh values. A
     * seek prepared by onProgressSlide is sent to the handler to commit, and the volume,
     * brightness and seek overlays hide 500 ms later.
     */
    private void endGesture() {
        volume = -1;
        brightness = -1f;
        if (newPosition >= 0) {
            handler.removeMessages(MESSAGE_SEEK_NEW_POSITION);
            handler.sendEmptyMessage(MESSAGE_SEEK_NEW_POSITION);
        }
        handler.removeMessages(MESSAGE_HIDE_CENTER_BOX);
        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_CENTER_BOX, 500);
    }

    /**
     * The barrage is hidden on every call and shown again only for STATUS_PLAYING in landscape
     * with bullets checked. A non-live completion stops progress updates and shows replay; a live
     * completion only records the status. An error shows replay for live streams and the problem
     * text otherwise. The client status listener hears every change.
     */
    private void statusChange(int status) {
        query.id(R.id.barrage_view).gone();
        this.status = status;
        if (!isLive && status == STATUS_COMPLETED) {
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            cancelProgressTimer();
            query.id(R.id.app_video_loading).gone();
            query.id(R.id.app_video_replay).visible();
        } else if (status == STATUS_ERROR) {
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            if (isLive) {
                query.id(R.id.app_video_loading).gone();
                query.id(R.id.app_video_replay).visible();
            } else {
                showStatus(activity.getResources().getString(R.string.player_problem));
            }
        } else if (status == STATUS_LOADING) {
            query.id(R.id.app_video_loading).visible();
        } else if (status == STATUS_PLAYING) {
            query.id(R.id.app_video_loading).gone();
            if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                if (cbBulletComment.isChecked()) query.id(R.id.barrage_view).visible();
            }
        }
        onStatusChangeListener.onChange(this.status);
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Resets the panel to its hidden state; the shown controls are made invisible rather than
     * gone, so their space stays reserved.
     */
    private void hideAll() {
        query.id(R.id.app_video_top_box).gone();
        query.id(R.id.app_video_loading).gone();
        query.id(R.id.app_video_fullscreen).invisible();
        query.id(R.id.app_video_status).gone();
        query.id(R.id.app_video_play).invisible();
        showBottomControl(false);
        onControlPanelVisibilityChangeListener.change(false);
    }

    /**
     * show(0) keeps the panel up with no fade while the activity is paused. The engine is paused
     * only if it was playing or loading, and for non-live streams the position is saved for
     * getCurrentPositionWhenPlaying.
     */
    public void onPause() {
        pauseTime = System.currentTimeMillis();
        show(0); // 显示控制面板
        if (status == STATUS_PLAYING || status == STATUS_LOADING) {
            if (isUseExoPlayer) {
                if (mExoPlayer != null && videoView2 != null) {
                    videoView2.onPause();
                    mExoPlayer.setPlayWhenReady(false);
                    if (!isLive)
                        currentPosition = (int) mExoPlayer.getCurrentPosition();
                }
            } else if (videoView != null) {
                videoView.pause();
                if (!isLive)
                    currentPosition = videoView.getCurrentPosition();
            }
            statusChange(STATUS_PAUSE);
        }
    }

    /**
     * Restarts playback in every branch. After completion or an error it starts from 0; in any
     * other status, including a pause the user chose, it resumes, with live streams seeking to 0
     * first, and then sets STATUS_PLAYING and restarts polling.
     */
    public void onResume() {
        if (isUseExoPlayer && mExoPlayer != null) {
            videoView2.onResume();
        }
        pauseTime = 0;
        if (status == STATUS_COMPLETED || status == STATUS_ERROR) {
            query.id(R.id.app_video_replay).gone();
            if (isUseExoPlayer) {
                if (mExoPlayer != null) {
                    mExoPlayer.seekTo(0);
                    mExoPlayer.setPlayWhenReady(true);
                }
            } else if (videoView != null) {
                videoView.seekTo(0);
                videoView.start();
            }
        } else {
            query.id(R.id.app_video_replay).gone();
            if (isUseExoPlayer) {
                if (mExoPlayer != null) {
                    if (isLive)
                        mExoPlayer.seekTo(0);
                    mExoPlayer.setPlayWhenReady(true);
                }
            } else if (videoView != null) {
                if (isLive)
                    videoView.seekTo(0);
                videoView.start();
            }
            statusChange(STATUS_PLAYING);
            startProgressTimer();
        }
        updatePausePlay();
    }

    /**
     * 如果不想在切换横竖屏重启Activity,请在manifest中该Activity属性加上
     * android:configChanges="orientation|screenSize"
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Called by the host activity with its new configuration; portrait is updated from it
        // before the layout is changed.
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        doOnConfigurationChanged(portrait);
    }

    /**
     * Does nothing when locked to full screen or when no video view exists. Landscape hides the
     * bars and sets the box height to the shorter screen side, for example 1080 on a 2340 by 1080
     * display; portrait restores initHeight. The orientation listener is then turned on so sensor
     * rotation comes back once the device matches.
     */
    private void doOnConfigurationChanged(final boolean portrait) {
        if ((videoView != null || videoView2 != null) && !fullScreenOnly) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tryFullScreen(!portrait);
                    if (portrait) {
                        query.id(R.id.app_video_box).height(initHeight, false);
                    } else {
                        int heightPixels = YueShiPlayer.this.activity.getResources().getDisplayMetrics().heightPixels;
                        int widthPixels = YueShiPlayer.this.activity.getResources().getDisplayMetrics().widthPixels;
                        query.id(R.id.app_video_box).height(Math.min(heightPixels, widthPixels), false);
                    }
                    updateFullScreenButton();

                }
            });
            orientationEventListener.enable();
        }
    }

    /**
     * 全屏
     */
    private void tryFullScreen(boolean fullScreen) {

        // The action bar can be toggled only on an AppCompatActivity that has a support action
        // bar; the window flags below are changed in every case.
        if (activity instanceof AppCompatActivity) {
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                if (fullScreen) {
                    supportActionBar.hide();
                } else {
                    supportActionBar.show();
                }
            }
        }
        setFullScreen(fullScreen);
    }

    /**
     * FLAG_FULLSCREEN hides the status bar and FLAG_LAYOUT_NO_LIMITS lets the window lay out past
     * the screen decorations; both are set together and cleared together.
     */
    private void setFullScreen(boolean fullScreen) {
        if (activity != null) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            if (fullScreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(attrs);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(attrs);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    /**
     * Root video box (app_video_box); it receives the gesture touches and the tap-to-show click.
     */
    View liveBox;

    /**
     * Stops the orientation listener, removes every pending message on both handlers, including
     * the repeating one-second check and the ExoPlayer buffer loop, releases the engine and
     * cancels polling. A released ExoPlayer is not reused, so the instance is done after this.
     */
    public void onDestroy() {
        orientationEventListener.disable();
        handler.removeCallbacksAndMessages(null);
        if (playHander != null) {
            playHander.removeCallbacksAndMessages(null);
        }
        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                mExoPlayer.release();
            }
        } else if (videoView != null) {
            videoView.stopPlayback();
        }
        cancelProgressTimer();
    }

    private void showStatus(String statusText) {
        query.id(R.id.app_video_status).visible();
        query.id(R.id.app_video_status_text).text(statusText);
    }

    private String url;

    /**
     * Remembers url for MESSAGE_RESTART_PLAY. On the Ijk view the path is set and playback starts.
     * On the ExoPlayer path the url is not loaded here; start resumes whatever source setUrl last
     * prepared.
     */
    public void play(String url) {
        this.url = url;
        if (playerSupport) {
            query.id(R.id.app_video_loading).visible();
            query.id(R.id.app_video_replay).gone();
            if (isUseExoPlayer || videoView == null) {
                if (videoView2 != null) {
                    start();
                }
            } else {
                videoView.setVideoPath(url);
                videoView.start();
            }
        }
    }

    /**
     * Loads the media without playing it: ExoPlayer is prepared with playWhenReady false, and the
     * Ijk view only gets the path.
     */
    public void setUrl(String url) {
        this.url = url;
        if (playerSupport) {
            if (isUseExoPlayer) {
                if (mExoPlayer != null) {
                    initExoplayer(url);
                }
            } else if (videoView != null) {
                videoView.setVideoPath(url);
            }
        }
    }

    /**
     * 初始化Exoplayer
     */
    private void initExoplayer(String mediaUrl) {
        // Builds a progressive source over an HTTP data source with the given user agent text. The
        // previous PlayHander's messages are cleared before it is replaced, so only one 300 ms
        // buffer loop runs; the new loop starts when the source reports its first load.
        if (mExoPlayer == null) {
            return;
        }
        Uri uri = Uri.parse(mediaUrl);
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("user-agent");
        //为了监听缓冲进度和当前播放进度设置的handle. 每300毫秒发送一次
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        if (playHander != null) {
            playHander.removeCallbacksAndMessages(null);
        }
        playHander = new PlayHander(seekBar, mExoPlayer);
        mediaSource.addEventListener(playHander, new DefaultMediaSourceEventListener() {
            @Override
            public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
                super.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
                // Removing before sending stops repeated load-start events from stacking several
                // 300 ms loops.
                playHander.removeMessages(0);
                playHander.sendEmptyMessage(0);
            }
        });
        mExoPlayer.prepare(mediaSource);
        // Prepared but held paused; play or start sets playWhenReady to true later.
        mExoPlayer.setPlayWhenReady(false);
    }


    /**
     * 监听EXOPlayer的播放进程
     */
    class PlayHander extends Handler {
        /**
         * Handler bound to the looper of the thread that creates it. Message 0 writes the
         * ExoPlayer's buffered percent, multiplied by 10, as secondary progress and sends itself
         * again 300 ms later, until initExoplayer or onDestroy clears it.
         */
        private WeakReference<SeekBar> seekBarWeakReference;
        private WeakReference<ExoPlayer> exoPlayerWeakReference;

        public PlayHander(SeekBar seekBar, ExoPlayer player) {
            seekBarWeakReference = new WeakReference<>(seekBar);
            exoPlayerWeakReference = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //这里设置缓冲进度
                setTextAndProgress(mExoPlayer.getBufferedPercentage() * 10);
                this.sendEmptyMessageDelayed(0, 300);
            }
        }
    }

    /**
     * 获取当前屏幕方向（ActivityInfo 的屏幕方向常量）
     */

    private int getScreenOrientation() {
        // Works out the device's natural orientation from rotation and current size, then maps
        // rotation to an ActivityInfo constant. A phone at ROTATION_90 with width 2340 and height
        // 1080 counts as naturally portrait and returns SCREEN_ORIENTATION_LANDSCAPE; at
        // ROTATION_270 it returns SCREEN_ORIENTATION_REVERSE_LANDSCAPE, which callers comparing
        // only against SCREEN_ORIENTATION_LANDSCAPE treat as not landscape. Square displays take
        // the natural-landscape branch.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }
        return orientation;
    }

    private final Activity activity;

    /**
     * Small chaining helper: id stores the found view as the current target, and every other
     * method acts on that target and returns this for chaining. The setters skip a missing view,
     * and image and text also skip views of the wrong type, but callers that read .view directly
     * get no such check.
     */
    class Query {
        private View view;
        private final Activity activity;

        Query(Activity activity) {
            this.activity = activity;
        }

        public Query id(int id) {
            view = activity.findViewById(id);
            return this;
        }

        public Query image(int resId) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            }
            return this;
        }

        public Query visible() {
            if (view != null) view.setVisibility(View.VISIBLE);
            return this;
        }

        public Query gone() {
            if (view != null) view.setVisibility(View.GONE);
            return this;
        }

        public Query invisible() {
            if (view != null) view.setVisibility(View.INVISIBLE);
            return this;
        }

        public Query clicked(View.OnClickListener handler) {
            if (view != null) view.setOnClickListener(handler);
            return this;
        }

        public Query text(CharSequence text) {
            if (view != null && view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        public Query visibility(int visible) {
            if (view != null) view.setVisibility(visible);
            return this;
        }

        /**
         * Only positive values are converted from dp, so 0 and negative layout constants such as
         * MATCH_PARENT (-1) are used as they are.
         */
        private void size(boolean width, int n, boolean dip) {
            if (view != null) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (n > 0 && dip) {
                    n = dip2pixel(activity, n);
                }
                if (width) {
                    lp.width = n;
                } else {
                    lp.height = n;
                }
                view.setLayoutParams(lp);
            }
        }

        public void height(int height, boolean dip) {
            size(false, height, dip);
        }

        /**
         * The pixel value is truncated, for example 10 dp at density 2.75 gives 27.5 and becomes
         * 27 px.
         */
        public int dip2pixel(Context context, float n) {
            int value = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, n, context.getResources()
                            .getDisplayMetrics());
            return value;
        }

        /**
         * Divides by the density ratio densityDpi / 160, so 300 px at 480 dpi gives 100 dp.
         */
        public float pixel2dp(Context context, float n) {
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            float dp = n / (metrics.densityDpi / 160f);
            return dp;
        }
    }


    /**
     * what and extra come straight from the Ijk error callback; the ExoPlayer path never calls
     * this listener.
     */
    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    /**
     * Gets every Ijk info code after the built-in buffering and render handling.
     */
    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }


    public interface OnControlPanelVisibilityChangeListener {
        void change(boolean isShowing);
    }

    public interface OnStatusChangeListener {
        void onChange(int status);
    }

    public interface OnPlayClickListener {
        void onClick();
    }

    public interface OnFullScreenClickListener {
        void onClick();
    }

    public interface OnBackButtonClickListener {
        void onClick();
    }

    public interface OnReplayClickListener {
        void onClick();
    }

    public interface OnHookReplayClickListener {
        void onClick();
    }

    public interface OnSpeedClickListener {
        void onClick(View view);
    }

    public interface OnChatLayoutClickListener {
        void onClick(View view);
    }

    public interface OnFloatVideoClickListener {
        void onClick(View view);
    }

    public interface OnBulletClickListener {
        void onClick(View buttonView, boolean isChecked);
    }

    /**
     * progress and secProgress are per-mille of the 1000-step seek bar; the positions are engine
     * milliseconds. It is called only while playing.
     */
    public interface YueShiVideoProgressListener {
        void onProgress(int progress, int secProgress, int currentPosition, int duration);
    }


    /**
     * True while the user drags the seek bar with seeking allowed; it stops the timer, the
     * one-second refresh and setProgressAndTime from moving the thumb.
     */
    private boolean isDragging;
    /**
     * Whether the control panel is up; show sets it, hide clears it, and single taps toggle on it.
     */
    private boolean isShowing;
    /**
     * Main-looper handler for UI timing. A gesture seek is skipped for live streams and resets
     * newPosition to -1, so a repeated message does nothing. MESSAGE_SHOW_PROGRESS sends itself
     * again every second only while the panel is up and no drag is active, and refreshes the play
     * button, not the seek bar.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_HIDE_CENTER_BOX:
                    query.id(R.id.app_video_volume_box).gone();
                    query.id(R.id.app_video_brightness_box).gone();
                    query.id(R.id.app_video_fastForward_box).gone();
                    break;
                case MESSAGE_SEEK_NEW_POSITION:
                    if (!isLive && newPosition >= 0) {
                        if (isUseExoPlayer) {
                            if (mExoPlayer != null) {
                                mExoPlayer.seekTo((int) newPosition);
                            }
                        } else if (videoView != null) {
                            videoView.seekTo((int) newPosition);
                        }
                        startProgressTimer();
                        newPosition = -1;
                    }
                    break;
                case MESSAGE_SHOW_PROGRESS:
                    if (!isDragging && isShowing) {
                        msg = obtainMessage(MESSAGE_SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000);
                        updatePausePlay();
                    }
                    break;
                case MESSAGE_FADE_OUT:
                    hide(false);
                    break;
                case MESSAGE_RESTART_PLAY:
                    play(url);
                    break;
            }
        }
    };


    /**
     * force hides the controls even when isShowing is already false; volume slides and taps after
     * completion use that so the panel never overlaps the overlays.
     */
    public void hide(boolean force) {
        if (force || isShowing) {
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            showBottomControl(false);
            query.id(R.id.app_video_top_box).gone();
            query.id(R.id.app_video_fullscreen).invisible();
            query.id(R.id.app_video_play).invisible();
            query.id(R.id.iv_bullet_comment).gone();
            query.id(R.id.ll_bullet_comment_wrapper).gone();
            isShowing = false;
            onControlPanelVisibilityChangeListener.change(false);
        }
    }

    private final OrientationEventListener orientationEventListener;

    // 更新全屏按钮
    private void updateFullScreenButton() {
        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            query.id(R.id.app_video_fullscreen).image(R.drawable.ic_icon_fullscreen);
        } else {
            query.id(R.id.app_video_fullscreen).image(R.mipmap.ic_exit_fullscreen);
        }
    }

    /**
     * 只启用全屏，如果要启用仅竖屏(默认)仅全屏(此模式)
     */

    public void setFullScreenOnly(boolean fullScreenOnly) {
        // true hides the bars and asks for landscape; false shows the bars and hands rotation back
        // to the sensor. The back button, onBackPressed and doOnConfigurationChanged all check
        // this flag.
        this.fullScreenOnly = fullScreenOnly;
        tryFullScreen(fullScreenOnly);
        if (fullScreenOnly) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    public void setShowNavIcon(boolean show) {
        query.id(R.id.app_video_finish).visibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 视频继续播放
     */
    public void start() {
        // Only tells the engine to play; status follows later from the engine callbacks or the
        // one-second check.
        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                mExoPlayer.setPlayWhenReady(true);
            }
        } else {
            if (videoView != null) {
                videoView.start();
            }
        }
    }

    /**
     * 视频暂停
     */
    public void pause() {
        // Only tells the engine to pause; status is not changed here, unlike doPauseResume.
        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                mExoPlayer.setPlayWhenReady(false);
            }
        } else {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    /**
     * Returns true when it consumed the back press by leaving landscape for portrait; it returns
     * false when locked to full screen or already not in landscape.
     */
    public boolean onBackPressed() {
        if (fullScreenOnly) return false;
        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    public boolean isPlayerSupport() {
        return playerSupport;
    }

    /**
     * For ExoPlayer both the view and the player must exist before the player's own isPlaying is
     * asked.
     */
    public boolean isPlaying() {
        if (isUseExoPlayer) {
            return videoView2 != null && mExoPlayer != null && mExoPlayer.isPlaying();
        } else {
            return videoView != null && videoView.isPlaying();
        }
    }

    public void stop() {
        // Only the Ijk view is stopped; with ExoPlayer the call does nothing.
        if (!isUseExoPlayer) {
            if (videoView != null) {
                videoView.stopPlayback();
            }
        }
    }

    /**
     * time is in milliseconds; the ExoPlayer branch is also used when no Ijk view exists. needShow
     * brings the panel up with the normal fade-out.
     */
    public YueShiPlayer seekTo(int time, boolean needShow) {
        if (isUseExoPlayer || videoView == null) {
            if (mExoPlayer != null) {
                mExoPlayer.seekTo(time);
            }

        } else {
            videoView.seekTo(time);
        }

        if (needShow) {
            show(defaultTimeout);
        }
        return this;
    }

    public YueShiPlayer forward(float percent) {
        // percent must be within -1 to 1 and live streams are ignored. It reuses the gesture seek
        // path: onProgressSlide sets newPosition and endGesture commits it. For example 0.1 with
        // 300 s left gives a step of 10 s.
        if (isLive || percent > 1.0f || percent < -1.0f) {
            return this;
        }
        onProgressSlide(percent);
        showBottomControl(true);
        handler.sendEmptyMessage(MESSAGE_SHOW_PROGRESS);
        endGesture();
        return this;
    }

    /**
     * Returns 0 when the active engine is absent.
     */
    public int getCurrentPosition() {
        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                return (int) mExoPlayer.getCurrentPosition();
            }
        } else if (videoView != null) {
            return videoView.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                return (int) mExoPlayer.getDuration();
            }
        } else if (videoView != null) {
            return videoView.getDuration();
        }
        return 0;
    }

    /**
     * Only a true argument has an effect; false leaves orientation as it is.
     */
    public YueShiPlayer playInFullScreen(boolean fullScreen) {
        if (fullScreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            updateFullScreenButton();
        }
        return this;
    }

    /**
     * Switches between portrait and landscape based on the current rotation, then updates the
     * button icon.
     */
    public void toggleFullScreen() {
        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        updateFullScreenButton();
    }

    public YueShiPlayer onError(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
        return this;
    }

    public YueShiPlayer onComplete(Runnable onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    public YueShiPlayer onInfo(OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
        return this;
    }

    /**
     * Sets the same field as onControlPanelVisibilityChange.
     */
    public YueShiPlayer onControlPanelVisibilityChang(OnControlPanelVisibilityChangeListener onControlPanelVisibilityChangeListener) {
        this.onControlPanelVisibilityChangeListener = onControlPanelVisibilityChangeListener;
        return this;
    }

    public YueShiPlayer onStatusChange(OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
        return this;
    }

    private OnPlayClickListener onPlayClickListener = new OnPlayClickListener() {

        @Override
        public void onClick() {

        }
    };

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    private OnFullScreenClickListener onFullScreenClickListener = new OnFullScreenClickListener() {
        @Override
        public void onClick() {

        }
    };

    public void setOnFullScreenClickListener(OnFullScreenClickListener onFullScreenClickListener) {
        this.onFullScreenClickListener = onFullScreenClickListener;
    }

    private OnBackButtonClickListener onBackButtonClickListener = new OnBackButtonClickListener() {
        @Override
        public void onClick() {

        }
    };

    public void setOnBackButtonClickListener(OnBackButtonClickListener onBackClickListener) {
        this.onBackButtonClickListener = onBackClickListener;
    }

    private OnReplayClickListener onReplayClickListener = new OnReplayClickListener() {
        @Override
        public void onClick() {

        }
    };

    public void setOnReplayClickListener(OnReplayClickListener onReplayClickListener) {
        this.onReplayClickListener = onReplayClickListener;
    }

    private OnHookReplayClickListener onHookReplayClickListener = new OnHookReplayClickListener() {
        @Override
        public void onClick() {

        }
    };

    public void setOnHookReplayClickListener(OnHookReplayClickListener onHookReplayClickListener) {
        this.onHookReplayClickListener = onHookReplayClickListener;
    }

    private OnFloatVideoClickListener onFloatVideoClickListener = new OnFloatVideoClickListener() {

        @Override
        public void onClick(View view) {

        }
    };

    public void setOnFloatVideoClickListener(OnFloatVideoClickListener onFloatVideoClickListener) {
        this.onFloatVideoClickListener = onFloatVideoClickListener;
    }

    private OnBulletClickListener onBulletClickListener = new OnBulletClickListener() {

        @Override
        public void onClick(View buttonView, boolean isChecked) {

        }
    };

    public void setOnBulletClickListener(OnBulletClickListener onBulletClickListener) {
        this.onBulletClickListener = onBulletClickListener;
    }

    private YueShiVideoProgressListener yueShiVideoProgressListener = new YueShiVideoProgressListener() {

        @Override
        public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

        }
    };

    public YueShiPlayer setYueShiVideoProgressListener(YueShiVideoProgressListener yueShiVideoProgressListener) {
        this.yueShiVideoProgressListener = yueShiVideoProgressListener;
        return this;
    }

    /**
     * Called when doPauseResume pauses a playing engine.
     */
    public OnPauseClickListener onPauseClickListener = new OnPauseClickListener() {
        @Override
        public void onClick() {

        }
    };

    public void setOnPauseClickListener(OnPauseClickListener onPauseClickListener) {
        this.onPauseClickListener = onPauseClickListener;
    }

    private OnSpeedClickListener onSpeedClickListener = new OnSpeedClickListener() {

        @Override
        public void onClick(View view) {

        }
    };

    private OnChatLayoutClickListener onChatLayoutClickListener = new OnChatLayoutClickListener() {

        @Override
        public void onClick(View view) {

        }
    };

    public interface OnPauseClickListener {
        void onClick();
    }

    public void setOnSpeedClickListener(OnSpeedClickListener onSpeedClickListener) {
        this.onSpeedClickListener = onSpeedClickListener;
    }

    public YueShiPlayer live(boolean live) {
        // Live mode hides the bottom bar, blocks seek gestures and forward, skips the non-live
        // completion handling and stops onPause from saving a position; the Ijk view is told too.
        this.isLive = live;
        if (videoView != null) {
            videoView.setIsLive(live);
        }
        return this;
    }

    public boolean isLive() {
        return isLive;
    }


    public YueShiPlayer playBack(boolean isPlayBack) {
        // Playback mode lets show hide back and title in portrait; the Ijk view is told as well.
        this.isPlayBack = isPlayBack;
        if (videoView != null) {
            videoView.setIsPlayBack(isPlayBack);
        }
        return this;
    }

    public boolean isPlayBack() {
        return isPlayBack;
    }

    public YueShiPlayer toggleAspectRatio() {
        if (videoView != null) {
            videoView.toggleAspectRatio();
        }
        return this;
    }

    public YueShiPlayer onControlPanelVisibilityChange(OnControlPanelVisibilityChangeListener onControlPanelVisibilityChangeListener) {
        this.onControlPanelVisibilityChangeListener = onControlPanelVisibilityChangeListener;
        return this;
    }

    public void setScaleType(String scaleType) {
        // Has effect only on the Ijk view; ExoPlayer's PlayerView is left as it is.
        if (videoView == null) return;
        if (SCALE_TYPE_FIT_PARENT.equals(scaleType)) {
            videoView.setAspectRatio(0);
        } else if (SCALE_TYPE_FILL_PARENT.equals(scaleType)) {
            videoView.setAspectRatio(1);
        } else if (SCALE_TYPE_WRAP_CONTENT.equals(scaleType)) {
            videoView.setAspectRatio(2);
        } else if (SCALE_TYPE_FITXY.equals(scaleType)) {
            videoView.setAspectRatio(3);
        } else if (SCALE_TYPE_16_9.equals(scaleType)) {
            videoView.setAspectRatio(4);
        } else if (SCALE_TYPE_4_3.equals(scaleType)) {
            videoView.setAspectRatio(5);
        }
    }

    /**
     * Turns touches on the video box into aspect toggles, seeking, volume and brightness. Each
     * gesture picks one mode on its first scroll step and keeps it until the next finger down.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean firstTouch;
        private boolean volumeControl;
        private boolean toSeek;


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (videoView != null) {
                videoView.toggleAspectRatio();
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Marks a new gesture so onScroll picks the mode again on its first step.
            firstTouch = true;
            return super.onDown(e);
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // moveX and moveY are measured from where the gesture started, not from the last step,
            // so each slide applies the whole drag so far to the baseline taken at the start.
            if (e1 == null || e2 == null) return super.onScroll(e1, e2, distanceX, distanceY);

            float mOldX = e1.getX(), mOldY = e1.getY();
            float moveY = mOldY - e2.getY();
            float moveX = mOldX - e2.getX();
            if (firstTouch) {
                // The first step decides the mode: horizontal or equal movement seeks; vertical
                // movement changes volume if the finger started right of centre and brightness
                // otherwise.
                toSeek = Math.abs(distanceX) >= Math.abs(distanceY);
                volumeControl = mOldX > screenWidthPixels * 0.5f;
                firstTouch = false;
            }

            if (toSeek) {
                // Seeking by gesture needs a non-live stream with seeking allowed. Dragging 270 px
                // right on a 1080 px wide view gives moveX -270 and a slide of 0.25.
                if (!isLive && mTvVideoSpeedVisibility) {
                    cancelProgressTimer();
                    if (isUseExoPlayer) {
                        if (videoView2 != null) {
                            onProgressSlide(-moveX / videoView2.getWidth());
                        }
                    } else {
                        if (videoView != null) {
                            onProgressSlide(-moveX / videoView.getWidth());
                        }
                    }
                    startProgressTimer();
                }
            } else {
                // Dragging up gives a positive fraction of the view height, so 120 px up on a 600
                // px view is 0.2.
                float percent = 0;
                if (isUseExoPlayer) {
                    if (videoView2 != null) {
                        percent = moveY / videoView2.getHeight();
                    }
                } else {
                    if (videoView != null) {
                        percent = moveY / videoView.getHeight();
                    }
                }
                if (volumeControl) {
                    onVolumeSlide(percent);
                } else {
                    onBrightnessSlide(percent);
                }
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // After completion a tap only forces the panel away; otherwise a tap toggles it.
            if (status == STATUS_COMPLETED) {
                hide(true);
                return true;
            }
            if (isShowing) {
                hide(false);
            } else {
                show(defaultTimeout);
            }
            return true;
        }
    }

    /**
     * -1 means no baseline yet; the first slide of a gesture reads the current value and
     * endGesture resets it.
     */
    private int volume = -1;
    private float brightness = -1;
    private int mMaxVolume;

    // 滑动改变声音大小
    private void onVolumeSlide(float percent) {
        if (volume == -1) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0)
                volume = 0;
        }

        hide(true);
        int index = (int) (percent * mMaxVolume) + volume;
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;

        // 变更声音
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        // 计算音量百分比
        int i = (int) (index * 1.0 / mMaxVolume * 100);
        String s = i + "%";
        if (i == 0) {
            s = "off";
        }
        // 显示
        query.id(R.id.app_video_volume_icon).image(i == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
        query.id(R.id.app_video_brightness_box).gone();
        query.id(R.id.app_video_volume_box).visible();
        query.id(R.id.app_video_volume).text(s).visible();
    }


    /**
     * Works out the target but does not seek; endGesture commits newPosition through the handler.
     */
    private void onProgressSlide(float percent) {
        long position = 0;
        long duration = 0;
        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                position = mExoPlayer.getCurrentPosition();
                duration = mExoPlayer.getDuration();
            }
        } else if (videoView != null) {
            position = videoView.getCurrentPosition();
            duration = videoView.getDuration();
        }


        // One full-width slide moves at most 100000 ms and never more than what remains. With
        // duration 600000, position 100000 and a slide of 0.5, the target is 150000 and the label
        // is "+50s".
        long deltaMax = Math.min(100000, duration - position);
        long delta = (long) (deltaMax * percent);

        newPosition = delta + position;
        if (newPosition > duration) {
            newPosition = duration;
        } else if (newPosition <= 0) {
            newPosition = 0;
            delta = -position;
        }
        // Jumps under one second leave the overlay as it was.
        int showDelta = (int) delta / 1000;
        if (showDelta != 0) {
            query.id(R.id.app_video_fastForward_box).visible();
            String text = showDelta > 0 ? ("+" + showDelta) : "" + showDelta;
            query.id(R.id.app_video_fastForward).text(text + "s");
            query.id(R.id.app_video_fastForward_target).text(VideoTimeFormatUtil.generateTime(newPosition) + "/");
            query.id(R.id.app_video_fastForward_all).text(VideoTimeFormatUtil.generateTime(duration));
        }
    }

    // 滑动改变亮度
    private void onBrightnessSlide(float percent) {
        if (brightness < 0) {
            brightness = activity.getWindow().getAttributes().screenBrightness;
            if (brightness <= 0f)
                brightness = 0.5f;
            else if (brightness < 0.01f)
                brightness = 0.01f;
        }
        Log.d(this.getClass().getSimpleName(), "brightness:" + brightness + ",percent:" + percent);
        query.id(R.id.app_video_brightness_box).visible();
        WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
        lpa.screenBrightness = brightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        query.id(R.id.app_video_brightness).text(((int) (lpa.screenBrightness * 100)) + "%");
        activity.getWindow().setAttributes(lpa);
    }

    /**
     * Maps position to per-mille, for example 90000 of 600000 ms gives 150, and uses the buffer
     * percent times 10 as secondary progress; nothing changes while dragging or while no engine is
     * playing.
     */
    private void setProgress() {
        if (isDragging) {
            return;
        }
        long position = 0;
        long duration = 0;
        int bufferPercentage = 0;
        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                position = mExoPlayer.getCurrentPosition();
                duration = mExoPlayer.getDuration();
                bufferPercentage = mExoPlayer.getBufferedPercentage();
            }
        } else if (videoView != null && videoView.isPlaying()) {
            position = videoView.getCurrentPosition();
            duration = videoView.getDuration();
            bufferPercentage = videoView.getBufferPercentage();
        }
        if ((videoView != null && videoView.isPlaying()) || (mExoPlayer != null && mExoPlayer.isPlaying())) {
            if (seekBar != null) {
                if (duration > 0) {
                    long pos = 1000L * position / duration;
                    seekBar.setProgress((int) pos);
                }
                seekBar.setSecondaryProgress(bufferPercentage * 10);
            }
            this.duration = duration;
            query.id(R.id.app_video_currentTime).text(VideoTimeFormatUtil.generateTime(position));
            query.id(R.id.app_video_endTime).text(VideoTimeFormatUtil.generateTime(this.duration));
        }
    }

    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // Dragging counts only when seeking is allowed. The panel is held up for an hour and
            // polling stops so the timer does not move the thumb under the finger.
            isDragging = mTvVideoSpeedVisibility;
            show(3600000);
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            cancelProgressTimer();
            if (instantSeeking) {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Changes made in code are ignored while seeking is allowed; when seeking is blocked,
            // every change updates the time label.
            if (!fromuser && mTvVideoSpeedVisibility) {
                return;
            }
            query.id(R.id.app_video_status).gone();
            // Converts per-mille to milliseconds, for example 250 of a 600000 ms duration gives
            // 150000.
            long newposition = (int) (duration * progress * 1.0 / 1000);
            String time = VideoTimeFormatUtil.generateTime(newposition);
            if (instantSeeking) {
                if (isUseExoPlayer) {
                    if (mExoPlayer != null) {
                        mExoPlayer.seekTo(newposition);
                    }
                } else if (videoView != null) {
                    videoView.seekTo((int) newposition);
                }
            }
            query.id(R.id.app_video_currentTime).text(time);
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // Without instant seeking, the seek happens here once, from the final thumb position,
            // and polling restarts.
            if (!instantSeeking) {
                if (isUseExoPlayer) {
                    if (mExoPlayer != null) {
                        mExoPlayer.seekTo((int) (duration * bar.getProgress() * 1.0 / 1000));
                    }
                } else if (videoView != null) {
                    videoView.seekTo((int) (duration * bar.getProgress() * 1.0 / 1000));
                }
                startProgressTimer();
            }
            // Restores the normal fade-out, unmutes music every time even if it was not muted, and
            // restarts the one-second refresh a second later.
            show(defaultTimeout);
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            isDragging = false;
            handler.sendEmptyMessageDelayed(MESSAGE_SHOW_PROGRESS, 1000);
        }
    };

    /**
     * Runs on the Timer's background thread every 100 ms. It reads engine and status state there
     * and posts the seek bar and text update to the active video view, so the UI changes run on
     * the main thread.
     */
    private class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            if (status == STATUS_PLAYING || (mExoPlayer != null && mExoPlayer.isPlaying()) || status == STATUS_PAUSE) {
                if (isUseExoPlayer) {
                    if (mExoPlayer != null && videoView2 != null) {
                        videoView2.post(new Runnable() {
                            @Override
                            public void run() {
                                long buffedPercentage = mExoPlayer.getBufferedPercentage() * 10;
                                setTextAndProgress((int) buffedPercentage);
                            }
                        });
                    }
                } else if (videoView != null) {
                    videoView.post(new Runnable() {
                        @Override
                        public void run() {
                            long buffedPercentage = videoView.getBufferPercentage() * 10;
                            setTextAndProgress((int) buffedPercentage);
                        }
                    });
                }
            }
        }
    }

    /**
     * The divisor becomes 1 when duration is 0, which avoids division by zero; otherwise 150000 of
     * 600000 ms gives progress 250.
     */
    private void setTextAndProgress(int secProgress) {
        int currentPosition = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = (int) ((currentPosition * 1.0f / (duration == 0 ? 1 : duration)) * 1000);
        setProgressAndTime(progress, secProgress, currentPosition, duration);
    }

    /**
     * The client progress listener hears only while playing. The thumb is not moved while dragging
     * or when progress is 0, so a 0 from a status other than playing or paused keeps the last
     * position on the bar.
     */
    private void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {

        if (yueShiVideoProgressListener != null) {
            if (status == STATUS_PLAYING || (mExoPlayer != null && mExoPlayer.isPlaying())) {
                yueShiVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
            }
        }

        if (seekBar == null) {
            return;
        }

        if (!isDragging) {
            if (progress != 0) {
                seekBar.setProgress(progress);
            }
        }
        // Secondary progress is capped at 1000. A zero value leaves the previous secondary progress
        // on the bar.
        int secondaryProgress = secProgress < 1000 ? secProgress : 1000;
        if (secondaryProgress != 0) {
            seekBar.setSecondaryProgress(secondaryProgress);
        }

        if (isUseExoPlayer) {
            if (mExoPlayer != null) {
                // This writes the duration field, not a local, which is the value mSeekListener
                // later uses to turn thumb positions into milliseconds.
                duration = mExoPlayer.getDuration();
            }
        } else {
            if (videoView != null) {
                duration = videoView.getDuration();
            }
        }


        query.id(R.id.app_video_currentTime).text(VideoTimeFormatUtil.generateTime(currentTime));
        query.id(R.id.app_video_endTime).text(VideoTimeFormatUtil.generateTime(duration));
    }

    /**
     * 开启更新进度的计时器。
     */
    private void startProgressTimer() {
        // Cancels first so only one Timer thread and task exist; the new task runs at once and
        // then every 100 ms.
        cancelProgressTimer();
        updateProcessTimer = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        updateProcessTimer.schedule(mProgressTimerTask, 0, 100);

    }

    /**
     * 取消更新进度的计时器。
     */
    private void cancelProgressTimer() {
        // Both the Timer and its task are cancelled and nulled, so calling this again or before
        // any start does nothing.
        if (updateProcessTimer != null) {
            updateProcessTimer.cancel();
            updateProcessTimer = null;
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
            mProgressTimerTask = null;
        }
    }

    public void setVideoViewVisible(int visible) {
        // Changes the view of the engine chosen in the constructor; the other view is left as it
        // is.
        if (!isUseExoPlayer) {
            videoView.setVisibility(visible);
        } else {
            videoView2.setVisibility(visible);
        }
    }

}
