/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk;

import cn.jiguang.verifysdk.api.RequestCallback;

/** An open auth page that can be closed from outside. */
public interface a_2 {
    void close(boolean needCloseAnim, RequestCallback<String> callback);
}
