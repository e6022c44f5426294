/*
 * Injects the presenter into MSequenceFragment. create stores the presenter provider, and each
 * injectMembers call takes a value from it and passes it to the base fragment's setter. That
 * setter fills the presenter field declared in BaseFragment.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MSequencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSequenceFragment_MembersInjector implements MembersInjector<MSequenceFragment> {
    private final Provider<MSequencePresenter> mPresenterProvider;

    public MSequenceFragment_MembersInjector(Provider<MSequencePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MSequenceFragment> create(Provider<MSequencePresenter> mPresenterProvider) {
        return new MSequenceFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MSequenceFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
