/*
 * Gives every RecyclerView item 6dp below it and 3dp on each side. Two neighbouring items in a row
 * therefore sit 6dp apart, and nothing is drawn.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DividerItemDecorations extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = QMUIDisplayHelper.dpToPx(6);
        outRect.left = QMUIDisplayHelper.dpToPx(3);
        outRect.right = QMUIDisplayHelper.dpToPx(3);
    }


}
