/*
 * Keeps horizontal drags inside the pager and hands vertical drags to the parent. On a down event
 * it records the position, resets the totals and stops the parent intercepting. On each move it
 * adds the absolute x and y step distances to running totals and keeps blocking the parent only
 * while the horizontal total is larger. Every event still goes on to the normal ViewPager
 * dispatch.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Coordinates of the previous event, updated after each move.
     */
    int x;
    int y;
    int lastX = -1;
    int lastY = -1;

    //定义两个变量来判断滑动的距离
    int dealtX = 0;
    int dealtY = 0;


    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //初始化坐标
                x = (int) event.getX();
                y = (int) event.getY();
                dealtX = 0;
                dealtY = 0;

                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final int evX;
                final int evY;

                evX = (int) event.getX();
                evY = (int) event.getY();
                // These are sums of step lengths, not net displacement. For example, moving right
                // 10 and then left 10 gives dealtX 20.
                dealtX += Math.abs(evX - x);
                dealtY += Math.abs(evY - y);
                Log.e("tag","dealtX="+dealtX);
                Log.e("tag","dealtY="+dealtY);
                //判断滑动的距离，如果Y轴滑动距离不小于X轴，则交给父容器处理
                getParent().requestDisallowInterceptTouchEvent(dealtX > dealtY);

                //更新event坐标
                x = (int) event.getX();
                y = (int) event.getY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }//dispatchTouchEvent
}
