package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content and shows it, or a state over it: loading (10), content (11), empty (12),
 * error (13) or no network (14). Tapping the empty/error/no-network state calls the reload listener.
 */
public class LoadDataLayout extends FrameLayout {
    public static final int LOADING = 10, SUCCESS = 11, EMPTY = 12, ERROR = 13, NO_NETWORK = 14;

    public interface OnReloadListener {
        void onReload(View v, int status);
    }

    private final LinearLayout mStateView;
    private final ProgressBar mProgress;
    private final TextView mText;
    private OnReloadListener mListener;
    private int mStatus = SUCCESS;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(LinearLayout.VERTICAL);
        mStateView.setGravity(Gravity.CENTER);
        mStateView.setBackgroundColor(Color.WHITE);
        mStateView.setClickable(true);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        mText.setTextColor(Color.GRAY);
        mText.setPadding(0, 24, 0, 0);
        mStateView.addView(mProgress);
        mStateView.addView(mText);
        mStateView.setOnClickListener(v -> {
            if (mListener != null && mStatus != LOADING) mListener.onReload(v, mStatus);
        });
        mStateView.setVisibility(GONE);
        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mListener = listener;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
        if (status == SUCCESS) {
            mStateView.setVisibility(GONE);
            return;
        }
        mStateView.bringToFront();
        mStateView.setVisibility(VISIBLE);
        mProgress.setVisibility(status == LOADING ? VISIBLE : GONE);
        mText.setText(status == LOADING ? "加载中..." : status == EMPTY ? "暂无数据"
                : status == NO_NETWORK ? "网络不可用，点击重试" : "加载失败，点击重试");
    }
}
