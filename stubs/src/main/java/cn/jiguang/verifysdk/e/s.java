/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.e;

import java.util.concurrent.atomic.AtomicBoolean;

/** a_4: whether an auth page is being shown. */
public class s {
    public static final AtomicBoolean a_4 = new AtomicBoolean(false);
}
