package com.norrovex.zhihui.mvp.ui.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars drawn on a canvas; the first {@code progress} are filled. Tapping star n (1-5) sets
 * the progress to n and reports it to the item-click listener.
 */
public class CustomRatingBar extends View {
    private static final int COUNT = 5;

    public interface OnRatingItemClickListener {
        void onRatingItemClick(int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mProgress;
    private OnRatingItemClickListener mListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatingBarProgress(float progress) {
        mProgress = Math.max(0, Math.min(COUNT, progress));
        invalidate();
    }

    public float getRatingBarProgress() {
        return mProgress;
    }

    public void setOnRatingItemClickListener(OnRatingItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(h * COUNT + h, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int n = Math.min(COUNT, (int) (event.getX() / (getWidth() / (float) COUNT)) + 1);
            setRatingBarProgress(n);
            mListener.onRatingItemClick(n);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2f, cy = getHeight() / 2f;
            mStar.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
            }
            mStar.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i < Math.round(mProgress) ? 0xFFFFB400 : 0xFFDDDDDD);
            canvas.drawPath(mStar, mPaint);
        }
    }
}
