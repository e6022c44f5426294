package com.norrovex.zhihui.mvp.base;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * A fragment holding a presenter that Dagger injects (MyBaseFragment_MembersInjector); the
 * presenter ends with the fragment.
 */
public abstract class MyBaseFragment<P extends IPresenter> extends Fragment {
    @Inject
    protected P mPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
