/*
 * A ViewPager whose swiping is turned on and off through setScrollable. It starts disabled because
 * isScrollable defaults to false.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean isScrollable;

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return true则代表父控件需要拦截子控件的触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && skips the superclass while disabled, so the pager neither intercepts nor tracks
        // the drag, and children receive the events.
        return isScrollable && super.onInterceptTouchEvent(ev);
    }

    /**
     * @return false则表示禁掉ViewPager滑动事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollable && super.onTouchEvent(ev);
    }

    public boolean isScrollable() {
        return isScrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.isScrollable = scrollable;
    }
}
