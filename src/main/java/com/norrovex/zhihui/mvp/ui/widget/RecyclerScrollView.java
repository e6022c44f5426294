/*
 * Takes over a drag from its children once the finger has moved vertically further than the system
 * touch slop. This lets the scroll view scroll even when a nested child would otherwise keep the
 * gesture. The down position is recorded on ACTION_DOWN and compared on each ACTION_MOVE. Every
 * other case falls through to ScrollView's own interception.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 滑动距离超过触摸阈值时拦截事件,避免嵌套的子控件抢占滑动
 * */
public class RecyclerScrollView extends ScrollView {
    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    /**
     * Raw screen Y of the last down event, in whole pixels.
     */
    private int touch;
    /**
     * Set by every constructor before any touch event can arrive.
     */
    private int slop;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the vertical position is kept, so horizontal movement never triggers
                // interception.
                touch = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Take a slop of 24 px and a down at 500: a move to 530 (30 px) is intercepted,
                // while 520 (20 px) is left to ScrollView. The distance is absolute, so upward
                // drags count too.
                if (Math.abs((int) event.getRawY() - touch) > slop) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(event);

    }

    private void setSlop(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        slop = viewConfiguration.getScaledTouchSlop();
    }

}
