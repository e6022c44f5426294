/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.player.appnotification;

import android.app.PendingIntent;
import android.content.Context;

/** Holds the actions of the playback notification's buttons (previous, next, close, play/pause). */
public class XmNotificationCreater {
    private static XmNotificationCreater instance;
    private PendingIntent pre, next, close, startOrPause;

    public static synchronized XmNotificationCreater getInstanse(Context context) {
        if (instance == null) instance = new XmNotificationCreater();
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public void setPrePendingIntent(PendingIntent p) { pre = p; }
    public void setNextPendingIntent(PendingIntent p) { next = p; }
    public void setClosePendingIntent(PendingIntent p) { close = p; }
    public void setStartOrPausePendingIntent(PendingIntent p) { startOrPause = p; }
}
