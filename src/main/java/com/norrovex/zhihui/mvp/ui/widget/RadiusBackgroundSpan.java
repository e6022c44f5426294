/*
 * Draws a run of text as a rounded-corner label. getSize reserves the text width plus one corner
 * radius of padding on each side. draw then fills a rounded rectangle in the background colour and
 * paints the text over it in its own colour, using the width stored by getSize.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.norrovex.zhihui.app.utils.ConvertUtils;

/**
 * 引入一个替换式 span 可以取代字符串中的一段文字.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    /**
     * Set in getSize and reused by draw for the rectangle width, so draw assumes getSize already
     * ran for the same text.
     */
    private int mSize;
    private int mColor;//背景颜色
    private int mTextColor;
    private int mRadius;
    private int height;
    /**
     * 构造方法 1:背景颜色 2:文本颜色 3.圆角半径
     *
     * @param color
     * @param radius
     */
    public RadiusBackgroundSpan(int color, int color_, int radius,int height) {
        super();
        mColor = color;
        mRadius = radius;
        mTextColor = color_;
        this.height=height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The radius doubles as horizontal padding: 40 px of text with a radius of 6 gives a width
        // of 52. The font metrics are left untouched, so the line height does not change.
        mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.descent();
        paint.ascent();
        int dpToPx = ConvertUtils.dpToPx(3f);
        // The rectangle spans from 3 dp above the ascent to 3 dp below the descent around baseline
        // y. With ascent -30, descent 8 and 3 dp as 6 px, it covers y-36 to y+14.
        canvas.drawRoundRect(new RectF(x, y + paint.ascent() - dpToPx, x + mSize, y + paint.descent() + dpToPx), mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        // Drawing at x plus the radius centres the text inside the padded rectangle. The shared
        // paint keeps the text colour afterwards.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }
}
