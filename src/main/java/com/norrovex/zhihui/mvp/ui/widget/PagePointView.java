/*
 * Draws a horizontal row of filled dots and highlights one of them, as a page indicator. Dot
 * count, spacing, radius, colours and the selected position come from layout attributes or the
 * setters, and the selected position is 1-based. onMeasure sizes the view to fit the row when
 * wrapping content. onDraw places each dot from its index alone.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrovex.zhihui.R;

public class PagePointView extends View {
    /**
     * Stays 0 unless the attribute or setCircleNumber sets it, and with 0 nothing is drawn.
     */
    private int mCircleNumber;
    private int mCircleInterval;
    private int mSelectColor;
    private int mUnSelectColor;
    private int mCircleRadius;
    /**
     * 1-based; 1 selects the leftmost dot.
     */
    private int mSelectIndex = 1;
    private final Paint mPaint = new Paint();
    private int mWidth;
    private int mHeight;
    private final int mScreenWidth;
    private final int mScreenHeight;

    /**
     * Does not request a redraw or a new measure, so the change shows only on the next layout or
     * draw.
     */
    public void setCircleNumber(int number) {
        this.mCircleNumber = number;
    }

    /**
     * Values above the dot count are clamped to the last dot. Values below 1 are stored as given
     * and match no dot, so nothing is highlighted. postInvalidate schedules the redraw and may be
     * called from a non-UI thread.
     */
    public void setIndex(int index) {
        if (index > mCircleNumber) {
            this.mSelectIndex = mCircleNumber;
        }
        else {
            this.mSelectIndex = index;
        }
        postInvalidate();
    }

    public void setSelectColor(int selectColor) {
        this.mSelectColor = selectColor;
    }

    public void setUnSelectColor(int unSelectColor) {
        this.mUnSelectColor = unSelectColor;
    }

    public PagePointView(Context context) {
        this(context, null);
    }

    public PagePointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagePointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(20);
        mPaint.setStyle(Paint.Style.FILL);

        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PagePointView, defStyleAttr, 0);

        // getIndexCount covers only attributes actually set, so an attribute left out keeps the
        // field's initial value rather than the default argument below.
        final int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = array.getIndex(i);
            // indices into R.styleable.PagePointView
            switch (index) {
                case R.styleable.PagePointView_point_interval:
                    // COMPLEX_UNIT_PX leaves 12 unscaled, so this default is 12 pixels, while the
                    // radius default below is 12 dp.
                    mCircleInterval = array.getDimensionPixelSize(index, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12, context.getResources().getDisplayMetrics()));
                    break;
                case R.styleable.PagePointView_point_number:
                    mCircleNumber = array.getInt(index, 4);
                    break;
                case R.styleable.PagePointView_point_select_color:
                    mSelectColor = array.getColor(index, Color.WHITE);
                    break;
                case R.styleable.PagePointView_point_size:
                    mCircleRadius = array.getDimensionPixelOffset(index, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics()));
                    break;
                case R.styleable.PagePointView_point_unselect_color:
                    mUnSelectColor = array.getColor(index, Color.BLACK);
                    break;
                case R.styleable.PagePointView_point_which:
                    mSelectIndex = array.getInt(index, 1);
                    break;
                default:
                    break;
            }
        }
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Under AT_MOST the width wraps one diameter plus one gap per dot and padding, and the height
        // wraps one diameter plus padding. resolveSize then keeps both within the parent's limit.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                // Example: 4 dots of radius 12 and interval 12 give 4 * (24 + 12) = 144 px plus
                // padding; the sum includes a gap after the last dot.
                widthSize = getPaddingLeft() + getPaddingRight() + mCircleNumber * (mCircleRadius * 2 + mCircleInterval);
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                break;
        }
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                heightSize = getPaddingBottom() + getPaddingTop() + mCircleRadius * 2;
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                break;
        }

        widthSize = resolveSize(widthSize, widthMeasureSpec);
        heightSize = resolveSize(heightSize, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dot i, counted from 1, is centred at x = (2i - 1) * r + interval * (i - 1) and y = r.
        // With r = 12 and interval 12, the centres fall at 12, 48 and 84.
        for (int i = 1; i <= this.mCircleNumber; i++) {
            if ((this.mSelectIndex) == i) {
                mPaint.setColor(mSelectColor);
                canvas.drawCircle(((i * 2) - 1) * mCircleRadius + (mCircleInterval * (i - 1)), mCircleRadius, mCircleRadius, mPaint);
            }
            else {
                mPaint.setColor(mUnSelectColor);
                canvas.drawCircle(((i * 2) - 1) * mCircleRadius + (mCircleInterval * (i - 1)), mCircleRadius, mCircleRadius, mPaint);
            }
        }
    }
}
