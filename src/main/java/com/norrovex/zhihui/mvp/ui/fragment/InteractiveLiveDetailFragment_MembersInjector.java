/*
 * Injects a presenter into InteractiveLiveDetailFragment. create wraps the presenter provider, and
 * injectMembers takes a value from it and passes it to the base fragment's setter. That setter
 * fills the presenter field declared in BaseFragment. Each call asks the provider again, so
 * whether instances are shared depends on how the provider is scoped.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.InteractiveLiveDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveLiveDetailFragment_MembersInjector implements MembersInjector<InteractiveLiveDetailFragment> {
    private final Provider<InteractiveLiveDetailPresenter> mPresenterProvider;

    public InteractiveLiveDetailFragment_MembersInjector(Provider<InteractiveLiveDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InteractiveLiveDetailFragment> create(Provider<InteractiveLiveDetailPresenter> mPresenterProvider) {
        return new InteractiveLiveDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InteractiveLiveDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
