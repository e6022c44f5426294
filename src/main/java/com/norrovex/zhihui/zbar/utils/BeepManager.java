package com.norrovex.zhihui.zbar.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short raw sound resource as an alert (e.g. the anti-idle check tone), repeating until
 * released.
 */
public class BeepManager {
    private final Context mContext;
    private final int mRawId;
    private MediaPlayer mPlayer;

    public BeepManager(Context context, int rawId) {
        mContext = context.getApplicationContext();
        mRawId = rawId;
    }

    public void startRing() {
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(mContext, mRawId);
            if (mPlayer == null) return;
            mPlayer.setLooping(true);
        }
        if (!mPlayer.isPlaying()) mPlayer.start();
    }

    public void releaseRing() {
        if (mPlayer != null) {
            try {
                if (mPlayer.isPlaying()) mPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mPlayer.release();
            mPlayer = null;
        }
    }
}
