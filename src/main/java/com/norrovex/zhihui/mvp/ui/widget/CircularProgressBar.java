package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress (playback progress around the floating audio cover): a grey track and a coloured
 * arc from the top, clockwise, for progress / max.
 */
public class CircularProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100;
    private int mProgress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setMaxProgress(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = mPaint.getStrokeWidth() / 2;
        mRect.set(s, s, getWidth() - s, getHeight() - s);
        mPaint.setColor(0x33FFFFFF);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(0xFFBE9B61);
        canvas.drawArc(mRect, -90, mMax > 0 ? 360f * Math.min(mProgress, mMax) / mMax : 0, false, mPaint);
    }
}
