package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of small page dots (or bars); the current page's one is drawn long and dark.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;
    private int mCurrent;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        mCount = count;
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (mCount * 14 * d + 10 * d), widthMeasureSpec), resolveSize((int) (6 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) return;
        float d = getResources().getDisplayMetrics().density, h = 4 * d, gap = 4 * d, dot = 6 * d, cur = 16 * d;
        float total = (mCount - 1) * (dot + gap) + cur;
        float x = (getWidth() - total) / 2f, y = (getHeight() - h) / 2f;
        for (int i = 0; i < mCount; i++) {
            float w = i == mCurrent ? cur : dot;
            mPaint.setColor(i == mCurrent ? 0xFFBE9B61 : 0xFFDDDDDD);
            canvas.drawRoundRect(x, y, x + w, y + h, h / 2, h / 2, mPaint);
            x += w + gap;
        }
    }
}
