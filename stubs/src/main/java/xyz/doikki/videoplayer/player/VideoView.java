/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import xyz.doikki.videoplayer.controller.BaseVideoController;

/** Video view: the player comes from VideoViewManager's factory. */
public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    protected P mMediaPlayer;
    protected String mUrl;
    protected int mCurrentPlayState = STATE_IDLE;
    protected boolean mIsLooping;
    protected int mScreenScaleType = SCREEN_SCALE_DEFAULT;
    protected BaseVideoController mVideoController;
    private final List<OnStateChangeListener> stateListeners = new ArrayList<>();
    private final FrameLayout container;
    private Surface surface;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextureView tv = new TextureView(context);
        tv.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) { }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
                surface = null;
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture st) { }
        });
        container.addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        if (mMediaPlayer != null) mMediaPlayer.setLooping(looping);
    }

    /** Only the default (fit) scaling is done here. */
    public void setScreenScaleType(int type) {
        mScreenScaleType = type;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) container.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener l) {
        stateListeners.clear();
        if (l != null) stateListeners.add(l);
    }

    protected void setPlayState(int state) {
        mCurrentPlayState = state;
        if (mVideoController != null) mVideoController.setPlayState(state);
        for (OnStateChangeListener l : stateListeners) l.onPlayStateChanged(state);
    }

    /** Starts (from idle: prepares the url) or resumes. */
    @SuppressWarnings("unchecked")
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR) {
            if (mUrl == null) return;
            if (mMediaPlayer != null) mMediaPlayer.release();
            mMediaPlayer = (P) VideoViewManager.getConfig().mPlayerFactory.createPlayer(getContext());
            mMediaPlayer.setPlayerEventListener(this);
            mMediaPlayer.setLooping(mIsLooping);
            if (surface != null) mMediaPlayer.setSurface(surface);
            setPlayState(STATE_PREPARING);
            mMediaPlayer.setDataSource(mUrl);
            if (mCurrentPlayState == STATE_PREPARING) mMediaPlayer.prepareAsync();
        } else if (mMediaPlayer != null && (mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PREPARED || mCurrentPlayState == STATE_PLAYBACK_COMPLETED || mCurrentPlayState == STATE_BUFFERED)) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (mMediaPlayer != null && isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void release() {
        if (mMediaPlayer != null) mMediaPlayer.release();
        mMediaPlayer = null;
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public long getDuration() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    public void seekTo(long pos) {
        if (mMediaPlayer != null) mMediaPlayer.seekTo(pos);
    }

    /** True if the controller used the back press. */
    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onCompletion() {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) setPlayState(STATE_BUFFERING);
        else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) setPlayState(STATE_BUFFERED);
        else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mCurrentPlayState == STATE_PREPARED) setPlayState(STATE_PLAYING);
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
    }
}
