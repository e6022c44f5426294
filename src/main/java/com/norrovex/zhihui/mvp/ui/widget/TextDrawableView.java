/*
 * A text view that sizes its right-hand compound drawable from custom width and height attributes
 * when it is built. Only the right drawable gets new bounds; the other three are passed back
 * unchanged.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrovex.zhihui.R;

public class TextDrawableView extends AppCompatTextView {
    private int mWidht;
    private int mHeight;

    public TextDrawableView(Context context) {
        this(context, null);
    }

    public TextDrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextDrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextDrawableView, defStyleAttr, 0);
        // Only attributes actually set in XML are visited, so a missing width or height stays 0
        // instead of taking the fallback of 10.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.TextDrawableView_height:
                    mHeight = a.getDimensionPixelSize(attr, 10);
                    break;
                case R.styleable.TextDrawableView_width:
                    mWidht = a.getDimensionPixelSize(attr, 10);
                    break;
            }
        }
        a.recycle();
        Drawable[] drawables = getCompoundDrawables();
        //设置右侧的drawable
        if (drawables[2] != null) {
            // Width 24 px and height 16 px give the bounds 0,0 to 24,16; the drawable is then
            // drawn at that size, not its intrinsic one.
            drawables[2].setBounds(new Rect(0, 0, mWidht, mHeight));
        }
        // setCompoundDrawables keeps each drawable's current bounds, which is why the bounds are
        // set before this call.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
