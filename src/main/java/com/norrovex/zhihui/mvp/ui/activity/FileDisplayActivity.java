package com.norrovex.zhihui.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

/**
 * Shows a file given as "path" (a local path or a URL) in a WebView, which renders pictures, text
 * and web pages. Built in code.
 */
public class FileDisplayActivity extends BaseActivity {

    private WebView mWebView;

    /** Nothing is injected; this page uses no presenter. */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mWebView = new WebView(this);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Object path = getIntent().getExtras() == null ? null : getIntent().getExtras().getSerializable("path");
        if (path == null) {
            finish();
            return;
        }
        String p = path.toString();
        mWebView.loadUrl(p.contains("://") ? p : Uri.fromFile(new File(p)).toString());
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }
}
