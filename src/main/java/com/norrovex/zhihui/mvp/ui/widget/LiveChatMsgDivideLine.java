/*
 * Adds a fixed gap below every RecyclerView item and leaves the other three sides at zero.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.app.utils.ConvertUtils;

/**
 * LiveChatMsgDivideLine
 */
public class LiveChatMsgDivideLine extends RecyclerView.ItemDecoration {

    /**
     * Converted to pixels once, when the decoration is created.
     */
    private int mDivideHeight = ConvertUtils.dpToPx(8);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item also gets the gap.
        outRect.set(0, 0, 0, mDivideHeight);
    }

}
