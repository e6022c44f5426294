package com.norrovex.zhihui.app.utils.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the short-video list's preload tasks (URL by list position). Videos are streamed from
 * their own address, so getPlayUrl returns the URL itself; the tasks only record which pages
 * come next and whether preloading is paused.
 */
public class PreloadManager {
    private static PreloadManager sInstance;
    private final Map<String, Integer> mTasks = new LinkedHashMap<>();
    private boolean mPaused;

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) sInstance = new PreloadManager();
        return sInstance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url != null) mTasks.put(url, position);
    }

    public synchronized void removePreloadTask(String url) {
        mTasks.remove(url);
    }

    public synchronized void removeAllPreloadTask() {
        mTasks.clear();
    }

    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mPaused = true;
    }

    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mPaused = false;
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
