/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;
import android.view.Surface;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {
    private final IjkMediaPlayer mp = new IjkMediaPlayer();

    public IjkPlayer(Context context) {
        mp.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            public void onPrepared(IMediaPlayer p) {
                if (mPlayerEventListener != null) mPlayerEventListener.onPrepared();
            }
        });
        mp.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            public void onCompletion(IMediaPlayer p) {
                if (mPlayerEventListener != null) mPlayerEventListener.onCompletion();
            }
        });
        mp.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            public boolean onError(IMediaPlayer p, int what, int extra) {
                if (mPlayerEventListener != null) mPlayerEventListener.onError();
                return true;
            }
        });
        mp.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            public boolean onInfo(IMediaPlayer p, int what, int extra) {
                if (mPlayerEventListener != null) mPlayerEventListener.onInfo(what, extra);
                return true;
            }
        });
    }

    public void setDataSource(String path) {
        try {
            mp.setDataSource(path);
        } catch (Exception e) {
            if (mPlayerEventListener != null) mPlayerEventListener.onError();
        }
    }

    public void prepareAsync() { mp.prepareAsync(); }
    public void start() { mp.start(); }
    public void pause() { mp.pause(); }
    public void seekTo(long time) { mp.seekTo(time); }
    public void release() { mp.release(); }
    public long getCurrentPosition() { return mp.getCurrentPosition(); }
    public long getDuration() { return mp.getDuration(); }
    public boolean isPlaying() { return mp.isPlaying(); }
    public void setLooping(boolean looping) { mp.setLooping(looping); }
    public void setSurface(Surface surface) { mp.setSurface(surface); }
}
