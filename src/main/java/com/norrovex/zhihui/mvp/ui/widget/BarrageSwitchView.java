/*
 * Draws a compact on/off toggle. When on, a filled half circle and a rectangle in the background
 * colour carry the label, with an icon at the right end; when off, only an icon is drawn in that
 * same place. All sizes come from the icon bitmap, the padding and the label width measured once
 * in init, and onMeasure, the rectangles and the drawing all share them. A click flips the state,
 * tells the listener which way it went and redraws, while setSwitch and setText only change state
 * and redraw.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrovex.zhihui.R;

/**
 * 弹幕的开关
 */
public class BarrageSwitchView extends View {
    private Paint mPaint;
    private Bitmap mOpenBitmap;
    private Bitmap mCloseBitmap;
    private int mWidthBitmap;
    private int mHeightBitmap;
    //是否打开弹幕
    private boolean mSwitch = true;
    private Paint mBitmatpPaint;
    private Paint mTextPaint;
    /**
     * Label width in pixels, measured once in init; it sets mRectF's right edge and the
     * wrap-content width.
     */
    private float mMeasureText;
    /**
     * Offset applied to the vertical centre so the text's glyphs, not its baseline, sit on the
     * icon's half height.
     */
    private float baseLine;
    /**
     * The filled bar behind the label, starting at the oval's centre so it joins the half circle.
     */
    private RectF mRectF;
    /**
     * The box whose left half is drawn as the rounded start of the bar.
     */
    private RectF mOval;
    private BarrageSwitchClickListener mBarrageSwitchClickListener;

    //可设置属性
    private int mBarrageBackground;
    private String mText = "";
    private int mTextColor;
    private int mTextSize;


    public interface BarrageSwitchClickListener {
        void closeClick();

        void openClick();
    }

    public BarrageSwitchView(Context context) {
        this(context, null);
    }

    public BarrageSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BarrageSwitchView, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();
        // Only attributes set in XML are visited, so unset ones keep the field values: mSwitch
        // true, colour and size 0, text empty.
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.BarrageSwitchView_bsv_background:
                    mBarrageBackground = typedArray.getColor(attr, Color.WHITE);
                    break;
                case R.styleable.BarrageSwitchView_bsv_switch:
                    mSwitch = typedArray.getBoolean(attr, false);
                    break;
                case R.styleable.BarrageSwitchView_bsv_text:
                    mText = typedArray.getString(attr);
                    break;
                case R.styleable.BarrageSwitchView_bsv_text_color:
                    mTextColor = typedArray.getColor(attr, Color.WHITE);
                    break;
                case R.styleable.BarrageSwitchView_bsv_text_size:
                    // COMPLEX_UNIT_PX returns 12 unchanged, so the fallback is 12 pixels.
                    mTextSize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12, context.getResources().getDisplayMetrics()));
                    break;
            }
        }
        typedArray.recycle();
        // init reads the colours, size and text just parsed, so it has to follow the attribute
        // loop.
        init();
    }


    private void init() {

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBarrageBackground);
        //打开bitmap
        mOpenBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_barrage_open);
        //关闭Bitmap
        mCloseBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_barrage_close);
        // Only the open icon's size is measured; the close icon is drawn into the same slot.
        mWidthBitmap = mOpenBitmap.getWidth();
        mHeightBitmap = mOpenBitmap.getHeight();
        //文字画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        //计算文字所占用的宽度
        mMeasureText = mTextPaint.measureText(mText);
        //计算文字baseline,在默认情况下常规文字设置到上下均分的位置
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // ascent is negative, so this is minus half the glyph height plus a small shift. For
        // example, ascent -28 and descent 8 give -10, and drawing at half height + 10 centres the
        // text.
        baseLine = (fontMetrics.descent + fontMetrics.ascent) / 2;
        //图片画笔
        mBitmatpPaint = new Paint();
        mPaint.setAntiAlias(true);

        // Worked example with zero padding, a 40 px icon and 60 px text: mRectF spans x 20 to 100
        // and mOval x 0 to 40. The icon is drawn at 100 - 20 = 80 and ends at 120, matching the
        // wrap-content width. mWidthBitmap / 2 is integer division, so a 41 px icon gives 20.
        mRectF = new RectF(getPaddingLeft() + mWidthBitmap / 2,
                getPaddingTop(),
                mMeasureText + getPaddingLeft() + mWidthBitmap + getPaddingRight(),
                mHeightBitmap - getPaddingTop());
        mOval = new RectF(getPaddingLeft(), getPaddingTop(),
                mWidthBitmap - getPaddingLeft(),
                mHeightBitmap - getPaddingTop());
        // The state is flipped first, so the listener hears the new state: openClick when it is
        // now on, closeClick when it is now off.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwitch = !mSwitch;
                if (mSwitch) {
                    if (mBarrageSwitchClickListener != null)
                        mBarrageSwitchClickListener.openClick();
                } else {
                    if (mBarrageSwitchClickListener != null)
                        mBarrageSwitchClickListener.closeClick();
                }
                postInvalidate();
            }
        });

    }

    public void setText(String text) {
        mText = text;
        postInvalidate();
    }

    /**
     * Changes the state and redraws without calling the listener.
     */
    public void setSwitch(boolean isOpen) {
        mSwitch = isOpen;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int mWidth = 0;
        int mHeight = 0;
        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
                // Wrap-content width is the text plus one and a half icon widths plus padding,
                // e.g. 60 + 40 + 20 = 120 with no padding; resolveSize then caps it at the
                // parent's limit.
                mWidth = (int) (mMeasureText + getPaddingLeft() + mWidthBitmap + mWidthBitmap / 2 + getPaddingRight());
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                mWidth = widthSpecSize;
                break;
        }
        switch (heightSpecMode) {
            case MeasureSpec.AT_MOST:
                // Wrap-content height is the icon height; under UNSPECIFIED the spec size is used
                // as given.
                mHeight = mHeightBitmap;
                break;
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                mHeight = heightSpecSize;
                break;
        }
        setMeasuredDimension(resolveSize(mWidth,widthMeasureSpec),resolveSize(mHeight,heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSwitch) {
            ondrawKai(canvas);
        } else {
            ondrawGuan(canvas);
        }

    }

    private void ondrawGuan(Canvas canvas) {

        // Uses the same position as ondrawKai, so the icon stays in one place across both states.
        canvas.drawBitmap(mOpenBitmap, mRectF.right - mWidthBitmap / 2,
                0, mBitmatpPaint);

    }

    private void ondrawKai(Canvas canvas) {

        //绘制半圆
        canvas.drawArc(mOval, 90, 180, true, mPaint);
        //绘制一个矩形
        canvas.drawRect(mRectF, mPaint);
        //绘制bitmap
        canvas.drawBitmap(mCloseBitmap, mRectF.right - mWidthBitmap / 2,
                0, mBitmatpPaint);
        //绘制文字
        canvas.drawText(mText, (mOval.right-mOval.left) / 2, mHeightBitmap / 2 - baseLine, mTextPaint);
    }

    public void setBarrageSwitchClickListener(BarrageSwitchClickListener listener) {
        mBarrageSwitchClickListener = listener;
    }
}
