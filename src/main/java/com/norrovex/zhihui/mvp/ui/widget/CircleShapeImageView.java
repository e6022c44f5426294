package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Circular ImageView with a coloured ring around it (author avatar in the video feed).
 */
public class CircleShapeImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final Paint mRing = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleShapeImageView(Context context) {
        this(context, null);
    }

    public CircleShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        mRing.setStyle(Paint.Style.STROKE);
        mRing.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mRing.setColor(0xFFFFFFFF);
    }

    public void setCircleColor(int color) {
        mRing.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        mPath.reset();
        mPath.addCircle(cx, cy, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        canvas.drawCircle(cx, cy, r - mRing.getStrokeWidth() / 2, mRing);
    }
}
