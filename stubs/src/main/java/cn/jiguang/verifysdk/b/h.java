/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.b;

import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

/** A tap on a custom view: a = close the page after it, c = the view, d = the app's callback. */
public class h {
    public final boolean a;
    public final View c;
    public final JVerifyUIClickCallback d;

    public h(boolean a, View c, JVerifyUIClickCallback d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
