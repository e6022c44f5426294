package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more row for lists: a small spinner while loading, "加载失败，点击重试" on failure and
 * "— 没有更多了 —" at the end. Built in code.
 */
public class CustomLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId(), FAIL = View.generateViewId(), END = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context c = parent.getContext();
        int h = (int) (44 * c.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(c);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        ProgressBar bar = new ProgressBar(c);
        bar.setId(LOADING);
        root.addView(bar, new FrameLayout.LayoutParams(h / 2, h / 2, Gravity.CENTER));
        root.addView(text(c, "加载失败，点击重试", FAIL), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(text(c, "— 没有更多了 —", END), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(Context c, String s, int id) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(Color.GRAY);
        t.setGravity(Gravity.CENTER);
        t.setId(id);
        return t;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL;
    }

    @Override
    protected int getLoadEndViewId() {
        return END;
    }
}
