package com.norrovex.zhihui.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.norrovex.zhihui.BaseApplication;

import io.reactivex.schedulers.Schedulers;

/** Fetches the launch screen's settings (api/appUser/getOpenLogo) and puts its picture into Glide's cache. */
public class LauncherDownUtils {
    public static void downloadLauncher(String token, String userId) {
        RetrofitFactory.getInstence().API().getLauncherPageInfo(token, userId)
                .subscribeOn(Schedulers.io())
                .subscribe(json -> {
                    if (json.isSuccess() && json.getData() != null && !TextUtils.isEmpty(json.getData().getLogoUrl())) {
                        Glide.with(BaseApplication.getContent()).downloadOnly().load(json.getData().getLogoUrl()).submit();
                    }
                }, e -> Log.w("LauncherDownUtils", "getOpenLogo failed", e));
    }
}
