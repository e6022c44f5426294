/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.util;

import android.util.Log;

/** Log of the player; on when VideoViewConfig turns it on. */
public class L {
    private static final String TAG = "DKPlayer";
    private static boolean enabled;

    public static void setDebug(boolean debug) {
        enabled = debug;
    }

    public static void d(String msg) {
        if (enabled) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (enabled) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (enabled) Log.e(TAG, msg);
    }
}
