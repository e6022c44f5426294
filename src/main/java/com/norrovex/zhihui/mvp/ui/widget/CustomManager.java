package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One video manager (media player) per key, so several GSY players can play at once (one-to-one and
 * multi-stream screens); static helpers pause, resume, release and leave full screen by key or for all.
 */
public class CustomManager extends GSYVideoBaseManager {
    private static final Map<String, CustomManager> sManagers = new LinkedHashMap<>();

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager m = sManagers.get(key);
        if (m == null) {
            m = new CustomManager();
            sManagers.put(key, m);
        }
        return m;
    }

    /** Leaves full screen if a full-screen player of this key is shown; true if it was. */
    public static boolean backFromWindowFull(Context context, String key) {
        Activity a = CommonUtil.scanForActivity(context);
        if (a == null || a.findViewById(GSYVideoManager.FULLSCREEN_ID) == null) return false;
        CustomManager m = sManagers.get(key);
        GSYMediaPlayerListener l = m == null ? null : m.lastListener();
        if (l != null) l.onBackFullscreen();
        return true;
    }

    public static synchronized void releaseAllVideos(String key) {
        CustomManager m = sManagers.get(key);
        if (m == null) return;
        GSYMediaPlayerListener l = m.listener();
        if (l != null) l.onCompletion();
        m.releaseMediaPlayer();
    }

    public static synchronized void clearAllVideo() {
        for (String key : new ArrayList<>(sManagers.keySet())) releaseAllVideos(key);
        sManagers.clear();
    }

    public static synchronized void onPauseAll() {
        for (CustomManager m : sManagers.values()) if (m.listener() != null) m.listener().onVideoPause();
    }

    public static synchronized void onResumeAll() {
        for (CustomManager m : sManagers.values()) if (m.listener() != null) m.listener().onVideoResume();
    }
}
