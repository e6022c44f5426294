/* Stand-in for ExoPlayer 2.10 (that API is not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** Player on the platform media player. Use it from the main thread. */
public class SimpleExoPlayer implements ExoPlayer {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private IjkMediaPlayer player;
    private Surface surface;
    private boolean playWhenReady, prepared, notifiedPlayWhenReady;
    private int state = STATE_IDLE, buffered;
    private float speed = 1f;

    SimpleExoPlayer(Context context) {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (player != null) player.setSurface(surface);
    }

    public void setPlaybackParameters(PlaybackParameters params) {
        speed = params == null ? 1f : params.speed;
        if (player != null) player.setSpeed(speed);
    }

    /** Tells the listeners when the state or playWhenReady changed. */
    private void setState(int s) {
        if (s == state && playWhenReady == notifiedPlayWhenReady) return;
        state = s;
        notifiedPlayWhenReady = playWhenReady;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, s);
        AnalyticsListener.EventTime t = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
        for (AnalyticsListener l : analyticsListeners) l.onPlayerStateChanged(t, playWhenReady, s);
    }

    public void prepare(MediaSource mediaSource) {
        if (player != null) player.release();
        prepared = false;
        buffered = 0;
        state = STATE_IDLE;
        if (!(mediaSource instanceof ProgressiveMediaSource)) return;
        ProgressiveMediaSource source = (ProgressiveMediaSource) mediaSource;
        final IjkMediaPlayer p = new IjkMediaPlayer();
        player = p;
        p.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                p.setSpeed(speed);
                if (playWhenReady) p.start();
                setState(STATE_READY);
            }
        });
        p.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            public void onCompletion(IMediaPlayer mp) {
                setState(STATE_ENDED);
            }
        });
        p.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                buffered = percent;
            }
        });
        p.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) setState(STATE_BUFFERING);
                else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) setState(STATE_READY);
                return true;
            }
        });
        p.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                prepared = false;
                setState(STATE_IDLE);
                return true;
            }
        });
        setState(STATE_BUFFERING);
        try {
            source.notifyLoadStarted();
            if (surface != null) p.setSurface(surface);
            p.setDataSource(source.getUri().toString(), source.getHeaders());
            p.prepareAsync();
        } catch (Exception e) {
            setState(STATE_IDLE);
        }
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (prepared && state == STATE_READY) {
            if (play) player.start();
            else player.pause();
        }
        setState(state);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** After the end, a seek makes the player ready again (and plays if playWhenReady). */
    public void seekTo(long positionMs) {
        if (!prepared) return;
        player.seekTo(positionMs);
        if (state == STATE_ENDED) {
            if (playWhenReady) player.start();
            setState(STATE_READY);
        }
    }

    /** Duration in ms; 0 while unknown. */
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    /** One media item, no ads: the same as getCurrentPosition. */
    public long getContentPosition() {
        return getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return buffered;
    }

    public void release() {
        if (player != null) player.release();
        player = null;
        prepared = false;
        state = STATE_IDLE;
    }
}
