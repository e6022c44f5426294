package com.norrovex.zhihui.mvp.ui.widget.itemdecoration.one;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* Missing base of StaggeredGridEntrust: holds the spacing and the two item-decoration calls a
 * layout-specific spacing rule answers. */
public abstract class SpacesItemDecorationEntrust {
    protected int leftRight, topBottom, spanCount;

    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int spanCount) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.spanCount = spanCount;
    }

    abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);
}
