/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.e;

import android.content.Context;

/** Finds the page event reporter of an operator. No login waits here, so it reports to no one. */
public class b {
    public static a a(Context context, String operator) {
        return new a(operator, null);
    }
}
