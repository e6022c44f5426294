package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Face-capture mask over the camera preview: white everywhere except a round window (centre at
 * 40% of the height, radius a third of the width) with a ring that turns red while a tip (a face
 * problem) is shown.
 */
public class FaceDetectRoundView extends View {
    static final float RADIUS_RATIO = 0.33f, CENTER_Y_RATIO = 0.4f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mTipsState;
    private float mRound;

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The window's rectangle in preview coordinates, for the face detector (the preview fills the display width). */
    public static Rect getPreviewDetectRect(int displayWidth, int previewWidth, int previewHeight) {
        return previewDetectRect(previewWidth, previewHeight, CENTER_Y_RATIO);
    }

    /** The square around the round window whose centre is at the given share of the preview's height. */
    static Rect previewDetectRect(int previewWidth, int previewHeight, float centerYRatio) {
        float r = Math.min(previewWidth, previewHeight) * RADIUS_RATIO;
        float x = previewWidth / 2f, y = previewHeight * centerYRatio;
        return new Rect((int) (x - r), (int) (y - r), (int) (x + r), (int) (y + r));
    }

    public float getRound() {
        return mRound;
    }

    public void processDrawState(boolean isTipsState) {
        mTipsState = isTipsState;
        invalidate();
    }

    protected float centerY() {
        return getHeight() * CENTER_Y_RATIO;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRound = Math.min(w, h) * RADIUS_RATIO;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = centerY();
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mPath.addCircle(cx, cy, mRound, Path.Direction.CW);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawPath(mPath, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(mTipsState ? 0xFFE53935 : 0xFF2BC78A);
        canvas.drawCircle(cx, cy, mRound, mPaint);
    }
}
