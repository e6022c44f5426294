/*
 * Extends the stock DividerItemDecoration so the first row of a list or grid also gets a divider
 * above it. getItemOffsets keeps super's offsets and then sets a top inset equal to the divider's
 * intrinsic height for adapter position 0 in a linear list, or for the first spanCount positions
 * in a grid. onDrawOver then paints the divider into the space above the first attached child.
 */
package com.norrovex.zhihui.mvp.ui.widget.itemdecoration.two;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDecorationTwo extends DividerItemDecoration {

    public ItemDecorationTwo(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For the first items, a top gap is added to what super computed, so they keep their
        // divider offset as well.
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grid items also pass this check;
        // position 0 in a grid is handled by both blocks with the same result.
        if (layoutManager instanceof LinearLayoutManager) {
            if (parent.getChildAdapterPosition(view) == 0) {
                if (getDrawable() != null) {
                    outRect.top = getDrawable().getIntrinsicHeight();
                }
            }
        }
        if (layoutManager instanceof GridLayoutManager) {
            // In a grid, the first spanCount positions get the top inset, so with 3 spans that is
            // positions 0 to 2. A null drawable leaves super's offsets as they are.
            if (parent.getChildAdapterPosition(view) >= 0 && parent.getChildAdapterPosition(view) < getSpanCount(parent)) {
                if (getDrawable() != null) {
                    outRect.top = getDrawable().getIntrinsicHeight();
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (getDrawable() != null) {
            int width = parent.getWidth();
            View child = parent.getChildAt(0);
            if (child != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int dThis = getDrawable().getIntrinsicHeight();
                // The divider sits just above the child's top margin: for a child top of 40, a
                // margin of 0 and a 2 px drawable, the bounds run from 38 to 40 across the full
                // width. getChildAt(0) is the first child on screen, which is not necessarily
                // adapter position 0.
                int top = child.getTop() - layoutParams.topMargin - dThis;
                int bottom = top + dThis;
                getDrawable().setBounds(0, top, width, bottom);
                getDrawable().draw(c);
            }
        }
    }

    /**
     * Returns the span count of a grid or staggered grid, the item count for a plain
     * LinearLayoutManager, and -1 for any other manager.
     */
    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = layoutManager.getItemCount();
        }
        return spanCount;
    }
}
