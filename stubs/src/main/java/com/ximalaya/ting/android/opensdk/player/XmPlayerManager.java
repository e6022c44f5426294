/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** Plays a list of tracks in order; listeners are called on the main thread. */
public class XmPlayerManager {
    private static XmPlayerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IXmPlayerStatusListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Track> playList = new ArrayList<>();
    private int index = -1;
    private IjkMediaPlayer player;
    private boolean prepared, playing, wantPlay;
    private float tempo = 1f;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            for (IXmPlayerStatusListener l : listeners) l.onPlayProgress(getPlayCurrPositon(), getDuration());
            handler.postDelayed(this, 1000);
        }
    };

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) instance = new XmPlayerManager();
        return instance;
    }

    /** Stops playback and drops the manager. */
    public static synchronized void release() {
        if (instance != null) instance.stop();
        if (instance != null && instance.player != null) instance.player.release();
        instance = null;
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener l) {
        if (l != null && !listeners.contains(l)) listeners.add(l);
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener l) {
        listeners.remove(l);
    }

    /** Sets the list and plays from startIndex. */
    public void playList(List<Track> tracks, int startIndex) {
        stop();
        playList.clear();
        if (tracks != null) playList.addAll(tracks);
        index = -1;
        play(startIndex);
    }

    public List<Track> getPlayList() {
        return playList;
    }

    public int getCurrentIndex() {
        return index;
    }

    public Track getTrack(int i) {
        return i >= 0 && i < playList.size() ? playList.get(i) : null;
    }

    public PlayableModel getCurrSound() {
        return getTrack(index);
    }

    /** Plays the track at i of the list. */
    public void play(int i) {
        final Track track = getTrack(i);
        if (track == null) return;
        Track last = getTrack(index);
        if (player != null) player.release();
        handler.removeCallbacks(progress);
        prepared = playing = false;
        wantPlay = true;
        index = i;
        for (IXmPlayerStatusListener l : listeners) l.onSoundSwitch(last, track);
        final IjkMediaPlayer p = new IjkMediaPlayer();
        player = p;
        p.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                p.setSpeed(tempo);
                for (IXmPlayerStatusListener l : listeners) l.onBufferingStop();
                for (IXmPlayerStatusListener l : listeners) l.onSoundPrepared();
                if (wantPlay) play();
            }
        });
        p.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                for (IXmPlayerStatusListener l : listeners) l.onBufferProgress(percent);
            }
        });
        p.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            public void onCompletion(IMediaPlayer mp) {
                playing = false;
                handler.removeCallbacks(progress);
                for (IXmPlayerStatusListener l : listeners) l.onSoundPlayComplete();
                if (index + 1 < playList.size()) playNext();
            }
        });
        p.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                prepared = playing = false;
                handler.removeCallbacks(progress);
                XmPlayerException e = new XmPlayerException(what, extra);
                for (IXmPlayerStatusListener l : listeners) l.onError(e);
                return true;
            }
        });
        for (IXmPlayerStatusListener l : listeners) l.onBufferingStart();
        String url = track.getPlayUrl64() != null ? track.getPlayUrl64() : track.getPlayUrl32();
        try {
            p.setDataSource(url);
            p.prepareAsync();
        } catch (Exception e) {
            XmPlayerException x = new XmPlayerException(IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            for (IXmPlayerStatusListener l : listeners) l.onError(x);
        }
    }

    /** Resumes, or starts the current track (the first if none). */
    public void play() {
        wantPlay = true;
        if (prepared) {
            if (playing) return;
            player.start();
            playing = true;
            for (IXmPlayerStatusListener l : listeners) l.onPlayStart();
            handler.post(progress);
        } else if (player == null) {
            play(Math.max(index, 0));
        }
    }

    /** Pauses, or keeps a track still being prepared from starting. */
    public void pause() {
        wantPlay = false;
        if (!playing) return;
        player.pause();
        playing = false;
        handler.removeCallbacks(progress);
        for (IXmPlayerStatusListener l : listeners) l.onPlayPause();
    }

    public void stop() {
        if (player == null) return;
        boolean was = playing;
        player.stop();
        player.release();
        player = null;
        prepared = playing = false;
        handler.removeCallbacks(progress);
        if (was) for (IXmPlayerStatusListener l : listeners) l.onPlayStop();
    }

    public void playPre() {
        if (index > 0) play(index - 1);
    }

    public void playNext() {
        if (index + 1 < playList.size()) play(index + 1);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int ms) {
        if (prepared) player.seekTo(ms);
    }

    public int getPlayCurrPositon() {
        return prepared ? (int) player.getCurrentPosition() : 0;
    }

    /** ms. */
    public int getDuration() {
        return prepared ? (int) player.getDuration() : 0;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
        if (prepared) player.setSpeed(tempo);
    }

    public float getTempo() {
        return tempo;
    }

    /** No play cache is kept here. */
    public void clearPlayCache() {
    }
}
