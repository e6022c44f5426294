package com.norrovex.zhihui.app.webview;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The "sonic" object of the page's JavaScript: the page's load timings (tap time and load start). */
public class SonicJavaScriptInterface {
    private final Intent mIntent;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent, FragmentManager fragmentManager) {
        mIntent = intent;
    }

    /** {"clickTime": ms, "loadUrlTime": ms} as the screen's intent carries them (-1 when unknown). */
    @JavascriptInterface
    public String getPerformance() {
        try {
            return new JSONObject().put("clickTime", mIntent.getLongExtra("clickTime", -1))
                    .put("loadUrlTime", mIntent.getLongExtra("loadUrlTime", -1)).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
