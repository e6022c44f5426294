package com.norrovex.zhihui.mvp.ui.widget.roundimageview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a bitmap into its bounds with rounded corners, scaled FIT_XY or centre-cropped.
 */
public class RoundedDrawable extends Drawable {
    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mRadius;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;

    public RoundedDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
        if (bitmap != null) mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    public RoundedDrawable setCornerRadius(float radius) {
        mRadius = radius;
        invalidateSelf();
        return this;
    }

    public RoundedDrawable setScaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        updateMatrix();
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateMatrix();
    }

    private void updateMatrix() {
        Rect b = getBounds();
        mRect.set(b);
        if (mBitmap == null || b.isEmpty()) return;
        float sx = b.width() / (float) mBitmap.getWidth(), sy = b.height() / (float) mBitmap.getHeight();
        Matrix m = new Matrix();
        if (mScaleType == ImageView.ScaleType.FIT_XY) {
            m.setScale(sx, sy);
        } else {
            float s = Math.max(sx, sy);
            m.setScale(s, s);
            m.postTranslate((b.width() - mBitmap.getWidth() * s) / 2f, (b.height() - mBitmap.getHeight() * s) / 2f);
        }
        m.postTranslate(b.left, b.top);
        mPaint.getShader().setLocalMatrix(m);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap != null) canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap == null ? -1 : mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap == null ? -1 : mBitmap.getHeight();
    }
}
