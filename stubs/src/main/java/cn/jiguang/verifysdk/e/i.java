/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.e;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

/** CU carrier login helper. No carrier gateway here. */
public class i {
    private static i instance;

    public static synchronized i a(Context context) {
        if (instance == null) instance = new i();
        return instance;
    }

    /** Whether a login call waits for this page: never here. */
    public boolean f() {
        return false;
    }

    public void a(String appId, String appSecret, VerifyListener listener) {
        if (listener != null) listener.onResult(JVerificationInterface.CODE_UNAVAILABLE, "one-tap login is not available", "CU", null);
    }
}
