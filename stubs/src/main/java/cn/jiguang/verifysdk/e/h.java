/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.e;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

/** CT carrier login helper. No carrier gateway here. */
public class h {
    private static h instance;

    public static synchronized h a(Context context) {
        if (instance == null) instance = new h();
        return instance;
    }

    /** Whether a login call waits for this page: never here. */
    public boolean f() {
        return false;
    }

    public void a(VerifyListener listener) {
        if (listener != null) listener.onResult(JVerificationInterface.CODE_UNAVAILABLE, "one-tap login is not available", "CT", null);
    }
}
