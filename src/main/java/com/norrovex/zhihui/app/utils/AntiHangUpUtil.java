/*
 * Runs a one-second repeating countdown on a Handler, calling the listener's onTick each second
 * and onStop once a limit derived from maxCount is reached.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.os.Handler;

public class AntiHangUpUtil {

    private final Context context;
    /**
     * Handler() binds to the constructing thread's Looper, so this object must be built on a
     * thread that has one, usually the main thread.
     */
    private final Handler mHandler = new Handler();
    private AntiHangUpRunnable mRunnable;
    private int maxCount = 0;
    private int count = 0;
    private AntiHangUpTimerListener antiHangUpTimerListener = new AntiHangUpTimerListener() {
        @Override
        public void onTick() {

        }

        @Override
        public void onStop() {

        }
    };

    public AntiHangUpUtil(Context context) {
        this.context = context;
    }

    public void setAntiHangUpTimerListener(AntiHangUpTimerListener antiHangUpTimerListener) {
        this.antiHangUpTimerListener = antiHangUpTimerListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void start() {
        if (mRunnable == null) {
            mRunnable = new AntiHangUpRunnable();
        }
        // Removing first keeps repeated start calls from queuing two chains of ticks.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 1000);
    }

    public synchronized void pause() {
        // count is kept, so a later start resumes the remaining ticks.
        mHandler.removeCallbacks(mRunnable);
    }


    private class AntiHangUpRunnable implements Runnable {

        @Override
        public void run() {
            // Ticks until count reaches maxCount - 3: with maxCount 10, seven ticks fire and the
            // eighth run stops; with the default 0 the first run stops at once.
            if (count < maxCount - 3) {
                count += 1;
                mHandler.postDelayed(this, 1000);
                antiHangUpTimerListener.onTick();
            } else {
                count = 0;
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;
                antiHangUpTimerListener.onStop();
            }
        }

    }

    public interface AntiHangUpTimerListener {
        void onTick();

        void onStop();
    }


}
