/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.api;

import java.util.concurrent.atomic.AtomicBoolean;

import cn.jiguang.verifysdk.g.a.e;

public class VerifySDK {
    private static final VerifySDK INSTANCE = new VerifySDK();
    public final AtomicBoolean isLoginRunning = new AtomicBoolean(false);

    public static VerifySDK getInstance() {
        return INSTANCE;
    }

    /** Drops the page configs made at timeCreate. */
    public void releaseUIConfig(long timeCreate) {
        e.a().a(timeCreate);
    }
}
