/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.g.a;

import android.content.res.Configuration;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;

/** Holds the page configs set through JVerificationInterface.setCustomUIWithConfig. */
public class e {
    private static final e INSTANCE = new e();
    private JVerifyUIConfig portrait, landscape;

    public static e a() {
        return INSTANCE;
    }

    public synchronized void a(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    /** The config for the orientation, or a default one when none is set. */
    public synchronized JVerifyUIConfig a(int orientation) {
        JVerifyUIConfig c = orientation == Configuration.ORIENTATION_LANDSCAPE && landscape != null ? landscape : portrait;
        return c != null ? c : new JVerifyUIConfig.Builder().build();
    }

    public synchronized void a(long timeCreate) {
        if ((portrait != null && portrait.getCreateTime() == timeCreate) || (landscape != null && landscape.getCreateTime() == timeCreate)) {
            portrait = null;
            landscape = null;
        }
    }
}
