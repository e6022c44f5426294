/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/** A part of a controller (e.g. a cover or a progress view). */
public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
