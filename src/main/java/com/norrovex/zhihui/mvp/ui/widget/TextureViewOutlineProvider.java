/*
 * Clips a view to a circle centred in it. The radius is 80% of half the shorter side, minus 10 dp.
 * The shape only clips the view when that view has clipping to its outline turned on.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.graphics.Outline;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.norrovex.zhihui.app.utils.ConvertUtils;

public class TextureViewOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        int mWidth = view.getWidth();
        int mHeight = view.getHeight();
        int s = mWidth > mHeight ? mHeight : mWidth;
        //计算半径
        int radius = (int) (s / 2 - 0.2f * (s / 2) - ConvertUtils.dpToPx(10f));
        Log.e("TextureViewOutline", "surfaceView的宽：" + view.getWidth() + "， surfaceView的高：" + view.getHeight());
        // With radius 100, the box runs from 100,50 to 300,250. A corner radius equal to half the
        // box's side turns the rounded rect into a circle.
        int left = mWidth / 2 - radius; //左侧 x 坐标
        int top = mHeight / 2 - radius; //顶部 y 坐标
        int right = mWidth / 2 + radius; //右侧 x 坐标
        int bottom = mHeight / 2 + radius; //底部 y 坐标

        Log.e("TextureViewOutline", "left：" + left
                + "，  top：" + top
                + "， right：" + right
                + "， bottom：" + bottom
        );

        //利用 Outline 类实现整个功能
        outline.setRoundRect(new Rect(left, top, right, bottom),
                radius);
    }
}
