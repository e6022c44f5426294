/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.h;

import android.util.Log;

/** Logger. */
public class k {
    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.e(tag, msg);
    }
}
