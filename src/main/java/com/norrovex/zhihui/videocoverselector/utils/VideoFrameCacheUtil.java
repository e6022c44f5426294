package com.norrovex.zhihui.videocoverselector.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of frames taken from a video (key: path and time), so the cover picker does not
 * decode a frame twice; cleared when the chosen video changes.
 */
public class VideoFrameCacheUtil {
    private static final VideoFrameCacheUtil INSTANCE = new VideoFrameCacheUtil();
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 16)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static VideoFrameCacheUtil getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String path, long timeUs) {
        return mCache.get(path + "@" + timeUs);
    }

    public void put(String path, long timeUs, Bitmap frame) {
        if (frame != null) mCache.put(path + "@" + timeUs, frame);
    }

    public void clearCaches() {
        mCache.evictAll();
    }
}
