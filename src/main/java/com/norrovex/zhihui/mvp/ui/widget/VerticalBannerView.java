package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One-line banner that scrolls its items upwards one after another (a vertical marquee), fed by a
 * BaseBannerAdapter.
 */
public class VerticalBannerView extends FrameLayout {
    private static final long GAP = 3000, ANIM = 500;
    private BaseBannerAdapter mAdapter;
    private View mFirst, mSecond;
    private int mPosition;
    private boolean mRunning;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || mAdapter == null || mAdapter.getCount() < 2) {
                mRunning = false;
                return;
            }
            mPosition = (mPosition + 1) % mAdapter.getCount();
            mAdapter.setItem(mSecond, mAdapter.getItem(mPosition));
            int h = getHeight();
            mSecond.setTranslationY(h);
            mFirst.animate().translationY(-h).setDuration(ANIM).start();
            mSecond.animate().translationY(0).setDuration(ANIM).start();
            View t = mFirst;
            mFirst = mSecond;
            mSecond = t;
            postDelayed(this, GAP);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BaseBannerAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        mPosition = 0;
        if (adapter == null || adapter.getCount() == 0) return;
        mFirst = adapter.getView(this);
        mSecond = adapter.getView(this);
        addView(mFirst, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSecond, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.setItem(mFirst, adapter.getItem(0));
        mSecond.setTranslationY(10000);
    }

    public void start() {
        if (mRunning) return;
        mRunning = true;
        postDelayed(mTick, GAP);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
