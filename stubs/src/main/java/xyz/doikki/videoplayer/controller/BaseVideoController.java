/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/** The control layer over a VideoView; it passes state changes on to its components. */
public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    private final List<IControlComponent> components = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null) return;
            updateProgress((int) mControlWrapper.getDuration(), (int) mControlWrapper.getCurrentPosition());
            if (mControlWrapper.isPlaying()) handler.postDelayed(this, 500);
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    /** Controller layout; 0 for none. */
    protected int getLayoutId() {
        return 0;
    }

    protected void initView() {
    }

    /** Whether to warn before playing on a mobile network. */
    public boolean showNetWarning() {
        return false;
    }

    public void setMediaPlayer(VideoView<?> player) {
        mControlWrapper = new ControlWrapper(player);
        for (IControlComponent c : components) c.attach(mControlWrapper);
    }

    public void addControlComponent(IControlComponent... parts) {
        for (IControlComponent c : parts) {
            components.add(c);
            if (mControlWrapper != null) c.attach(mControlWrapper);
            if (c.getView() != null && c.getView() != this && c.getView().getParent() == null) addView(c.getView(), 0);
        }
    }

    public void removeAllControlComponent() {
        components.clear();
    }

    protected void onPlayStateChanged(int playState) {
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    protected void setProgress(int duration, int position) {
    }

    public void setPlayState(int playState) {
        for (IControlComponent c : components) c.onPlayStateChanged(playState);
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent c : components) c.onPlayerStateChanged(playerState);
        onPlayerStateChanged(playerState);
    }

    /** Reports (duration, position) to setProgress and the components every 500 ms while playing. */
    protected void startProgress() {
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    protected void stopProgress() {
        handler.removeCallbacks(progressTask);
    }

    private void updateProgress(int duration, int position) {
        for (IControlComponent c : components) c.setProgress(duration, position);
        setProgress(duration, position);
    }

    /** Back handled by the controller (e.g. leaving full screen): false here. */
    public boolean onBackPressed() {
        return false;
    }
}
