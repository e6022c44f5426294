/*
 * RecyclerView decoration that leaves a 12dp gap below every item by setting only the bottom
 * offset; the pixel height is computed once in the constructor.
 */
package com.norrovex.zhihui.app.others;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.app.utils.ForumUtils;

/**
 * 描述：学院RecyclerView间隔线
 */

public class AcademyDivideLine extends RecyclerView.ItemDecoration {

    private final int mDivideHeight;

    public AcademyDivideLine() {
        mDivideHeight = ForumUtils.dp2px( 12);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, mDivideHeight);
    }
}
