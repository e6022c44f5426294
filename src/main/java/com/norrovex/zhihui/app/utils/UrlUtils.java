package com.norrovex.zhihui.app.utils;

import android.net.Uri;

import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.mvp.model.api.Api;

/** The server's base address: the "server_path" setting that CustomConfigActivity stores, else the release address. */
public class UrlUtils {
    public static final String SP_SERVER_PATH = "server_path";

    public static String getBaseUrl() {
        String path = BaseApplication.mContext == null ? null
                : (String) SPUtils.get(BaseApplication.mContext, SP_SERVER_PATH, Api.BASE_URL_RELEASE);
        if (path == null || path.trim().isEmpty()) path = Api.BASE_URL_RELEASE;
        path = path.trim();
        return path.endsWith("/") ? path : path + "/";
    }

    /** Whether url is on the host of Api.BASE_URL, the server whose pages get the app's JavaScript bridge. */
    public static boolean isServerUrl(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(Api.BASE_URL).getHost());
    }
}
