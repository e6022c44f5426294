/*
 * RecyclerView decoration that leaves a 0.5dp gap below each item, converted to pixels once at
 * construction; it sets only the bottom offset and draws nothing.
 */
package com.norrovex.zhihui.app.others;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.app.utils.ForumUtils;

/**
 * 描述：好友圈RecyclerView间隔线
 */

public class FriendsCircleAdapterDivideLine extends RecyclerView.ItemDecoration {

    private final int mDivideHeight;

    public FriendsCircleAdapterDivideLine() {
        mDivideHeight = ForumUtils.dp2px(.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDivideHeight);
    }
}
