/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.player;

import android.view.Surface;

/** A playback engine VideoView drives. */
public abstract class AbstractPlayer {
    /** What the engine reports back. */
    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void setDataSource(String path);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean isPlaying();

    public abstract void setLooping(boolean looping);

    public abstract void setSurface(Surface surface);
}
