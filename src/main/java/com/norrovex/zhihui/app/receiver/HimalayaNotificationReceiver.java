/*
 * Handles the four custom actions from the Himalaya audio notification by driving the
 * XmPlayerManager singleton: toggle play or pause, skip to the previous or next track, or stop the
 * floating audio service. The action strings are public constants shared with the code that builds
 * the intents. An intent without an action, or with any other action, is ignored.
 */
package com.norrovex.zhihui.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

public class HimalayaNotificationReceiver extends BroadcastReceiver {

    public static final String ACTION_PLAY_OR_PAUSE = "com.norrovex.zhihui.himalaya.notification.ACTION_PLAY_OR_PAUSE";
    public static final String ACTION_PREVIOUS = "com.norrovex.zhihui.himalaya.notification.ACTION_PREVIOUS";
    public static final String ACTION_NEXT = "com.norrovex.zhihui.himalaya.notification.ACTION_NEXT";
    public static final String ACTION_CLOSE = "com.norrovex.zhihui.himalaya.notification.ACTION_CLOSE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_PLAY_OR_PAUSE:
                // The toggle depends on the player's current state, so one action serves both play
                // and pause.
                if (XmPlayerManager.getInstance(context).isPlaying()) {
                    XmPlayerManager.getInstance(context).pause();
                } else {
                    XmPlayerManager.getInstance(context).play();
                }
                break;

            case ACTION_PREVIOUS:
                // A skip is attempted only when the play list is non-empty.
                if (XmPlayerManager.getInstance(context).getPlayList().size() > 0) {
                    XmPlayerManager.getInstance(context).playPre();
                }
                break;

            case ACTION_NEXT:
                if (XmPlayerManager.getInstance(context).getPlayList().size() > 0) {
                    XmPlayerManager.getInstance(context).playNext();
                }
                break;

            case ACTION_CLOSE:
                // Close does not call the player directly; it stops the floating audio service
                // instead.
                ActivityIntentUtils.stopHimalayaFloatAudioService(context);
                break;

            default:
                break;
        }
    }
}
