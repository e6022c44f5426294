/*
 * Draws a thin translucent line above every list item except the one at adapter position 0. Each
 * line spans the list's width inside its horizontal padding. No extra space is reserved, so each
 * line is painted in the row just above the item's top edge, beneath the item views.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RcyItemDecorations extends RecyclerView.ItemDecoration {
    /**
     * item分割线的高度
     */

    private float mDividerHeight;
    /**
     * item分割线画笔
     */
    private final Paint mPaint = new Paint();


    public RcyItemDecorations() {
        super();
        mPaint.setAntiAlias(true);
        // In an eight-digit colour string the first pair is alpha, so the line is partly
        // transparent.
        mPaint.setColor(Color.parseColor("#35222222"));
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // outRect is left as the base class sets it, so items get no gap for the divider.
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        mDividerHeight = 1f;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // The first adapter item gets no line, matching the skip in getItemOffsets.
            if (parent.getChildAdapterPosition(view) == 0) {
                continue;
            }
            // The rectangle covers the divider height just above the item: for a top of 300 and a
            // height of 1 it spans 299 to 300.
            float top = view.getTop() - mDividerHeight;
            float left = parent.getPaddingLeft();
            float bottom = view.getTop();
            float right = parent.getWidth() - parent.getPaddingRight();
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
