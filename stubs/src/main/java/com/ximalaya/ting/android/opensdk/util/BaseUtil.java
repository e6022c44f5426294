/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.util;

import android.content.Context;

public class BaseUtil {
    /** The player runs in the app's own process here, so every process of the app is the player process. */
    public static boolean isPlayerProcess(Context context) {
        return true;
    }
}
