/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;

/** Open-platform account settings. No open-platform server is used here. */
public class CommonRequest {
    private static final CommonRequest INSTANCE = new CommonRequest();
    private String appKey, packId, appSecret;
    private boolean useHttps;

    public static CommonRequest getInstanse() {
        return INSTANCE;
    }

    public void setAppkey(String appKey) { this.appKey = appKey; }
    public void setPackid(String packId) { this.packId = packId; }
    public void setUseHttps(boolean useHttps) { this.useHttps = useHttps; }

    public void init(Context context, String appSecret, IDeviceInfoProvider provider) {
        this.appSecret = appSecret;
    }
}
