/* Stand-in for VasSonic 3.1.0 (com.tencent.sonic.sdk, not served by any registry): one page load. Nothing is pre-fetched or cached: once the client is ready
   the page is loaded from its URL through the client's WebView. */
package com.tencent.sonic.sdk;

public class SonicSession {
    public final String srcUrl;
    private final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.srcUrl = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null || client == null) return false;
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() { return sessionClient; }

    boolean onClientReady() {
        if (destroyed || sessionClient == null) return false;
        sessionClient.loadUrl(srcUrl, null);
        return true;
    }

    public void destroy() {
        destroyed = true;
        sessionClient = null;
    }
}
