/* Stand-in for ijkplayer (native, not served): only the members this app calls, played through Android's MediaPlayer. */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

/** IMediaPlayer on android.media.MediaPlayer. Errors of the platform player (bad source, bad state) come out through OnErrorListener. */
public class IjkMediaPlayer implements IMediaPlayer {
    private final MediaPlayer mp = new MediaPlayer();
    private boolean prepared;
    private float speed = 1f;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    /** Nothing native to load. */
    public static void loadLibrariesOnce(IjkLibLoader loader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public IjkMediaPlayer() {
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer m) {
                prepared = true;
                applySpeed();
                if (onPrepared != null) onPrepared.onPrepared(IjkMediaPlayer.this);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer m) {
                if (onCompletion != null) onCompletion.onCompletion(IjkMediaPlayer.this);
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(MediaPlayer m, int percent) {
                if (onBuffering != null) onBuffering.onBufferingUpdate(IjkMediaPlayer.this, percent);
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            public void onSeekComplete(MediaPlayer m) {
                if (onSeekComplete != null) onSeekComplete.onSeekComplete(IjkMediaPlayer.this);
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            public void onVideoSizeChanged(MediaPlayer m, int w, int h) {
                if (onSizeChanged != null) onSizeChanged.onVideoSizeChanged(IjkMediaPlayer.this, w, h, 1, 1);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer m, int what, int extra) {
                return error(what, extra);
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            public boolean onInfo(MediaPlayer m, int what, int extra) {
                return onInfo != null && onInfo.onInfo(IjkMediaPlayer.this, what, extra);
            }
        });
    }

    private boolean error(int what, int extra) {
        prepared = false;
        return onError != null && onError.onError(this, what, extra);
    }

    private void applySpeed() {
        if (prepared && Build.VERSION.SDK_INT >= 23) {
            try {
                boolean playing = mp.isPlaying();
                mp.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                if (!playing) mp.pause();
            } catch (RuntimeException e) {
                // speed not supported by this source
            }
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    /** A source the platform player refuses comes out as IOException. */
    public void setDataSource(String path) throws IOException {
        setDataSource(path, null);
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        try {
            if (headers == null || headers.isEmpty()) mp.setDataSource(path);
            else mp.setDataSource(path, headers);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        try {
            mp.setDataSource(context, uri, headers);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    public void prepareAsync() {
        try {
            mp.prepareAsync();
        } catch (RuntimeException e) {
            error(MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        try {
            mp.start();
        } catch (RuntimeException e) {
            error(MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void pause() {
        try {
            if (prepared) mp.pause();
        } catch (RuntimeException ignored) {
        }
    }

    public void stop() {
        try {
            mp.stop();
        } catch (RuntimeException ignored) {
        }
        prepared = false;
    }

    public void reset() {
        mp.reset();
        prepared = false;
    }

    public void release() {
        mp.release();
        prepared = false;
    }

    public void seekTo(long msec) {
        try {
            if (prepared) mp.seekTo((int) msec);
        } catch (RuntimeException ignored) {
        }
    }

    public long getCurrentPosition() {
        try {
            return prepared ? mp.getCurrentPosition() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public long getDuration() {
        try {
            return prepared ? Math.max(0, mp.getDuration()) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public boolean isPlaying() {
        try {
            return prepared && mp.isPlaying();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        mp.setDisplay(holder);
    }

    public void setSurface(Surface surface) {
        mp.setSurface(surface);
    }

    public void setScreenOnWhilePlaying(boolean on) {
        mp.setScreenOnWhilePlaying(on);
    }

    public void setLooping(boolean looping) {
        mp.setLooping(looping);
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBuffering = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onSizeChanged = l; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
}
