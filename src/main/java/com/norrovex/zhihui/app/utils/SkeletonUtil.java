package com.norrovex.zhihui.app.utils;

import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

public class SkeletonUtil {
    /** Covers the view with the placeholder layout until the returned screen is hidden. */
    public static SkeletonScreen showViewSkeleton(View view, int layoutRes) {
        return Skeleton.bind(view).load(layoutRes).show();
    }
}
