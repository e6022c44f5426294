/*
 * Shows a web page whose address and title arrive as intent extras, and loads it through a Sonic
 * session when one can be created or directly in the WebView otherwise. initView reads the "url"
 * extra, makes sure the process-wide SonicEngine exists, creates a session for that URL and binds
 * a session client to it. initData then sets up the title bar, a WebViewClient that hands
 * page-finished events and resource requests to the session client, and the WebView settings. It
 * finishes by choosing the load path from whether a session client was bound, so it depends on
 * initView having run first. onDestroy destroys the session before the WebView and clears both
 * fields.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.webview.SonicRuntimeImpl;
import com.norrovex.zhihui.app.webview.SonicSessionClientImpl;
import com.norrovex.zhihui.di.component.DaggerUserAgreementComponent;
import com.norrovex.zhihui.di.module.UserAgreementModule;
import com.norrovex.zhihui.mvp.contract.UserAgreementContract;
import com.norrovex.zhihui.mvp.presenter.UserAgreementPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

/**
 * Implements the MVP view contract; the loading hooks are empty, and the messaging and navigation
 * hooks pass through to ArmsUtils.
 */
public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter> implements UserAgreementContract.View {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.webview)
    WebView webview;


    private Intent intent;
    /**
     * Target page address, taken from the "url" extra; it is null when the extra is absent.
     */
    private String url;

    /**
     * 获取SonicSession实例对象
     */
    private SonicSession sonicSession;
    /**
     * Set only when a session was created, and initData uses its nullness to choose between the
     * Sonic path and a plain loadUrl.
     */
    private SonicSessionClientImpl sonicSessionClient = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, then injects the presenter
        // into this activity.
        DaggerUserAgreementComponent
            .builder()
            .appComponent(appComponent)
            .userAgreementModule(new UserAgreementModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        intent = getIntent();
        url = intent.getStringExtra("url");

        // The engine is created only when getInstance is not yet allowed, so a single engine is
        // shared by every later screen in the process.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }

        // 创建SonicSession对象
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);
        // A null session is tolerated: no client gets bound, and initData falls back to
        // webview.loadUrl(url).
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
        if (null != sonicSession) {
            // The assignment inside the call records the client in the field that initData later
            // tests.
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        }

        return R.layout.activity_user_agreement;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenShootUtils.isAllowScreenShoot(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        statusBar.setBackgroundColor(Color.WHITE);
        // Title text comes from the "name" extra, and tapping the left text closes the screen
        // through killMyself.
        tvSuper.setCenterString(getIntent().getStringExtra("name")).setCenterTextColor(ColorUtils.getColor(this, R.color.app_login_2b2b2b)).setSBackground(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
            .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                @Override
                public void onClickListener() {
                    killMyself();
                }
            });

        //与js交互
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Registers this activity object with page scripts under the name "wxModel", but only
            // on API 17 and above.
            webview.addJavascriptInterface(this, "wxModel");
        }
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载完成后执行
                if (sonicSession != null) {
                    // Tells the session client the page is done so the session can finish its own
                    // work for this URL.
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }
            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The API 21 overload only extracts the URL string and delegates, so both
                // overloads share the same session lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (sonicSession != null) {
                    // With a session, the session client decides the response; returning null, as
                    // in the no-session case, lets the WebView fetch the resource itself.
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }
        });

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //移除不支持js调用
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        //允许访问content provider
        webSettings.setAllowContentAccess(true);
        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //开启app cache
        webSettings.setAppCacheEnabled(true);
        //关闭密码保存
        webSettings.setSavePassword(false);
        //关闭表单数据保存
        webSettings.setSaveFormData(false);
        //屏幕自适应
        webSettings.setUseWideViewPort(true);
        //viewport支持
        webSettings.setLoadWithOverviewMode(true);

        // With a client bound, the WebView is attached and clientReady is signalled so the session
        // drives loading; without one the URL is loaded directly.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webview);
            sonicSessionClient.clientReady();
            PPLog.e("腾讯");
        } else {
            webview.loadUrl(url);
            PPLog.e("默认");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The session is destroyed first and nulled so the WebViewClient callbacks skip it if they
        // fire during teardown.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (null != webview) {
            // Stops timers, drops child views and destroys the WebView, then nulls the field so a
            // repeated call skips this block.
            webview.pauseTimers();
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        // The superclass teardown runs last, after the session and WebView are released.
        super.onDestroy();
    }
}
