/*
 * A swipe-to-refresh layout that stops intercepting a gesture once it turns horizontal, so
 * sideways-scrolling children receive it. DOWN records the start point and clears the flag. MOVE
 * sets the flag when horizontal travel beats both mTouchSlop and vertical travel, then returns
 * false for the rest of the gesture; UP or CANCEL clears it again.
 */
package com.norrovex.zhihui.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class MySwipeRefreshLayout : SwipeRefreshLayout {

    var startX = 0f
    var startY = 0f

    /**
     * It starts at 0 and is never set here, so any move with more horizontal than vertical travel
     * counts as horizontal.
     */
    var mTouchSlop: Int = 0

    var mIsDraggingFlag = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                mIsDraggingFlag = false
            }

            MotionEvent.ACTION_MOVE -> run {
                // 横向滑动时不拦截，交给子控件处理
                if (mIsDraggingFlag) {
                    return false
                }
                val endX = ev.x
                val endY = ev.y
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsDraggingFlag = true
                    return false
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                mIsDraggingFlag = false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

}
