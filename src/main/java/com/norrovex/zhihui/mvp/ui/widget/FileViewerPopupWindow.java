package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrovex.zhihui.app.utils.ActivityIntentUtils;

/**
 * Courseware preview under the player: a bar with the file name, "全屏" (opens the file viewer)
 * and "关闭", over a WebView showing the file. Built in code.
 */
public class FileViewerPopupWindow extends PopupWindow {
    private final WebView mWebView;

    public FileViewerPopupWindow(Activity activity, String fileUrl, int height, String lessonId, String fileId, String fileName) {
        super(activity);
        int p = (int) (10 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(p, p, p, p);
        TextView name = new TextView(activity);
        name.setText(fileName);
        name.setSingleLine();
        TextView full = new TextView(activity);
        full.setText("全屏");
        full.setPadding(p, 0, p, 0);
        full.setOnClickListener(v -> {
            dismiss();
            ActivityIntentUtils.toFileViewerActivity(activity, fileUrl);
        });
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dismiss());
        bar.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(full);
        bar.addView(close);
        root.addView(bar);
        mWebView = new WebView(activity);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(fileUrl);
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mWebView.stopLoading();
        mWebView.destroy();
    }
}
