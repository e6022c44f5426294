package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a small "×" at its right end while it has text; tapping the "×" clears it.
 */
public class EditTextWithDel extends AppCompatEditText {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSize;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mSize = 20 * getResources().getDisplayMetrics().density;
        mPaint.setColor(0xFF999999);
        mPaint.setStrokeWidth(mSize / 10);
        setPadding(getPaddingLeft(), getPaddingTop(), (int) (getPaddingRight() + mSize), getPaddingBottom());
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void afterTextChanged(Editable s) {
                invalidate();
            }
        });
    }

    private boolean showDel() {
        return isFocused() && getText() != null && getText().length() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showDel()) return;
        float cx = getScrollX() + getWidth() - mSize / 2 - 4, cy = getHeight() / 2f, r = mSize / 4;
        canvas.drawLine(cx - r, cy - r, cx + r, cy + r, mPaint);
        canvas.drawLine(cx - r, cy + r, cx + r, cy - r, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showDel() && event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - mSize - 8) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
