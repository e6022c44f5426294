/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/** Keeps the stack of live activities (through ActivityLifecycleCallbacks) and acts on the messages sent with {@link #post}. */
public final class AppManager {
    public static final int START_ACTIVITY = 5000;
    public static final int SHOW_SNACKBAR = 5001;
    public static final int KILL_ALL = 5002;
    public static final int APP_EXIT = 5003;

    private static AppManager sAppManager;
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { mActivityList.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) { mCurrentActivity = a; }
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) { if (mCurrentActivity == a) mCurrentActivity = null; }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                mActivityList.remove(a);
                if (mCurrentActivity == a) mCurrentActivity = null;
            }
        });
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /** Handles a message on the main thread: what = START_ACTIVITY (obj Intent or Class), SHOW_SNACKBAR (obj text, arg1 != 0 long), KILL_ALL, APP_EXIT. */
    public static void post(final Message msg) {
        final AppManager m = sAppManager;
        if (m == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) m.onReceive(msg);
        else new Handler(Looper.getMainLooper()).post(() -> m.onReceive(msg));
    }

    private void onReceive(Message msg) {
        switch (msg.what) {
            case START_ACTIVITY:
                if (msg.obj instanceof Intent) startActivity((Intent) msg.obj);
                else if (msg.obj instanceof Class) startActivity(new Intent(mApplication, (Class<?>) msg.obj));
                break;
            case SHOW_SNACKBAR:
                if (msg.obj != null) showSnackbar(String.valueOf(msg.obj), msg.arg1 != 0);
                break;
            case KILL_ALL:
                killAll();
                break;
            case APP_EXIT:
                appExit();
                break;
        }
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity that is still alive. */
    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /** Starts from the top activity, or from the application in a new task when none is alive. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null || top.isFinishing()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    /** A Snackbar on the current screen, or a Toast when no screen can hold one. */
    public void showSnackbar(String message, boolean isLong) {
        Activity a = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (a != null) {
            try {
                View content = a.findViewById(android.R.id.content);
                Snackbar.make(content, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
                return;
            } catch (RuntimeException ignored) {
                // not an AppCompat/Material themed screen: fall back to a Toast
            }
        }
        Toast.makeText(mApplication, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void killAll() {
        for (Activity a : new ArrayList<>(mActivityList)) a.finish();
    }

    /** Finishes every screen; the process is left to the system. */
    public void appExit() {
        killAll();
    }
}
