package com.norrovex.zhihui.app.utils.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The app's video view: an IjkMediaPlayer drawing on a SurfaceView, with the aspect-ratio modes of
 * ijkplayer's sample view (0 fit, 1 fill, 2 wrap, 3 match, 4 16:9, 5 4:3), play speed, and a play
 * progress report (percent of the duration, once a second after start until pause or stop).
 */
public class IjkVideoView extends FrameLayout {
    public interface OnProgressListener {
        void onProgress(int percent);
    }

    private final SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    private IjkMediaPlayer mPlayer;
    private Uri mUri;
    private boolean mPrepared, mWantPlay, mIsLive, mIsPlayBack;
    private long mSeekOnPrepared;
    private int mBufferPercent, mAspectRatio, mVideoW, mVideoH;
    private float mSpeed = 1f;
    private IMediaPlayer.OnCompletionListener mOnCompletion;
    private IMediaPlayer.OnErrorListener mOnError;
    private IMediaPlayer.OnInfoListener mOnInfo;
    private OnProgressListener mOnProgress;
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mOnProgress != null && isPlaying() && getDuration() > 0) mOnProgress.onProgress((int) (getCurrentPosition() * 100L / getDuration()));
            if (mPlayer != null && mWantPlay) postDelayed(this, 1000);
        }
    };

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mHolder = holder;
                if (mPlayer != null) mPlayer.setDisplay(holder);
                else openVideo();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mHolder = null;
                if (mPlayer != null) mPlayer.setDisplay(null);
            }
        });
    }

    public void setVideoPath(String path) {
        mUri = Uri.parse(path);
        mSeekOnPrepared = 0;
        openVideo();
    }

    private void openVideo() {
        if (mUri == null) return;
        release();
        mPlayer = new IjkMediaPlayer();
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            mPlayer.setSpeed(mSpeed);
            if (mSeekOnPrepared > 0) mPlayer.seekTo(mSeekOnPrepared);
            if (mWantPlay) mPlayer.start();
        });
        mPlayer.setOnVideoSizeChangedListener((mp, w, h, sarNum, sarDen) -> {
            mVideoW = w;
            mVideoH = h;
            applyAspectRatio();
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercent = percent);
        mPlayer.setOnCompletionListener(mp -> {
            mWantPlay = false;
            if (mOnCompletion != null) mOnCompletion.onCompletion(mp);
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            mWantPlay = false;
            return mOnError == null || mOnError.onError(mp, what, extra);
        });
        mPlayer.setOnInfoListener((mp, what, extra) -> mOnInfo != null && mOnInfo.onInfo(mp, what, extra));
        try {
            mPlayer.setDataSource(getContext(), mUri, null);
            if (mHolder != null) mPlayer.setDisplay(mHolder);
            mPlayer.setScreenOnWhilePlaying(true);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            if (mOnError != null) mOnError.onError(mPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void release() {
        removeCallbacks(mProgressTick);
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mBufferPercent = 0;
    }

    public void start() {
        mWantPlay = true;
        if (mPlayer == null) openVideo();
        else if (mPrepared) mPlayer.start();
        removeCallbacks(mProgressTick);
        postDelayed(mProgressTick, 1000);
    }

    public void pause() {
        mWantPlay = false;
        if (mPrepared && mPlayer.isPlaying()) mPlayer.pause();
    }

    public void stopPlayback() {
        mWantPlay = false;
        if (mPlayer != null) mPlayer.stop();
        release();
    }

    public void seekTo(long ms) {
        if (mIsLive) return;
        if (mPrepared) mPlayer.seekTo(ms);
        else mSeekOnPrepared = ms;
    }

    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mPrepared ? (int) mPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mPrepared && !mIsLive ? (int) mPlayer.getDuration() : 0;
    }

    public int getBufferPercentage() {
        return mBufferPercent;
    }

    public void setPlaySpeed(float speed) {
        mSpeed = speed;
        if (mPrepared) mPlayer.setSpeed(speed);
    }

    public void setIsLive(boolean isLive) {
        mIsLive = isLive;
    }

    public void setIsPlayBack(boolean isPlayBack) {
        mIsPlayBack = isPlayBack;
    }

    /** 0 draws nothing (the surface is hidden), any other value draws on the surface. */
    public void setRender(int render) {
        mSurfaceView.setVisibility(render == 0 ? GONE : VISIBLE);
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        applyAspectRatio();
    }

    public int toggleAspectRatio() {
        setAspectRatio((mAspectRatio + 1) % 6);
        return mAspectRatio;
    }

    /** Sizes the surface inside this view for the current mode and video size. */
    private void applyAspectRatio() {
        int w = getWidth(), h = getHeight();
        LayoutParams lp = (LayoutParams) mSurfaceView.getLayoutParams();
        if (w == 0 || h == 0 || mVideoW == 0 || mVideoH == 0 || mAspectRatio == 3) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            float ratio = mAspectRatio == 4 ? 16f / 9 : mAspectRatio == 5 ? 4f / 3 : (float) mVideoW / mVideoH;
            if (mAspectRatio == 2 && mVideoW <= w && mVideoH <= h) {
                lp.width = mVideoW;
                lp.height = mVideoH;
            } else if ((w / (float) h > ratio) != (mAspectRatio == 1)) {
                lp.height = h;
                lp.width = (int) (h * ratio);
            } else {
                lp.width = w;
                lp.height = (int) (w / ratio);
            }
        }
        mSurfaceView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::applyAspectRatio);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletion = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnError = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfo = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        mOnProgress = l;
    }
}
