package com.norrovex.zhihui.app.utils;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares a web page through ShareSDK. The share itself is posted to the main thread, so the
 * listener set right after shareHttpUrl (in the same chain) receives its result.
 */
public class ShareMannger {
    private static final ShareMannger INSTANCE = new ShareMannger();
    private PlatformActionListener mListener;
    private Platform mPlatform;

    public static ShareMannger getInstance() {
        return INSTANCE;
    }

    public ShareMannger shareHttpUrl(String platformName, String text, String title, String imageUrl, String url) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        sp.setUrl(url);
        return share(platformName, sp);
    }

    /** Shares a picture (by its address). */
    public ShareMannger shareImage(String platformName, String title, String text, String imageUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        return share(platformName, sp);
    }

    private ShareMannger share(String platformName, final Platform.ShareParams sp) {
        final Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) return this;
        mPlatform = platform;
        platform.setPlatformActionListener(mListener);
        new Handler(Looper.getMainLooper()).post(() -> platform.share(sp));
        return this;
    }

    public ShareMannger setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
        if (mPlatform != null) mPlatform.setPlatformActionListener(listener);
        return this;
    }
}
