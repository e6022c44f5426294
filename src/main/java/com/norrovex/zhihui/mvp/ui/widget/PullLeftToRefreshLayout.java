package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a horizontal list: pulling it further left once it is at its end drags it (with
 * resistance) and, if pulled far enough, calls the refresh listener ("see more") on release.
 */
public class PullLeftToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int mTouchSlop;
    private final float mThreshold;
    private OnRefreshListener mListener;
    private float mDownX, mDownY;
    private boolean mDragging;

    public PullLeftToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = child();
        if (child == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mDownX - ev.getX(), dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy && !child.canScrollHorizontally(1)) mDragging = true;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = child();
        if (child == null) return false;
        float pull = Math.max(0, mDownX - ev.getX()) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                child.setTranslationX(-pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                child.animate().translationX(0).setDuration(200).start();
                if (mDragging && pull >= mThreshold && mListener != null) mListener.onRefresh();
                mDragging = false;
                return true;
        }
        return true;
    }
}
