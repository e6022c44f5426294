package com.norrovex.zhihui.app.base;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * A BaseFragment that asks for its data (lazyFetchData) only once, the first time it is shown
 * after its view and data are set up, so the pages of a ViewPager load when they are opened.
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mFetched;

    @Override
    public void onResume() {
        super.onResume();
        fetchIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fetchIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fetchIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFetched = false;
    }

    private void fetchIfVisible() {
        if (!mFetched && isResumed() && getView() != null && getUserVisibleHint() && !isHidden()) {
            mFetched = true;
            lazyFetchData();
        }
    }

    /** Requests the fragment's first data; called once per view. */
    protected abstract void lazyFetchData();
}
