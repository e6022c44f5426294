package com.norrovex.zhihui.app.webview;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicSessionClient;

/** Connects a Sonic session to the page's WebView: the session's loads go to the bound WebView. */
public class SonicSessionClientImpl extends SonicSessionClient {
    private WebView mWebView;

    public void bindWebView(WebView webView) {
        mWebView = webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        if (mWebView != null) mWebView.loadUrl(url);
    }

    @Override
    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (mWebView != null) mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /** Forgets the WebView (the page destroys it itself) and the session. */
    @Override
    public void destroy() {
        super.destroy();
        mWebView = null;
    }
}
