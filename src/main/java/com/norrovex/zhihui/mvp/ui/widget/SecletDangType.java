package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/* Missing widget of dialog_answer: picks how many options a choice question has ("A,B", "A,B,C",
 * "A,B,C,D"). getPosition() is 0..2; the listener gets the same choice as 1..3. */
public class SecletDangType extends LinearLayout {
    public interface OnListener {
        void cancel(int position);
    }

    private static final String[] ITEMS = {"A,B", "A,B,C", "A,B,C,D"};
    private int mPosition;
    private OnListener mListener;

    public SecletDangType(Context context) {
        this(context, null);
    }

    public SecletDangType(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < ITEMS.length; i++) {
            final int p = i;
            TextView tv = new TextView(context);
            tv.setText(ITEMS[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(24, 12, 24, 12);
            tv.setOnClickListener(v -> select(p));
            addView(tv);
        }
        select(0);
    }

    private void select(int position) {
        mPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            getChildAt(i).setBackgroundColor(i == position ? 0xff2f7bf6 : Color.TRANSPARENT);
        }
        if (mListener != null) mListener.cancel(position + 1);
    }

    public int getPosition() {
        return mPosition;
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }
}
