/* Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.shuyu.gsyvideoplayer;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** One media player and the view it plays for. Calls come on the main thread. */
public class GSYVideoBaseManager implements GSYVideoViewBridge {
    private IjkMediaPlayer player;
    private WeakReference<GSYMediaPlayerListener> listener, lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private Surface surface;

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setListener(GSYMediaPlayerListener l) {
        listener = l == null ? null : new WeakReference<>(l);
    }

    public void setLastListener(GSYMediaPlayerListener l) {
        lastListener = l == null ? null : new WeakReference<>(l);
    }

    public void setPlayTag(String playTag) { this.playTag = playTag; }
    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }

    public void prepare(String url, Map<String, String> headers, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        final IjkMediaPlayer p = new IjkMediaPlayer();
        player = p;
        p.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            public void onPrepared(IMediaPlayer mp) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onPrepared();
            }
        });
        p.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            public void onCompletion(IMediaPlayer mp) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onAutoCompletion();
            }
        });
        p.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onBufferingUpdate(percent);
            }
        });
        p.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            public void onSeekComplete(IMediaPlayer mp) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onSeekComplete();
            }
        });
        p.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            public void onVideoSizeChanged(IMediaPlayer mp, int w, int h, int sarNum, int sarDen) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onVideoSizeChanged();
            }
        });
        p.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onError(what, extra);
                return true;
            }
        });
        p.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onInfo(what, extra);
                return false;
            }
        });
        try {
            p.setLooping(loop);
            p.setSpeed(speed);
            if (surface != null) p.setSurface(surface);
            p.setDataSource(url, headers);
            p.prepareAsync();
        } catch (Exception e) {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) player.setSurface(surface);
    }

    public void start() { if (player != null) player.start(); }
    public void pause() { if (player != null) player.pause(); }
    public void seekTo(long time) { if (player != null) player.seekTo(time); }
    public long getCurrentPosition() { return player == null ? 0 : player.getCurrentPosition(); }
    public long getDuration() { return player == null ? 0 : player.getDuration(); }
    public boolean isPlaying() { return player != null && player.isPlaying(); }
}
