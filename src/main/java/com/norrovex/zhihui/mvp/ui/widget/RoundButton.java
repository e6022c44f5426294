package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Pill-shaped button with a checked look (filled) and an unchecked look (outlined).
 */
public class RoundButton extends AppCompatButton {
    private static final int COLOR = 0xFFBE9B61;
    private boolean mIsCheck;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        setmIsCheck(false);
    }

    public boolean ismIsCheck() {
        return mIsCheck;
    }

    public void setmIsCheck(boolean isCheck) {
        mIsCheck = isCheck;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        bg.setStroke((int) getResources().getDisplayMetrics().density, COLOR);
        bg.setColor(isCheck ? COLOR : 0);
        setBackground(bg);
        setTextColor(isCheck ? 0xFFFFFFFF : COLOR);
    }
}
