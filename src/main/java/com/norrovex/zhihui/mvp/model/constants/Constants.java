/*
 * Static values for live streaming: a push URL prefix and an int SDK app id.
 */
package com.norrovex.zhihui.mvp.model.constants;

public class Constants {
    /**
     * 腾讯直播 推流地址
     */
    public final static String TX_INTERACTIVE_LIVE_MIX_URL = "rtmp://live.example/live/";
    /**
     * 腾讯直播 sdkAppId
     */
    public final static int TX_INTERACTIVE_LIVE_SDK_APP_ID = 0;
}
