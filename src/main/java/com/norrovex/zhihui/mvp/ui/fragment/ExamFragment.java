/*
 * Shows the url passed to newInstance in a Tencent X5 WebView whose requests can be served through
 * a Sonic session. initView reads the url, creates the process-wide SonicEngine if needed and
 * opens a session bound to a SonicSessionClientImpl. initData then wires the title bar's back
 * button, the page clients, a "sonic" JavaScript bridge and the web settings, and loads the url.
 * Pull-to-refresh reloads the page and is enabled only while the page is scrolled to the top.
 * onDestroyView tears down the Sonic client, the WebView and the session before the views are
 * unbound.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.webview.SonicJavaScriptInterface;
import com.norrovex.zhihui.app.webview.SonicRuntimeImpl;
import com.norrovex.zhihui.app.webview.SonicSessionClientImpl;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.lang.ref.WeakReference;

public class ExamFragment extends BaseLazyFragment {
    /**
     * The url travels in the arguments under "url"; initView reads it there, so an instance built
     * without this method has null arguments and fails in initView.
     */
    public static ExamFragment newInstance(String url) {
        ExamFragment fragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Null when createSession returns null; every use below checks for that.
     */
    SonicSession sonicSession;
    SonicSessionClientImpl sonicSessionClient = null;
    //传进来的url
    private String mUrl;
    /**
     * Held weakly so this field does not keep the context reachable; it feeds SonicRuntimeImpl and
     * the status bar color lookup.
     */
    private WeakReference<Context> mWeakReference;
    private User mUser;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentdView = inflater.inflate(R.layout.fragment_exam, container, false);
        mWeakReference = new WeakReference<Context>(getContext());
        mUrl = getArguments().getString("url");
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The engine is created only while no instance exists, so later fragments reuse the first
        // one.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(mWeakReference.get()), new SonicConfig.Builder().build());
        }
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        // When no session comes back, request interception returns null and the WebView loads
        // everything itself.
        sonicSession = SonicEngine.getInstance().createSession(mUrl, builder.build());
        if (null != sonicSession) {
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        }
        return fragmentdView;
    }

    /**
     * API 23 is needed for setOnScrollChangeListener at the end of this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(Bundle savedInstanceState) {
        statusBar.setBackgroundColor(ColorUtils.getColor(mWeakReference.get(),R.color.white));
        // The left button only steps back through web history and does nothing when there is none;
        // its icon stays hidden until onPageFinished finds history.
        tvSuper.setCenterString("考试").setSBackground(new ColorDrawable(Color.WHITE)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                if (webview.canGoBack()) {
                    webview.goBack();
                }
            }
        }).setLeftTvDrawableLeft(null);
        // Starts no activity here; it carries the load start time into SonicJavaScriptInterface.
        Intent intent = new Intent();
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (null != sonicSession) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
                // Page callbacks can arrive after unbind has nulled these fields, so the rest is
                // skipped then.
                if (webview == null || tvSuper == null) {
                    return;
                }
                String js = "var script = document.createElement('script');";
                // Hides footer elements through the page's own $ function, so it has effect only
                // on pages that define it.
                js += "$('footer').hide();";
                js += ("document.body.appendChild(js);");
                webview.loadUrl("javascript:" + js);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (webview.canGoBack()) {
                    tvSuper.setLeftTvDrawableLeft(getResources().getDrawable(R.mipmap.icon_return));
                } else {
                    tvSuper.setLeftTvDrawableLeft(null);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }


            // Delegates to the String overload so both request paths use the same Sonic lookup.
            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A null response lets the WebView fetch the resource itself.
                if (null != sonicSession) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    // The bar disappears at 100 and otherwise shows the current percentage.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Removes the searchBoxJavaBridge_ object that older WebViews register, so page scripts
        // cannot reach it.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        // Stamped just before loadUrl below, so the bridge receives the moment loading began.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // Page scripts reach this bridge as the global object "sonic".
        webview.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent, getFragmentManager()), "sonic");
        webSetting.setAllowContentAccess(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setSavePassword(false);
        webSetting.setSaveFormData(false);
        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webview.loadUrl(mUrl);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webview.reload();
            }
        });
        webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A pull triggers reload only at scrollY 0; anywhere lower the gesture scrolls the
                // page instead.
                if (scrollY == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * The page already loads in initData, so there is nothing to fetch lazily.
     */
    @Override
    protected void lazyFetchData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        // The Sonic client, WebView and session are torn down first, because super.onDestroyView
        // and unbind null the fields these steps read.
        if (null != sonicSessionClient) {
            sonicSessionClient.destroy();
        }
        if (webview != null) {
            webview.stopLoading();
            webview.clearCache(true);
            webview.clearHistory();
            webview.destroy();
        }
        // Drops the listener held by the ShareMannger singleton.
        ShareMannger.getInstance().setPlatformActionListener(null);
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * No Dagger component is built, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }
    @Override
    public void setData(Object data) {

    }
}
