/* Stand-in for ShareSDK (not served by any registry): only the members this app calls; no share or sign-in client here, so share and authorize report onError through the listener, never success. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/** The activity WeChat opens with its requests. WeChat is not here, so no request comes: it closes at once. */
public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
