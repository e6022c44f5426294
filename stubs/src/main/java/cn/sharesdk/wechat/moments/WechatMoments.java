/* Stand-in for ShareSDK (not served by any registry): only the members this app calls; no share or sign-in client here, so share and authorize report onError through the listener, never success. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
