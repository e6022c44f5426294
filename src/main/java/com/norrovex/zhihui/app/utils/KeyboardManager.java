/*
 * Reports soft-keyboard visibility and height to a subclass. Construction registers a
 * global-layout listener on the window's decor view. On each layout pass, the listener compares
 * the visible display frame with the decor view height and calls onSoftKeyBoardVisible with the
 * outcome.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * 软键盘管理抽象类
 */

public abstract class KeyboardManager {


    private final WeakReference<Window> mWindow;
    private final WeakReference<Context> mContext;

    public KeyboardManager(Window mWindow, Context mContext) {
        this.mWindow = new WeakReference<Window>(mWindow);
        this.mContext = new WeakReference<Context>(mContext);
        // Registration happens inside the constructor, so callbacks begin with the next layout
        // pass after the subclass is created.
        autoKeyBoadrd(this.mWindow.get(), this.mContext.get());
    }

    /**
     * The second argument receives the keyboard height in pixels, as computed in autoKeyBoadrd.
     */
    public abstract void onSoftKeyBoardVisible(boolean visible, int windowBottom);


    /**
     * 1、判断是否出现软键盘
     * 2、获取状态栏高度
     */
    public void autoKeyBoadrd(final Window window, final Context context) {
        final View decorView = window.getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前窗口可见区域
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                //获取当前窗口高度
                int visibleHeight = r.bottom - r.top;
                //屏幕高度
                int screenHeight = decorView.getHeight();
                //判断软件盘是否显示
                boolean isKeyboardShown = (double) visibleHeight / screenHeight < 0.8;
                //通过反射读取系统状态栏高度
                int statusBarHeight = 0;
                try {
                    // The status bar height is read by reflection from internal resource ids. If
                    // any step throws, it stays 0 and the height below includes the status bar.
                    Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                    Object o = clazz.newInstance();
                    String height = clazz.getField("status_bar_height").get(o).toString();
                    int status_bar_height = Integer.parseInt(height);
                    statusBarHeight = context.getResources().getDimensionPixelSize(status_bar_height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With the numbers above and a 60 px status bar: 2000 - 1200 - 60 = 740. When
                // hidden, 2000 - 1940 - 60 = 0.
                int mKeyboardHeight = screenHeight - visibleHeight - statusBarHeight;
                // This runs on every layout pass, so a subclass can receive the same state many
                // times in a row.
                onSoftKeyBoardVisible(isKeyboardShown, mKeyboardHeight);

            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }


}
