/*
 * Injects the presenter into MainFragment. create wraps the presenter provider, and each
 * injectMembers call takes a value from it and passes it to the base fragment's setter. That
 * setter fills the presenter field declared in BaseFragment.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<MainPresenter> mPresenterProvider;

    public MainFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainFragment> create(Provider<MainPresenter> mPresenterProvider) {
        return new MainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
