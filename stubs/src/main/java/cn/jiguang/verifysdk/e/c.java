/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.e;

import android.util.Log;

/** Event log of the login flow. */
public class c {
    private static volatile boolean reset = true;

    public static void a(int event, String msg) {
        Log.d("JVerification", event + ": " + msg);
    }

    /** Marks the flow state as reset (true) or in progress (false). */
    public static void a(boolean value) {
        reset = value;
    }
}
