/*
 * Applies a fixed WebView setup, enabling JavaScript, DOM storage, file access and an application
 * cache kept in the app's cache directory.
 */
package utils;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewUtil {
	/**
	 * 初始化WebView
	 * */
	public static void initWV(WebView wvMain, Context context) {
		wvMain.getSettings().setJavaScriptEnabled(true);
		wvMain.getSettings().setDomStorageEnabled(true);

		wvMain.getSettings().setAppCacheMaxSize(8 * 1024 * 1024); // 8MB
		String appCacheDir = context.getApplicationContext().getCacheDir()
				.getAbsolutePath();
		wvMain.getSettings().setAppCachePath(appCacheDir);
		wvMain.getSettings().setAllowFileAccess(true);
		// Alerts are confirmed at once, and returning true means no dialog is shown, so alert()
		// never blocks the page.
		wvMain.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				result.confirm();
				return true;
			}
		});

		wvMain.setDrawingCacheEnabled(true);
	}
}
