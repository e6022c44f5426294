/* Stand-in for SuperTextView 2.x (com.allen.library, not served by any registry): the container of one text of a SuperTextView. */
package com.allen.library;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class BaseTextView extends LinearLayout {
    private final AppCompatTextView mCenterTextView;

    public BaseTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mCenterTextView = new AppCompatTextView(context);
        mCenterTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mCenterTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public AppCompatTextView getCenterTextView() {
        return mCenterTextView;
    }
}
