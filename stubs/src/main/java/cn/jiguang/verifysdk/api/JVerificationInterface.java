/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.verifysdk.g.a.e;

public class JVerificationInterface {
    /** Code the app treats as "could not get the phone number, use another way". */
    public static final int CODE_UNAVAILABLE = 2002;

    public static void init(Context context) {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        e.a().a(portrait, landscape);
    }

    /** No carrier gateway here: reports failure on the main thread, so the caller falls back to the other sign-in ways. */
    public static void loginAuth(Context context, final VerifyListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_UNAVAILABLE, "one-tap login is not available", "", null);
            }
        });
    }
}
