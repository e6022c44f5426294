/*
 * Paints a semi-transparent black layer over the whole surface and cuts a transparent circle out
 * of its centre, leaving a round window onto whatever lies behind. onLayout works out the circle
 * from the view's size, and onDraw paints the layer and then the circle.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 简介：头像圆角
 */
public class MyRoundSurfaceView extends SurfaceView {

    public static final float WIDTH_SPACE_RATIO = 0.2f;
    public static final float HEIGHT_RATIO = 0.1f;
    public static final int COLOR_ROUND = Color.parseColor("#FFA800");
    public static final int COLOR_BG = Color.parseColor("#80000000");
    private float mX;
    private float mY;
    private float mR;

    private final Paint mFaceRoundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBGPaint;

    public MyRoundSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SurfaceView skips onDraw by default; this turns drawing on.
        setWillNotDraw(false);
        mFaceRoundPaint.setColor(COLOR_ROUND);
        mFaceRoundPaint.setStyle(Paint.Style.FILL);
        // CLEAR mode erases the pixels under the circle instead of painting COLOR_ROUND, leaving
        // them fully transparent.
        mFaceRoundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mFaceRoundPaint.setAntiAlias(true);
        mFaceRoundPaint.setDither(true);

        mBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBGPaint.setColor(COLOR_BG);
        mBGPaint.setStyle(Paint.Style.FILL);
        mBGPaint.setAntiAlias(true);
        mBGPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPaint(mBGPaint);
        canvas.drawCircle(mX, mY, mR, mFaceRoundPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float height = b - t;
        float width = r - l;
        mY =  height / 2f;
        mX = width / 2f;
        // The radius is 40% of the height: for a 500 px tall view, 250 - 50 = 200 px.
        mR = height / 2f - HEIGHT_RATIO * height;
    }
}
