package com.norrovex.zhihui;

import com.norrovex.zhihui.dao.DaoMaster;
import com.norrovex.zhihui.dao.DaoSession;

/** Holds the app's greenDAO database ("zhihui.db") and hands out sessions for UserDao. */
public class GreenDaoManager {
    private static volatile GreenDaoManager sInstance;
    private final DaoMaster mDaoMaster;
    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getContent(), "zhihui.db");
        mDaoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
    }

    public static GreenDaoManager getInstance() {
        if (sInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (sInstance == null) sInstance = new GreenDaoManager();
            }
        }
        return sInstance;
    }

    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }

    /** A fresh session, so reads do not come from another session's identity cache. */
    public DaoSession getNewSession() {
        return mDaoMaster.newSession();
    }
}
