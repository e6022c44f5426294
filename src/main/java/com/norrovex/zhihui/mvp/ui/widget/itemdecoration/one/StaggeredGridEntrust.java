/*
 * Computes item spacing for a RecyclerView driven by a StaggeredGridLayoutManager, spreading the
 * leftRight and topBottom gaps across lanes so every column (or row, when horizontal) gets the
 * same total inset. getItemOffsets reads the span count, span index and full-span flag, asks
 * getSpanGroupIndex whether the item is on the first line, and fills outRect; onDraw draws
 * nothing.
 */
package com.norrovex.zhihui.mvp.ui.widget.itemdecoration.one;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridEntrust extends SpacesItemDecorationEntrust {

    public StaggeredGridEntrust(int leftRight, int topBottom, int spanCount) {
        super(leftRight, topBottom, spanCount);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = manager.getSpanCount();
        int spanSize = 1;
        if (layoutParams.isFullSpan()) {
            spanSize = manager.getSpanCount();
        }
        if (manager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            // Only the first span group gets a leading gap, while every item gets a trailing one,
            // so the gap between lines equals topBottom rather than doubling.
            if (getSpanGroupIndex(position, spanCount, spanSize) == 0) {
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            if (layoutParams.isFullSpan()) {
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // 按列位置分配左右间距，使各列宽度一致
                outRect.left = (int) ((float) (spanCount - layoutParams.getSpanIndex()) / (float) spanCount * leftRight);
                outRect.right = (int) ((float) (1 + spanCount) * leftRight / (float) spanCount - outRect.left);
            }
        } else {
            if (getSpanGroupIndex(position, spanCount, spanSize) == 0) {
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            if (layoutParams.isFullSpan()) {
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                // 按行位置分配上下间距，使各行高度一致
                outRect.top = (int) ((float) (spanCount - layoutParams.getSpanIndex()) / (float) spanCount * topBottom);
                outRect.bottom = (int) ((float) (1 + spanCount) * topBottom / (float) spanCount - outRect.top);
            }
        }
    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    /**
     * Replays the earlier positions as if each took this item's spanSize, starting a new group
     * when a line fills or overflows, then counts one more group if this item would not fit. For
     * spanCount 2 and spanSize 1, positions 0 and 1 give 0 and position 2 gives 1.
     */
    public int getSpanGroupIndex(int adapterPosition, int spanCount, int spanSize) {
        int span = adapterPosition;
        int spanIndex = 0;
        int groupIndex = 0;
        for (int i = 0; i < span; i++) {
            spanIndex += spanSize;
            if (spanIndex == spanCount) {
                spanIndex = 0;
                groupIndex++;
            } else if (spanIndex > spanCount) {
                spanIndex = spanSize;
                groupIndex++;
            }
        }
        if ((spanIndex + spanSize) > spanCount) {
            groupIndex++;
        }
        return groupIndex;
    }
}
