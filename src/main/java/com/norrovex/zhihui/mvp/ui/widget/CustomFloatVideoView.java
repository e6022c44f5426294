/*
 * Floating video player view that inflates its own layout, wires the control buttons and an
 * Ijk-based player view, and tracks playback state in mStatus through statusChange, which drives
 * the loading indicator and reports each change to a status listener. Player callbacks for
 * completion, error, info and progress feed statusChange and the seek bar and time labels. A 100
 * ms Timer posts progress updates while playing or paused, and a one-second Runnable on the main
 * looper sets the state to playing if the player runs while mStatus says otherwise. A main-looper
 * Handler carries the control-bar messages, while onPause/onResume are called by the host, and
 * attaching or detaching from the window starts or stops the periodic work.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.media.IjkVideoView;
import com.norrovex.zhihui.mvp.ui.widget.media.VideoLivePlayer;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CustomFloatVideoView extends ConstraintLayout implements View.OnClickListener {
    private TXCloudVideoView mTXCloudVideoView;
    private IjkVideoView mIjkVideoView;
    private ImageView mIvCover;
    private RelativeLayout mClTopBar;
    /**
     * 底部控制栏
     */
    private RelativeLayout mClBottomBar;
    private ImageView mIvPlay;
    private ImageView mIvPlayNext;
    private ImageView mIvPlayPre;
    QMUILoadingView loadingView;
    TextView tvVedioHint;
    private TextView tvSpeed;
    private ImageButton ivExitFloat;
    private ImageButton ivCloseFloat;
    private final Context mContext;
    /**
     * Holds one of the STATUS_* values. It starts at STATUS_IDLE as the int default and is written
     * only by statusChange.
     */
    private int mStatus;
    /**
     * No-op default, so the error callback can call it without a null check until onError(...)
     * replaces it.
     */
    private VideoLivePlayer.OnErrorListener onErrorListener = new VideoLivePlayer.OnErrorListener() {
        @Override
        public void onError(int what, int extra) {

        }
    };
    /**
     * No-op default, so statusChange can notify without a null check until onStatusChange(...)
     * replaces it.
     */
    private VideoLivePlayer.OnStatusChangeListener onStatusChangeListener = new VideoLivePlayer.OnStatusChangeListener() {
        @Override
        public void onChange(int status) {

        }
    };
    private TextView tvCurrentTime, tvEndTime, tvTitle;
    private SeekBar seekBar;
    private AudioManager audioManager;
    /**
     * The timer and its task are created together in startProgressTimer and cleared together in
     * cancelProgressTimer.
     */
    private Timer updateProcessTimer;
    private long duration, pauseTime;
    private ProgressTimerTask mProgressTimerTask;
    private String url, mUrl;
    /**
     * Position saved by onPause; getCurrentPositionWhenPlaying returns it when the player reports
     * 0.
     */
    private int currentPosition;
    private Runnable mRunnable;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_COMPLETED = 4;
    //是否显示
    private boolean isShowing = true;

    private CustomFloatVideoView.OnCustomFloatVideoClickListener onCustomFloatVideoClickListener;

    /**
     * defaultTimeout is the auto-hide delay in milliseconds used by show(); the other constants
     * are the message codes the handler below switches on.
     */
    private final int defaultTimeout = 3000, MESSAGE_SHOW_PROGRESS = 1, MESSAGE_FADE_OUT = 2,
            MESSAGE_SEEK_NEW_POSITION = 3, MESSAGE_HIDE_CENTER_BOX = 4, MESSAGE_RESTART_PLAY = 5;
    /**
     * setScaleType maps each of these strings to an aspect-ratio code from 0 to 5 on the Ijk view.
     */
    public static final String SCALE_TYPE_FITXY = "fitXY";
    public static final String SCALE_TYPE_FIT_PARENT = "fitParent";
    public static final String SCALE_TYPE_16_9 = "16:9";
    public static final String SCALE_TYPE_4_3 = "4:3";
    public static final String SCALE_TYPE_FILL_PARENT = "fillParent";
    public static final String SCALE_TYPE_WRAP_CONTENT = "wrapContent";
    private boolean isDragging;
    /**
     * true：滑动时实时seek，否则离开后定位
     */
    private boolean instantSeeking;
    /**
     * A value of -1 means no seek is pending; MESSAGE_SEEK_NEW_POSITION seeks to it and resets it
     * to -1.
     */
    private long newPosition = -1;
    private final boolean isLive = false, isPlayBack = false, mTvVideoSpeedVisibility = false;

    public ImageView getmIvPlayNext() {
        return mIvPlayNext;
    }

    public ImageView getmIvPlayPre() {
        return mIvPlayPre;
    }

    public TextView getTvCurrentTime() {
        return tvCurrentTime;
    }

    public TextView getTvEndTime() {
        return tvEndTime;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public TextView getTvSpeed() {
        return tvSpeed;
    }

    public int getmStatus() {
        return mStatus;
    }

    public IjkVideoView getmIjkVideoView() {
        return mIjkVideoView;
    }

    public ImageView getmIvCover() {
        return mIvCover;
    }

    public RelativeLayout getmClTopBar() {
        return mClTopBar;
    }

    public RelativeLayout getmClBottomBar() {
        return mClBottomBar;
    }

    public QMUILoadingView getLoadingView() {
        return loadingView;
    }

    public TextView getTvVedioHint() {
        return tvVedioHint;
    }

    public ImageButton getIvExitFloat() {
        return ivExitFloat;
    }

    public ImageButton getIvCloseFloat() {
        return ivCloseFloat;
    }

    public ImageView getIvPlay() {
        return mIvPlay;
    }

    private void showStatus(String status) {
        tvVedioHint.setVisibility(View.VISIBLE);
        tvVedioHint.setText(status);
    }

    /**
     * 状态改变回调
     *
     * @param status 播放状态
     */
    private void statusChange(int status) {
        // The status is stored first and the listener is called last, so a listener reading
        // getStatus() sees the new value.
        mStatus = status;
        if (status == STATUS_COMPLETED) {
            // Stops both refresh paths, the handler loop and the 100 ms timer, so nothing keeps
            // rewriting the seek bar after playback ends.
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            cancelProgressTimer();
            loadingView.setVisibility(View.GONE);
        } else if (status == STATUS_ERROR) {
            // Only the handler loop is removed here; the timer task acts only in PLAYING or PAUSE,
            // so it does nothing while the state is ERROR.
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            showStatus("");
        } else if (status == STATUS_LOADING) {
            loadingView.setVisibility(View.VISIBLE);
        } else if (status == STATUS_PLAYING) {
            loadingView.setVisibility(View.GONE);
        }
        // Called for every change, including repeats of the current status.
        onStatusChangeListener.onChange(mStatus);
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Records the path and starts at once, whereas setUrl only loads the path and waits for
     * start().
     */
    public void play(String url) {
        mUrl = url;
        mIjkVideoView.setVideoPath(url);
        mIjkVideoView.start();
    }

    public void setUrl(String url) {
        mUrl = url;
        mIjkVideoView.setVideoPath(url);
    }

    public String getUrl() {
        return mUrl;
    }


    public CustomFloatVideoView(Context context) {
        this(context, null);
    }

    public CustomFloatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFloatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Loads the Ijk native libraries before inflating; a failure is caught and printed so the
        // view is still built.
        try {
            // 初始化ijk资源
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView must run first because initClickListener attaches listeners to the views it
        // looks up.
        initView();
        initClickListener();
    }

    private void initView() {
        // Inflating with this as the root adds the layout's children to this view, so the lookups
        // below search that layout.
        View view = inflate(mContext, R.layout.layout_custom_float_video, this);
        mTXCloudVideoView = view.findViewById(R.id.txcvv);
        mIjkVideoView = view.findViewById(R.id.ijkv_video);
        mIvCover = view.findViewById(R.id.cover);
        mClTopBar = view.findViewById(R.id.app_video_top_box);
        mClBottomBar = view.findViewById(R.id.app_video_bottom_box);
        ivExitFloat = view.findViewById(R.id.iv_exit_float);
        ivCloseFloat = view.findViewById(R.id.iv_close_float);
        mIvPlay = view.findViewById(R.id.app_video_play);
        mIvPlayNext = view.findViewById(R.id.app_video_play_next);
        mIvPlayPre = view.findViewById(R.id.app_video_play_pre);
        loadingView = view.findViewById(R.id.loading_view);
        tvVedioHint = view.findViewById(R.id.tv_video_hint);
        tvTitle = view.findViewById(R.id.tv_float_title);
        seekBar = view.findViewById(R.id.app_video_seekBar);
        tvSpeed = view.findViewById(R.id.app_video_speed);
        tvCurrentTime = view.findViewById(R.id.app_video_currentTime);
        tvEndTime = view.findViewById(R.id.app_video_endTime);

        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

    }

    private void initClickListener() {
        ivExitFloat.setOnClickListener(this);
        ivCloseFloat.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        mIvPlayNext.setOnClickListener(this);
        mIvPlayPre.setOnClickListener(this);
        // 进度条监听
        seekBar.setOnSeekBarChangeListener(mSeekListener);
        //视频播放完成
        mIjkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // The icon is reset to play before the status becomes COMPLETED.
                getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
                statusChange(STATUS_COMPLETED);
            }
        });

        //视频播放错误监听
        mIjkVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // The status is set to ERROR before the error listener is told, and true is
                // returned to the player.
                statusChange(STATUS_ERROR);
                onErrorListener.onError(what, extra);
                return true;
            }
        });

        //视频播放信息监听
        mIjkVideoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Rendering start marks PLAYING and starts the 100 ms progress timer; buffering
                // start and end switch between LOADING and PLAYING.
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        statusChange(STATUS_PLAYING);
                        startProgressTimer();
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        statusChange(STATUS_LOADING);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        statusChange(STATUS_PLAYING);
                        break;
                }
                // Every info event is forwarded, whether or not it changed the status.
                onInfoListener.onInfo(what, extra);
                return false;
            }
        });

        // 监听播放进度
        mIjkVideoView.setOnProgressListener(new IjkVideoView.OnProgressListener() {

            @Override
            public void onProgress(int progress) {
                // 初始状态不设置
                if (mStatus != STATUS_IDLE) {
                    if (0 != progress) {
                        setTextAndProgress(progress * 10);
                    }
                }
            }
        });

        //每秒检查一次播放状态
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Corrects the status when the player is running but mStatus says idle, paused,
                // completed or error. The runnable reposts itself every 1000 ms until
                // onDetachedFromWindow removes it.
                if (isPlaying() && mStatus != STATUS_PLAYING && mStatus != STATUS_LOADING) {
                    statusChange(STATUS_PLAYING);
                }
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(mRunnable, 1000);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a re-attach from starting a second loop.
        handler.removeCallbacks(mRunnable);
        handler.postDelayed(mRunnable, 1000);
        // The timer restarts only for states that can have playback in progress; its task still
        // acts only in PLAYING or PAUSE.
        if (mStatus == STATUS_PLAYING || mStatus == STATUS_PAUSE || mStatus == STATUS_LOADING) {
            startProgressTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops all three periodic paths: the status check, the handler progress loop and the
        // timer.
        handler.removeCallbacks(mRunnable);
        handler.removeMessages(MESSAGE_SHOW_PROGRESS);
        cancelProgressTimer();
        super.onDetachedFromWindow();
    }

    public void onPause() {
        pauseTime = System.currentTimeMillis();
        // Passing a timeout of 0 shows the bars without scheduling a fade-out.
        show(0);
        if (mStatus == STATUS_PLAYING || mStatus == STATUS_LOADING) {
            //播放暂停
            mIjkVideoView.pause();
            // The position is read after pausing so the player reports where it stopped.
            currentPosition = mIjkVideoView.getCurrentPosition();
            statusChange(STATUS_PAUSE);
        }
    }

    public void onResume() {
        pauseTime = 0;
        // After the end or an error, playback is rewound to 0 and restarted, and the status is
        // left to the info callback or the one-second check. Otherwise the state is set to PLAYING
        // and the timer is restarted.
        if (mStatus == STATUS_COMPLETED || mStatus == STATUS_ERROR) {
            mIjkVideoView.seekTo(0);
            mIjkVideoView.start();
        } else {
            mIjkVideoView.start();
            statusChange(STATUS_PLAYING);
            startProgressTimer();
        }
        updatePausePlay();
    }
    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        return mIjkVideoView != null && mIjkVideoView.isPlaying();
    }

    public void stop() {
        mIjkVideoView.stopPlayback();
    }

    /**
     * 播放错误回调
     *
     * @param onErrorListener
     */
    public CustomFloatVideoView onError(VideoLivePlayer.OnErrorListener onErrorListener) {
        // Returns this so the setters can be chained.
        this.onErrorListener = onErrorListener;
        return this;
    }

    /**
     * 播放状态回调
     *
     * @param onStatusChangeListener
     */
    public CustomFloatVideoView onStatusChange(VideoLivePlayer.OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
        return this;
    }

    /**
     * 播放事件回调
     */
    private final VideoLivePlayer.OnInfoListener onInfoListener = new VideoLivePlayer.OnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {

        }
    };

    /**
     * 设置视频缩放类型
     *
     * @param type
     */
    public void setScaleType(String type) {
        // Each known type maps to a code from 0 to 5. An unknown or null type matches no branch
        // and leaves the ratio unchanged, because equals is called on the constants.
        if (SCALE_TYPE_FIT_PARENT.equals(type)) {
            mIjkVideoView.setAspectRatio(0);
        } else if (SCALE_TYPE_FILL_PARENT.equals(type)) {
            mIjkVideoView.setAspectRatio(1);
        } else if (SCALE_TYPE_WRAP_CONTENT.equals(type)) {
            mIjkVideoView.setAspectRatio(2);
        } else if (SCALE_TYPE_FITXY.equals(type)) {
            mIjkVideoView.setAspectRatio(3);
        } else if (SCALE_TYPE_16_9.equals(type)) {
            mIjkVideoView.setAspectRatio(4);
        } else if (SCALE_TYPE_4_3.equals(type)) {
            mIjkVideoView.setAspectRatio(5);
        }
    }

    public void start() {
        // Leaves mStatus unchanged; the info callback or the one-second check updates it.
        mIjkVideoView.start();
    }

    public void pause() {
        mIjkVideoView.pause();
    }

    public static String getScaleTypeFitParent() {
        return SCALE_TYPE_FIT_PARENT;
    }

    public TXCloudVideoView getTXCloudVideoView() {
        return mTXCloudVideoView;
    }

    public void setTXCloudVideoView(TXCloudVideoView TXCloudVideoView) {
        mTXCloudVideoView = TXCloudVideoView;
    }

    public ImageView getIvCover() {
        return mIvCover;
    }

    public void setIvCover(ImageView ivCover) {
        mIvCover = ivCover;
    }

    public RelativeLayout getClTopBar() {
        return mClTopBar;
    }

    public void setClTopBar(RelativeLayout clTopBar) {
        mClTopBar = clTopBar;
    }

    /**
     * 显示控制视图
     */
    public void showControlView() {
        // Removing the pending hide first means each call restarts the full 2800 ms window.
        if (hideInterfaceRunnable != null) {
            handler.removeCallbacks(hideInterfaceRunnable);
        }
        getClTopBar().setVisibility(View.VISIBLE);
        getmClBottomBar().setVisibility(View.VISIBLE);
        // After 2800 ms hideInterfaceRunnable sets both bars to GONE.
        handler.postDelayed(hideInterfaceRunnable, 2800);
    }

    @Override
    public void onClick(View v) {
        // Each button forwards to the optional click listener; a null listener is skipped.
        switch (v.getId()) {
            case R.id.iv_exit_float:
                if (null != onCustomFloatVideoClickListener) {
                    onCustomFloatVideoClickListener.onExitFloatViewClick(v);
                }
                break;
            case R.id.iv_close_float:
                if (null != onCustomFloatVideoClickListener) {
                    onCustomFloatVideoClickListener.onCloseFloatClick(v);
                }
                break;
            case R.id.app_video_play:
                // Playback is toggled only while the video view is visible, but the bars are
                // always shown with the 3000 ms timeout and the listener is still told.
                if (getmIjkVideoView().getVisibility() == View.VISIBLE) {
                    doPauseResume();
                }
                show(defaultTimeout);
                if (null != onCustomFloatVideoClickListener) {
                    onCustomFloatVideoClickListener.onPlayClick(v);
                }
                break;
            case R.id.app_video_play_next:
                if (null != onCustomFloatVideoClickListener) {
                    onCustomFloatVideoClickListener.onPlayNextClick(v);
                }
                break;
            case R.id.app_video_play_pre:
                if (null != onCustomFloatVideoClickListener) {
                    onCustomFloatVideoClickListener.onPlayPreClick(v);
                }
                break;
        }
    }

    public void setOnCustomFloatVideoClickListener(CustomFloatVideoView.OnCustomFloatVideoClickListener onCustomFloatVideoClickListener) {
        this.onCustomFloatVideoClickListener = onCustomFloatVideoClickListener;
    }

    /**
     * 控制栏显示和隐藏
     */
    public void show(int timeout) {
        // The bars are restored only when they are marked hidden. The icon is refreshed and the
        // progress loop is kicked at once.
        if (!isShowing) {
            getClTopBar().setVisibility(View.VISIBLE);
            getIvPlay().setVisibility(View.VISIBLE);
            showBottomControl(true);
            isShowing = true;
        }
        updatePausePlay();
        handler.sendEmptyMessage(MESSAGE_SHOW_PROGRESS);

        // Any earlier fade-out is dropped, so only the latest timeout applies, and a timeout of 0
        // leaves none.
        handler.removeMessages(MESSAGE_FADE_OUT);
        if (timeout != 0) {
            handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_FADE_OUT), timeout);
        }
    }

    public void hide(boolean force) {

    }
    /**
     * 更新播放暂停按钮
     */
    private void updatePausePlay() {
        // The icon is only touched while the video view is visible: the stop icon while playing,
        // the play icon otherwise.
        if (getmIjkVideoView().getVisibility() == View.VISIBLE) {
            if (getmIjkVideoView().isPlaying()) {
                getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_stop));
            } else {
                getIvPlay().setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
            }
        }
    }

    /**
     * 化成00：00：00格式，表示时分秒
     *
     * @param timeMs 毫秒
     */
    private String generateTime(long timeMs) {
        // For example, 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s, so the result is
        // "01:02:05". 65000 ms has no hours and gives "01:05".
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * 设置视频播放进度
     *
     * @param percent 缓冲进度
     */
    private void setTextAndProgress(int percent) {
        // Progress is per-mille: a position of 30000 in a duration of 120000 gives
        // 30000*1000/120000 = 250. The long multiply keeps the product from overflowing int past
        // about 35 minutes, and a duration of 0 is replaced by 1 to avoid dividing by zero.
        int position = getCurrentPositionWhenPlaying();
        int duration = getmIjkVideoView().getDuration();
        int progress = (int) (position * 1000L / (duration == 0 ? 1 : duration));
        setProgressAndTime(progress, percent, position, duration);
    }

    private int getCurrentPositionWhenPlaying() {
        int position = 0;
        // The player is asked for its position only in PAUSE or PLAYING, and an exception there
        // yields 0.
        switch (mStatus) {
            case STATUS_PAUSE:
            case STATUS_PLAYING:
                try {
                    position = getmIjkVideoView().getCurrentPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                    PPLog.e("return position：" + position);
                    return 0;
                }
                break;
            default:
                break;
        }
        // When the player reports 0, the position saved by onPause is used instead.
        if (position == 0 && currentPosition > 0) {
            PPLog.e("return (int) currentPosition：" + position);
            return currentPosition;
        }
        return position;
    }

    private void setProgressAndTime(int progress, int percent, int position, int duration) {
        if (null == getSeekBar()) {
            return;
        }
        // The bar is not moved while the user drags, so it does not jump back under the finger,
        // and a progress of 0 leaves it as it is.
        if (!isDragging && progress != 0) {
            getSeekBar().setProgress(progress);
        }
        // Values above 1000 are clamped to 1000 before being set as secondary progress.
        if (percent >= 1000) {
            percent = 1000;
        }
        // A percent of 0 leaves the existing secondary progress as it is.
        if (percent != 0) {
            getSeekBar().setSecondaryProgress(percent);
        }
        // The duration is read again from the player, replacing the value passed in.
        duration = getmIjkVideoView().getDuration();
        getTvCurrentTime().setText(generateTime(position));
        getTvEndTime().setText(generateTime(duration));
    }

    /**
     * Runs on the Timer's own thread, so the UI work is posted to the video view. The buffer
     * percentage is scaled by 10 to per-mille, so 60 becomes 600.
     */
    private class ProgressTimerTask extends TimerTask {

        @Override
        public void run() {
            if (mStatus == STATUS_PLAYING || mStatus == STATUS_PAUSE) {
                if (getmIjkVideoView() != null) {
                    getmIjkVideoView().post(new Runnable() {
                        @Override
                        public void run() {
                            int cacheRate = getmIjkVideoView().getBufferPercentage();
                            setTextAndProgress(cacheRate * 10);
                        }
                    });
                }
            }
        }
    }

    private void startProgressTimer() {
        // Cancelling first keeps at most one timer alive; the task runs at once and then every 100
        // ms.
        cancelProgressTimer();
        updateProcessTimer = new Timer();
        mProgressTimerTask = CustomFloatVideoView.this.new ProgressTimerTask();
        updateProcessTimer.schedule(mProgressTimerTask, 0, 100);
    }

    private void cancelProgressTimer() {
        // Both are nulled so the next start or cancel sees no timer.
        if (updateProcessTimer != null) {
            updateProcessTimer.cancel();
            updateProcessTimer = null;
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
            mProgressTimerTask = null;
        }
    }

    /**
     * 播放暂停
     */
    public void doPauseResume() {
        // After the end or an error, playback rewinds to 0 and the timer restarts. While playing,
        // the state becomes PAUSE, and the timer keeps running because its task still acts in
        // PAUSE. Otherwise playback resumes, and the status is left to the callbacks or the
        // one-second check.
        if (mStatus == STATUS_COMPLETED || mStatus == STATUS_ERROR) {
            mIjkVideoView.seekTo(0);
            mIjkVideoView.start();
            startProgressTimer();
        } else if (mIjkVideoView.isPlaying()) {
            statusChange(STATUS_PAUSE);
            startProgressTimer();
            mIjkVideoView.pause();
        } else {
            mIjkVideoView.start();
        }
        updatePausePlay();
    }

    private void showBottomControl(boolean show) {
        // true gives a semi-transparent black background and false a fully transparent one.
        getmClBottomBar().setBackgroundColor(Color.parseColor(show ? "#4F000000" : "#00000000"));
    }

    /**
     * A single shared instance lets showControlView remove the exact runnable it posted earlier.
     */
    private final HideInterfaceRunnable hideInterfaceRunnable = new HideInterfaceRunnable();

    private class HideInterfaceRunnable implements Runnable {
        @Override
        public void run() {
            // Hides both bars without changing isShowing.
            mClTopBar.setVisibility(GONE);
            mClBottomBar.setVisibility(GONE);
        }
    }

    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The progress is per-mille of the duration: 250 of a 120000 ms video gives 30000 ms.
            // Double math avoids int overflow.
            int newPosition = (int) ((getmIjkVideoView().getDuration() * 1.0 * progress) / 1000);
            String time = generateTime(newPosition);
            // The time label updates for every change, including ones set by the refresh paths,
            // and a seek happens here only in instant mode.
            if (instantSeeking) {
                getmIjkVideoView().seekTo(newPosition);
            }
            getTvCurrentTime().setText(time);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // A one-hour timeout keeps the bars visible, and both refresh paths stop so they
            // cannot override the drag.
            isDragging = true;
            show(3600000);
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            cancelProgressTimer();
            if (instantSeeking) {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // In deferred mode the seek happens on release and the timer restarts. The stream is
            // unmuted in either mode, and the progress loop resumes one second later.
            if (!instantSeeking) {
                getmIjkVideoView().seekTo((int) ((getmIjkVideoView().getDuration() * 1.0 * seekBar.getProgress()) / 1000));
                startProgressTimer();
            }
            show(defaultTimeout);
            handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            isDragging = false;
            handler.sendEmptyMessageDelayed(MESSAGE_SHOW_PROGRESS, 1000);
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_FADE_OUT:
                    hide(false);
                    break;
                case MESSAGE_SHOW_PROGRESS:
                    // Returning here without rescheduling ends the loop; a later show() starts it
                    // again.
                    if (isDragging || !isShowing) {
                        return;
                    }
                    // The message reposts itself every second. Returning above, while dragging or
                    // hidden, or leaving the window ends the loop.
                    sendMessageDelayed(obtainMessage(MESSAGE_SHOW_PROGRESS), 1000);
                    updatePausePlay();
                    break;
                case MESSAGE_SEEK_NEW_POSITION:
                    // Seeks only when a position is pending, then clears it.
                    if (newPosition >= 0) {
                        getmIjkVideoView().seekTo((int) newPosition);
                        startProgressTimer();
                        newPosition = -1;
                    }
                    break;
                case MESSAGE_RESTART_PLAY:
                    // Restarts from the url field, not mUrl.
                    play(url);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Implemented by the host to react to the floating window's buttons; onClick passes the
     * clicked view to each call.
     */
    public interface OnCustomFloatVideoClickListener {
        //关闭悬浮窗
        void onCloseFloatClick(View v);

        //退出悬浮窗
        void onExitFloatViewClick(View v);

        void onFloatVideoViewClick(View v);

        void onPlayClick(View v);

        void onPlayPreClick(View v);

        void onPlayNextClick(View v);
    }

    public interface OnInfoListener {

        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {

        void onError(int what, int extra);
    }

    public interface OnStatusChangeListener {

        void onChange(int status);
    }
}
