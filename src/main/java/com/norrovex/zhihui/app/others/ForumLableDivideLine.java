package com.norrovex.zhihui.app.others;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.app.utils.ConvertUtils;

import java.util.Map;

/** Gaps around each label item, in dp, from the keys left/top/right/bottom_decoration (missing keys are 0). */
public class ForumLableDivideLine extends RecyclerView.ItemDecoration {
    private final int mLeft, mTop, mRight, mBottom;

    public ForumLableDivideLine(Map<String, Integer> sizes) {
        mLeft = size(sizes, "left_decoration");
        mTop = size(sizes, "top_decoration");
        mRight = size(sizes, "right_decoration");
        mBottom = size(sizes, "bottom_decoration");
    }

    private static int size(Map<String, Integer> sizes, String key) {
        Integer v = sizes == null ? null : sizes.get(key);
        return v == null ? 0 : ConvertUtils.dpToPx(v);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
