package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Recording indicator: a text (the elapsed time) in the middle with bars on both sides whose
 * heights follow the latest input levels (setMaxAmp), moving while recording.
 */
public class LineWaveVoiceView extends View {
    private static final int BARS = 10;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinkedList<Integer> mLevels = new LinkedList<>();
    private String mText = "";
    private boolean mRecording;
    private int mMaxAmp;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLevels.addFirst(mMaxAmp);
            while (mLevels.size() > BARS) mLevels.removeLast();
            invalidate();
            if (mRecording) postDelayed(this, 150);
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFBE9B61);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Latest input level (0-100). */
    public void setMaxAmp(int amp) {
        mMaxAmp = Math.max(0, Math.min(100, amp));
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void startRecord() {
        if (mRecording) return;
        mRecording = true;
        mLevels.clear();
        post(mTick);
    }

    public void stopRecord() {
        mRecording = false;
        removeCallbacks(mTick);
        mLevels.clear();
        mText = "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, d = getResources().getDisplayMetrics().density;
        float textHalf = mPaint.measureText(mText) / 2f + 8 * d, step = 6 * d, w = 3 * d;
        for (int i = 0; i < mLevels.size(); i++) {
            float h = Math.max(2 * d, getHeight() * 0.8f * mLevels.get(i) / 100f) / 2f;
            float x = textHalf + i * step;
            canvas.drawRect(cx + x, cy - h, cx + x + w, cy + h, mPaint);
            canvas.drawRect(cx - x - w, cy - h, cx - x, cy + h, mPaint);
        }
        canvas.drawText(mText, cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
