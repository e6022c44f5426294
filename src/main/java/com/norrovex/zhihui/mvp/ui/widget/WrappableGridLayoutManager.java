/*
 * Lets a RecyclerView grid size itself to its content. onMeasure measures every adapter item
 * through measureScrapChild and groups the items into rows of spanCount (columns when horizontal).
 * It adds the row sizes along the scroll axis, takes the largest row across it, then fits the
 * totals to the parent's measure specs. mMeasuredDimension is the shared buffer that carries each
 * item's size from measureScrapChild back to onMeasure.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that measures all items so it can wrap its content.
 */

public class WrappableGridLayoutManager extends GridLayoutManager {

    /**
     * Index 0 holds width and index 1 holds height, each including margins and item decoration
     * insets.
     */
    private final int[] mMeasuredDimension = new int[2];

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        final int spanCount = getSpanCount();
        int height = 0;
        int rowHeight = 0;
        int width = 0;
        int rowWidth = 0;
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);
            // Example, vertical with span 2 and three items 100 wide with heights 40, 60 and 50:
            // the first row is 200 by 60, the last partial row is 100 by 50, and the total is 200
            // by 110.
            int column = i % spanCount;
            // accumulate the current row (or column, when horizontal)
            if (column == 0) {
                rowWidth = mMeasuredDimension[0];
                rowHeight = mMeasuredDimension[1];
            } else if (getOrientation() == RecyclerView.VERTICAL) {
                rowWidth += mMeasuredDimension[0];
                rowHeight = Math.max(rowHeight, mMeasuredDimension[1]);
            } else {
                rowWidth = Math.max(rowWidth, mMeasuredDimension[0]);
                rowHeight += mMeasuredDimension[1];
            }
            // the row is complete: add it to the total size
            if (column == spanCount - 1 || i == getItemCount() - 1) {
                if (getOrientation() == RecyclerView.VERTICAL) {
                    width = Math.max(width, rowWidth);
                    height += rowHeight;
                } else {
                    width += rowWidth;
                    height = Math.max(height, rowHeight);
                }
            }
        }
        // AT_MOST caps the content size at the offered size, UNSPECIFIED uses the content size,
        // and EXACTLY keeps the offered size.
        if (widthMode == View.MeasureSpec.AT_MOST) {
            widthSize = Math.min(widthSize, width);
        } else if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            widthSize = width;
        }
        if (heightMode == View.MeasureSpec.AT_MOST) {
            heightSize = Math.min(heightSize, height);
        } else if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            heightSize = height;
        }

        setMeasuredDimension(widthSize, heightSize);

    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        if (getItemCount() <= 0)
            return;
        // Attached views are scrapped before the view for this position is fetched, and that view
        // goes back to the recycler once it has been measured.
        detachAndScrapAttachedViews(recycler);
        View view = recycler.getViewForPosition(position);
        if (view != null) {

            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Child specs come from the given spec minus this manager's padding, combined with the
            // item's layout params width and height.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), p.height);

            view.measure(childWidthSpec, childHeightSpec);

            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

            Rect decorInsets = new Rect();
            calculateItemDecorationsForChild(view, decorInsets);

            measuredDimension[0] += decorInsets.left;
            measuredDimension[0] += decorInsets.right;
            measuredDimension[1] += decorInsets.top;
            measuredDimension[1] += decorInsets.bottom;

            recycler.recycleView(view);
        }
    }

    /**
     * Vertical scrolling is turned off, so the grid relies on its wrapped height to show every
     * item.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
