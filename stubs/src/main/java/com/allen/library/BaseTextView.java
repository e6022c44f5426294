/* Stand-in for SuperTextView 2.x (com.allen.library, not served by any registry): the container of one text of a SuperTextView. */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class BaseTextView extends LinearLayout {
    private final AppCompatTextView mCenterTextView;

    public BaseTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mCenterTextView = new AppCompatTextView(context) { // shown while it has words or a drawable, as an empty side has nothing to tap
            @Override
            protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                super.onTextChanged(text, start, lengthBefore, lengthAfter);
                show();
            }

            @Override
            public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
                super.setCompoundDrawables(left, top, right, bottom);
                show();
            }

            private void show() {
                boolean drawn = false;
                for (Drawable d : getCompoundDrawables()) drawn |= d != null;
                BaseTextView.this.setVisibility(length() > 0 || drawn ? VISIBLE : GONE);
            }
        };
        mCenterTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mCenterTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public AppCompatTextView getCenterTextView() {
        return mCenterTextView;
    }
}
