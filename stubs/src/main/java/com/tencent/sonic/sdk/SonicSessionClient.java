/* Stand-in for VasSonic 3.1.0 (com.tencent.sonic.sdk, not served by any registry): the bridge between a session and the app's WebView; the app's subclass
   loads urls/data into its WebView. */
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    public void bindSession(SonicSession session) {
        this.session = session;
    }

    /** Asks the session to load its page now; false when there is no live session. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    public void pageFinish(String url) {
        // nothing is recorded about finished pages
    }

    /** A cached response for the url, or null so the WebView fetches it itself (always null: no cache). */
    public Object requestResource(String url) {
        return null;
    }

    public void destroy() {
        session = null;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) { }
}
