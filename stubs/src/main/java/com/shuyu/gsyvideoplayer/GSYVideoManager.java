/* Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/** The shared manager of the players that don't bring their own. */
public class GSYVideoManager extends GSYVideoBaseManager {
    /** Id of the full-screen player view in the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static GSYVideoManager instance;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** Stops whatever plays and frees the player. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) l.onCompletion();
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) l.onVideoPause();
    }

    public static void onResume() {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) l.onVideoResume();
    }

    /** Leaves full screen if a full-screen player is shown; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        Activity a = CommonUtil.scanForActivity(context);
        if (a == null || a.findViewById(FULLSCREEN_ID) == null) return false;
        GSYMediaPlayerListener l = instance().lastListener();
        if (l != null) l.onBackFullscreen();
        return true;
    }
}
