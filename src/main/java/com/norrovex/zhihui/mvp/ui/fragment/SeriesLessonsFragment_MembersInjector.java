/*
 * Supplies the fragment's presenter through dependency injection. It holds a presenter Provider,
 * and on each call injectMembers takes one instance from it and assigns it through the base lazy
 * fragment's injector.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SeriesLessonsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesLessonsFragment_MembersInjector implements MembersInjector<SeriesLessonsFragment> {
  private final Provider<SeriesLessonsPresenter> mPresenterProvider;

  public SeriesLessonsFragment_MembersInjector(Provider<SeriesLessonsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeriesLessonsFragment> create(
      Provider<SeriesLessonsPresenter> mPresenterProvider) {
    return new SeriesLessonsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeriesLessonsFragment instance) {
    // Each injection calls get() on the provider, so whether instances are shared depends on how
    // that provider is scoped.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
