/* Stand-in for Skeleton 1.1.2 (com.ethanhua.skeleton, not served by any registry): swaps a view for a placeholder
   layout in its parent while shown (no shimmer animation). */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final int mLayoutRes;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) return;
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mLayoutRes, parent, false);
        int index = parent.indexOfChild(mActualView);
        parent.removeViewAt(index);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) return;
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeViewAt(index);
            parent.addView(mActualView, index, mActualView.getLayoutParams());
        }
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mLayoutRes = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) { return this; }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
