/* Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Video player view. Its layout (getLayoutId) may hold views with these id names: start, surface_container,
 * current, total, progress, fullscreen, back, title, layout_top, layout_bottom, loading; missing ones are
 * replaced by detached views. Full screen shows a copy made with the (Context, Boolean) constructor.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected String mOriginUrl, mUrl, mTitle = "";
    protected Map<String, String> mMapHeadData;
    protected boolean mCache, mLooping, mIsTouchWiget = true, mRotateViewAuto, mLockLand, mShowFullAnimation, mNeedLockFull, mReleaseWhenLossAudio = true;
    protected File mCachePath;
    protected float mSpeed = 1f;
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    protected VideoAllCallBack mVideoAllCallBack;
    protected View mStartButton, mLoadingProgressBar;
    protected ImageView mBackButton, mFullscreenButton;
    protected TextView mTitleTextView, mCurrentTimeTextView, mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ViewGroup mTopContainer, mBottomContainer, mTextureViewContainer;
    protected AudioManager mAudioManager;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (mReleaseWhenLossAudio) releaseVideos();
                else onVideoPause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                onVideoPause();
            }
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Surface surface;
    private StandardGSYVideoPlayer fullPlayer, smallPlayer;
    private long seekTarget = -1, downPosition;
    private float downVolume, downX;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                GSYVideoViewBridge m = getGSYVideoManager();
                long pos = m.getCurrentPosition(), dur = m.getDuration();
                if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(pos));
                if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(dur));
                if (mProgressBar != null && dur > 0 && seekTarget < 0) mProgressBar.setProgress((int) (pos * 100 / dur));
                if (mCurrentState == CURRENT_STATE_PLAYING) handler.postDelayed(this, 500);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The control layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mStartButton = find("start", View.class, new ImageView(context));
        mTextureViewContainer = find("surface_container", ViewGroup.class, null);
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentTimeTextView = find("current", TextView.class, new TextView(context));
        mTotalTimeTextView = find("total", TextView.class, new TextView(context));
        mProgressBar = find("progress", SeekBar.class, new SeekBar(context));
        mFullscreenButton = find("fullscreen", ImageView.class, new ImageView(context));
        mBackButton = find("back", ImageView.class, new ImageView(context));
        mTitleTextView = find("title", TextView.class, new TextView(context));
        mTopContainer = find("layout_top", ViewGroup.class, new FrameLayout(context));
        mBottomContainer = find("layout_bottom", ViewGroup.class, new FrameLayout(context));
        mLoadingProgressBar = find("loading", View.class, new View(context));
        mLoadingProgressBar.setVisibility(GONE);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) onBackFullscreen();
                else startWindowFullscreen(getContext(), false, false);
            }
        });
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) onBackFullscreen();
            }
        });
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) { }
            public void onStartTrackingTouch(SeekBar s) { }

            public void onStopTrackingTouch(SeekBar s) {
                GSYVideoViewBridge m = getGSYVideoManager();
                if (isInPlayingState() && m.getDuration() > 0) m.seekTo(s.getProgress() * m.getDuration() / 100);
            }
        });
        final GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mChangePosition = mChangeVolume = mBrightness = false;
                downX = e.getX();
                downPosition = getGSYVideoManager().getCurrentPosition();
                downVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (e1 == null || (!mIfCurrentIsFullscreen && !mIsTouchWiget)) return false;
                float deltaX = e2.getX() - e1.getX(), deltaY = e2.getY() - e1.getY();
                if (!mChangePosition && !mChangeVolume && !mBrightness) touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                if (mChangePosition) {
                    long dur = getGSYVideoManager().getDuration();
                    seekTarget = Math.max(0, Math.min(dur, downPosition + (long) (deltaX * dur / Math.max(1, getWidth()))));
                    if (dur > 0) mProgressBar.setProgress((int) (seekTarget * 100 / dur));
                } else if (mChangeVolume) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int v = (int) Math.max(0, Math.min(max, downVolume - deltaY * 3 * max / Math.max(1, getHeight())));
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, v, 0);
                } else if (mBrightness) {
                    Activity a = CommonUtil.scanForActivity(getContext());
                    if (a != null) {
                        WindowManager.LayoutParams lp = a.getWindow().getAttributes();
                        float b = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, b + dy / Math.max(1, getHeight())));
                        a.getWindow().setAttributes(lp);
                    }
                }
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean r = gestures.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_UP && seekTarget >= 0) {
                    if (mChangePosition && isInPlayingState()) getGSYVideoManager().seekTo(seekTarget);
                    seekTarget = -1;
                }
                return r;
            }
        });
        addTextureView();
    }

    /** The layout's view of that id name and type, else the fallback. */
    private <T extends View> T find(String idName, Class<T> type, T fallback) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id == 0 ? null : findViewById(id);
        return type.isInstance(v) ? type.cast(v) : fallback;
    }

    private void addTextureView() {
        TextureView tv = new TextureView(getContext());
        tv.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (getGSYVideoManager().listener() == StandardGSYVideoPlayer.this) getGSYVideoManager().setDisplay(surface);
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) { }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (getGSYVideoManager().listener() == StandardGSYVideoPlayer.this) getGSYVideoManager().setDisplay(null);
                surface = null;
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture st) { }
        });
        mTextureViewContainer.addView(tv, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /** The manager that plays for this view. */
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    protected int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    protected int getSmallId() {
        return View.NO_ID;
    }

    /** No caching proxy here. */
    protected HttpProxyCacheServer getProxy(Context context, File file) {
        return null;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mOriginUrl = mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        if (mCurrentState != CURRENT_STATE_NORMAL && getGSYVideoManager().listener() == this) releaseVideos();
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mMapHeadData = mapHeadData;
        setUp(url, cacheWithPlay, cachePath, title);
    }

    public void startPlayLogic() {
        if (mUrl == null) return;
        GSYVideoViewBridge m = getGSYVideoManager();
        GSYMediaPlayerListener old = m.listener();
        if (old != null && old != this) old.onCompletion();
        m.setListener(this);
        m.setPlayTag(mPlayTag);
        m.setPlayPosition(mPlayPosition);
        if (surface != null) m.setDisplay(surface);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        m.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START ? VISIBLE : GONE);
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) handler.post(progressTask);
        if (state == CURRENT_STATE_NORMAL) mProgressBar.setProgress(0);
        updateStartImage();
    }

    /** Play icon unless playing; the start view must be an ImageView. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** Double tap: pause or resume. */
    protected void touchDoubleUp() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) clickStartIcon();
    }

    /** First move of a swipe picks what it changes: sideways seeks, up/down on the right half sets volume, on the left half brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        float threshold = 40 * getResources().getDisplayMetrics().density;
        if (absDeltaX > threshold || absDeltaY > threshold) {
            if (absDeltaX >= threshold) {
                mChangePosition = isInPlayingState();
            } else if (downX > getWidth() / 2f) {
                mChangeVolume = true;
            } else {
                mBrightness = true;
            }
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR && mCurrentState != CURRENT_STATE_AUTO_COMPLETE;
    }

    /** The full-screen copy while one is shown, else this. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    /** Shows a full-screen copy of this player over the activity; the copy takes over playback. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity a = CommonUtil.scanForActivity(context);
        if (a == null || fullPlayer != null) return fullPlayer;
        ViewGroup content = a.findViewById(Window.ID_ANDROID_CONTENT);
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(a, Boolean.TRUE);
        } catch (Exception e) {
            return null;
        }
        full.setId(getFullId());
        full.mOriginUrl = mOriginUrl;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mMapHeadData = mMapHeadData;
        full.mCache = mCache;
        full.mCachePath = mCachePath;
        full.mLooping = mLooping;
        full.mSpeed = mSpeed;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.smallPlayer = this;
        fullPlayer = full;
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mLockLand || mRotateViewAuto) a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        GSYVideoViewBridge m = getGSYVideoManager();
        if (m.listener() == this) {
            m.setLastListener(this);
            m.setListener(full);
            if (full.surface != null) m.setDisplay(full.surface);
        }
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Full-screen copy: closes itself and gives playback back to the small player. */
    @Override
    public void onBackFullscreen() {
        if (smallPlayer == null) {
            if (fullPlayer != null) fullPlayer.onBackFullscreen();
            return;
        }
        StandardGSYVideoPlayer small = smallPlayer;
        smallPlayer = null;
        small.fullPlayer = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        Activity a = CommonUtil.scanForActivity(getContext());
        if (a != null && (small.mLockLand || small.mRotateViewAuto)) a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        GSYVideoViewBridge m = small.getGSYVideoManager();
        if (m.listener() == this) {
            m.setListener(small);
            m.setLastListener(null);
            if (small.surface != null) m.setDisplay(small.surface);
        }
        small.setStateAndUi(mCurrentState);
        if (small.mVideoAllCallBack != null) small.mVideoAllCallBack.onQuitFullscreen(small.mOriginUrl, small.mTitle, small);
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        mProgressBar.setSecondaryProgress(percent);
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (getGSYVideoManager().listener() == this) getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && getGSYVideoManager().listener() == this) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Frees playback if this view holds it. */
    public void release() {
        if (getGSYVideoManager().listener() == this && mCurrentState != CURRENT_STATE_NORMAL) releaseVideos();
        handler.removeCallbacks(progressTask);
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public void setPlayTag(String playTag) { mPlayTag = playTag; }
    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }
    public void setRotateViewAuto(boolean v) { mRotateViewAuto = v; }
    public void setLockLand(boolean v) { mLockLand = v; }
    public void setShowFullAnimation(boolean v) { mShowFullAnimation = v; }
    public void setIsTouchWiget(boolean v) { mIsTouchWiget = v; }
    public void setNeedLockFull(boolean v) { mNeedLockFull = v; }
    public void setReleaseWhenLossAudio(boolean v) { mReleaseWhenLossAudio = v; }
    public View getStartButton() { return mStartButton; }
    public ImageView getBackButton() { return mBackButton; }
    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public TextView getTitleTextView() { return mTitleTextView; }
}
