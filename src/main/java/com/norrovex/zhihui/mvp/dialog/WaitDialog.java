package com.norrovex.zhihui.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small loading dialog ("加载中..."); showError() turns it into an error notice and returns the view
 * the caller makes tappable to retry.
 */
public class WaitDialog extends Dialog {
    private final ProgressBar mProgress;
    private final TextView mText;
    private final LinearLayout mRoot;

    public WaitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int p = (int) (20 * context.getResources().getDisplayMetrics().density);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setGravity(Gravity.CENTER);
        mRoot.setPadding(p, p, p, p);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(p / 2f);
        mRoot.setBackground(bg);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mRoot.addView(mProgress);
        mRoot.addView(mText);
        setContentView(mRoot);
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show() {
        mProgress.setVisibility(View.VISIBLE);
        mText.setText("加载中...");
        mRoot.setOnClickListener(null);
        super.show();
    }

    /** Shows the error state (keeping the dialog open) and returns its tappable view. */
    public View showError() {
        mProgress.setVisibility(View.GONE);
        mText.setText("加载失败，点击重试");
        if (!isShowing()) super.show();
        return mRoot;
    }
}
