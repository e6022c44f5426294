/*
 * A FrameLayout that the user can drag around while keeping it on screen. onMeasure records the
 * view's measured size and the drag limits: the screen width, and the screen height minus the
 * status bar. onTouchEvent uses these on each move to lay the view out at its new offset, clamped
 * to the limits. isDrag reports whether the latest gesture actually moved the view.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 自由拖动FrameLayout
 */
public class FreeFrameLayout extends FrameLayout {

    /**
     * These are the right and bottom limits for the view's edges, measured in display pixels and
     * applied as parent coordinates in layout(). They are set in onMeasure and are 0 when no
     * WindowManager is available.
     */
    private int maxWidth, maxHeight;
    /**
     * This is the touch point at ACTION_DOWN in the view's own coordinates. The view follows the
     * finger, so the finger keeps returning to about this local point.
     */
    private float downX, downY;
    private int width, height;
    /**
     * This becomes true once a move has repositioned the view, and is reset on the next
     * ACTION_DOWN.
     */
    private boolean isDrag = false;
    private final Context context;


    /**
     * A caller can read this after a gesture to tell a drag from a plain tap.
     */
    public boolean isDrag() {
        return isDrag;
    }

    public FreeFrameLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FreeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //记录自身尺寸和可拖动范围
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        maxWidth = getMaxWidth(context);
        int statusBarHeight = getStatusBarHeight();
        // For example, a display 1920 px high with a 72 px status bar gives a maxHeight of 1848.
        maxHeight = getMaxHeight(context) - statusBarHeight;
    }


    //通过系统资源获取状态栏的高度
    public int getStatusBarHeight() {
        int statusHeight;
        // If the platform has no such dimension, the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = getResources().getDimensionPixelSize(resourceId);
        return statusHeight;
    }

    /**
     * This returns 0 when the platform defines no config_showNavigationBar boolean. Otherwise it
     * returns the navigation_bar_height dimension in pixels; the boolean's value itself is not
     * read.
     */
    public int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            navigationBarHeight = context.getResources().getDimensionPixelSize(
                    context.getResources().getIdentifier("navigation_bar_height",
                            "dimen", "android"));
        }
        return navigationBarHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children still get the event through super. The result, though, is the enabled flag, so
        // an enabled layout claims the whole gesture even when no child handled the down.
        super.dispatchTouchEvent(ev);
        return this.isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (this.isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    isDrag = false;
                    downX = event.getX();
                    downY = event.getY();
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    // These are offsets from the down point. Because the view moves with the
                    // finger, each offset is the movement since the last layout.
                    float l = event.getX() - downX;
                    float y = event.getY() - downY;
                    // Moves of 3 px or less on both axes leave the view and isDrag as they are, so
                    // jitter during a tap is not reported as a drag, nor the end of a drag as a tap.
                    if (Math.abs(l) > 3 || Math.abs(y) > 3) {
                        int left = (int) (getLeft() + l);
                        int right = left + width;
                        int top = (int) (getTop() + y);
                        int bottom = top + height;
                        // Only one edge is clamped per axis. For example, with width 200, maxWidth
                        // 1080, getLeft() 950 and l 60, left becomes 1010 and right 1210. Right
                        // then exceeds 1080, so it is clamped to 1080 and left becomes 880.
                        if (left < 0) {
                            left = 0;
                            right = left + width;
                        } else if (right > maxWidth) {
                            right = maxWidth;
                            left = right - width;
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + height;
                        } else if (bottom > maxHeight) {
                            bottom = maxHeight;
                            top = bottom - height;
                        }
                        // layout() sets the frame directly without changing LayoutParams, so a
                        // later layout pass of the parent can put the view back.
                        layout(left, top, right, bottom);
                        isDrag = true;
                    }
                }
                break;
                // Cancel and up only clear the pressed state. isDrag keeps its value so it can
                // still be read after release.
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
                case MotionEvent.ACTION_UP: {
                    setPressed(false);
                }
                break;
            }
            // Consuming every event while enabled, including ACTION_DOWN, keeps the following
            // moves coming to this view.
            return true;
        } else {
            return false;
        }
    }


    /**
     * This returns the default display's width in pixels, or 0 if the window service is null.
     */
    public static int getMaxWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
        return 0;
    }

    public static int getMaxHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
        return 0;
    }


}
