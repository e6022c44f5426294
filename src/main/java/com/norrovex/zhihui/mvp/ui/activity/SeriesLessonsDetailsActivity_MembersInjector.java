/*
 * Supplies SeriesLessonsDetailsActivity with its presenter as a Dagger MembersInjector.
 * injectMembers takes a presenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, and create is a static factory that wraps the
 * provider.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SeriesLessonsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesLessonsDetailsActivity_MembersInjector implements MembersInjector<SeriesLessonsDetailsActivity> {
    private final Provider<SeriesLessonsDetailsPresenter> mPresenterProvider;

    public SeriesLessonsDetailsActivity_MembersInjector(Provider<SeriesLessonsDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SeriesLessonsDetailsActivity> create(Provider<SeriesLessonsDetailsPresenter> mPresenterProvider) {
        return new SeriesLessonsDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SeriesLessonsDetailsActivity instance) {
        // get() is called on every injection, so whether instances are shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
