/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.player;

import xyz.doikki.videoplayer.util.L;

/** Holds the process-wide player config. */
public class VideoViewManager {
    private static VideoViewConfig config;

    public static synchronized void setConfig(VideoViewConfig c) {
        config = c;
        L.setDebug(c.mIsEnableLog);
    }

    public static synchronized VideoViewConfig getConfig() {
        if (config == null) setConfig(VideoViewConfig.newBuilder().build());
        return config;
    }
}
