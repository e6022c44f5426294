/*
 * Shows a web page whose URL comes from the "PARAM_URL" intent extra, in an X5 WebView backed by a
 * Sonic session. onCreate sets up the WebView and creates the Sonic engine once if needed, then
 * opens a session for the URL and loads it. The page closes the screen through the JsToAndroidUtil
 * bridge, which can open the points mall first and always finishes with RESULT_OK. onDestroy
 * releases the session and then the WebView.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.webview.SonicRuntimeImpl;
import com.norrovex.zhihui.app.webview.SonicSessionClientImpl;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class LotteryActivity extends Activity {

    WebView webview;
    private String mUrl;
    /**
     * Only used to pass this activity as the context for SonicRuntimeImpl.
     */
    private WeakReference<Context> mWeakReference;
    SonicSession sonicSession;
    SonicSessionClientImpl sonicSessionClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lottery);
        ScreenShootUtils.isAllowScreenShoot(this);
        mWeakReference = new WeakReference<>(this);
        initWebviewSettings();
    }

    private void initWebviewSettings() {
        webview = findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        Intent intent = getIntent();
        //允许执行javascript和运行java代码
        settings.setJavaScriptEnabled(true);
        // Removes this bridge name in case the WebView registered it, leaving JsToAndroidUtil as
        // the only interface this class adds.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.setDrawingCacheEnabled(true);
        settings.setAllowContentAccess(true);//是否允许在 WebView 中访问内容URL（Content Url），默认允许。允许应用程序WebView通过 content://URL访问已安装了内容提供商的内容
        settings.setAllowFileAccess(true);//是否允许访问文件，默认允许访问。 设置为false讲禁止访问系统文件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setDatabaseEnabled(true);//是否使用数据库 API
        settings.setDomStorageEnabled(true);//是否使用 DOM 本地存储 API DOM 存储，允许HTML5的应用程序。
        settings.setAppCacheEnabled(true);//是否使用应用缓存 API  为true将启用HTML5应用程序缓存API
        settings.setSavePassword(false);//是否保存密码 API 为true，如果用户选择保存密码时，WebView将保存该用户的密码。注意，设置此方法只影响Java密码如何保存在Android系统内，而忽略任何网页脚本设置的正则
        settings.setSaveFormData(false);//是否保存表格数据  API 为true将保存表格数据
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(boolean)一起使用，让WebView有一个总览的模式来显示页面。该方法接受一个boolean序列化的值确认是否支持总览页面，默认设置为 false
        // Transparent colour plus background alpha 0 (range 0-255) let the layout behind show
        // through the page.
        webview.setBackgroundColor(0);
        webview.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        if (null != intent) {
            // mUrl stays null when the activity is started without this extra.
            mUrl = intent.getStringExtra("PARAM_URL");
        }
        // The engine is created only when no instance exists yet, so later screens reuse the first
        // engine and its config.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(mWeakReference.get()), new SonicConfig.Builder().build());
        }
        // 启动预加载，定义session配置参数
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        // 是否支持本地sonic server
        builder.setSupportLocalServer(true);
        // 通过SonicSessionConfig创建一个会话
        sonicSession = SonicEngine.getInstance().createSession(mUrl, builder.build());
        // If createSession returns null, no client is bound and the page is still loaded directly
        // with loadUrl.
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }
        // 如果webview有处理背景等操作，可在此配置
        webview.setBackgroundColor(0);
        webview.setBackgroundColor(0);
        // 清除缓存后再加载页面
        webview.clearCache(false);
        // 加载页面
        webview.loadUrl(mUrl);
        // Scripts reach this object as JsToAndroidUtil, and only its annotated method is exposed.
        webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void CloseGoldAnimation(final String type) {
                //积分类型时跳转积分商城，然后关闭页面
                if (type.equals("integral")) {
                    ActivityIntentUtils.toArticleActivity(Objects.requireNonNull(LotteryActivity.this), ActivityIntentUtils.getPointsMall(), true);
                }
                onBack();
            }
        }, "JsToAndroidUtil");
    }

    @Override
    protected void onDestroy() {
        // The session is destroyed before the WebView it serves, and super is called last once
        // both are released.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (null != webview) {
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    private void onBack() {
        //返回结果并关闭页面
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
