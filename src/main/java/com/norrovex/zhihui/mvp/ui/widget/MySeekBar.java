/*
 * A SeekBar that ignores every touch, so its progress changes only when code sets it.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class MySeekBar extends SeekBar {
    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false also leaves the gesture unclaimed, so it goes on to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不处理触摸事件，用户无法拖动
        return false;
    }
}
