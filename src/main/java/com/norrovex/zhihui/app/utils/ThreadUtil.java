package com.norrovex.zhihui.app.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs small background jobs on a shared pool. */
public enum ThreadUtil {
    INSTANCE;

    private final ExecutorService mPool = Executors.newCachedThreadPool();

    public void excute(Runnable runnable) {
        mPool.execute(runnable);
    }
}
