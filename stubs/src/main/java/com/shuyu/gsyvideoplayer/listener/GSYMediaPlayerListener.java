/* Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.shuyu.gsyvideoplayer.listener;

/** What a manager tells the player view it plays for. */
public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Playback was taken away (another player started, or all videos were released). */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();
}
