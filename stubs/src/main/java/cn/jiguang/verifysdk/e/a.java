/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.e;

import android.app.Activity;

import cn.jiguang.verifysdk.api.VerifyListener;

/** Reports auth page events of one operator to the login listener, if one waits. */
public class a {
    private final String operator;
    private final VerifyListener listener;

    public a(String operator, VerifyListener listener) {
        this.operator = operator;
        this.listener = listener;
    }

    /** Reports a result code, e.g. 6002 (closed by the user) or 6003 (page could not be shown). */
    public void a(int code) {
        if (listener != null) listener.onResult(code, code == 6002 ? "login cancelled" : "auth page failed", operator, null);
    }

    /** The page opened. */
    public void a(Activity page) {
    }

    /** The page is closed. */
    public void b() {
    }

    /** The page is open. */
    public void c() {
        s.a_4.set(true);
    }

    /** The page is closing. */
    public void d() {
        s.a_4.set(false);
    }
}
