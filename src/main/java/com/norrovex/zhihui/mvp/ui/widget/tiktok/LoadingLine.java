package com.norrovex.zhihui.mvp.ui.widget.tiktok;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin buffering indicator of the video feed: a white line that grows from the centre outwards and
 * fades, repeating while the view is visible.
 */
public class LoadingLine extends View {
    private static final long PERIOD = 700;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingLine(Context context) {
        this(context, null);
    }

    public LoadingLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float f = (System.currentTimeMillis() % PERIOD) / (float) PERIOD;
        float half = getWidth() / 2f * f;
        mPaint.setAlpha((int) (255 * (1 - f)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), mPaint);
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
