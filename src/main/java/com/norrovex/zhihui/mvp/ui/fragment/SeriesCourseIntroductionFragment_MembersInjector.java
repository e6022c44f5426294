/*
 * Injects a SeriesCourseIntroductionFragment with its presenter only. Each injectMembers call
 * takes a new instance from the provider and sets it through BaseFragment_MembersInjector; the
 * constructor and create just store the provider.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SeriesCourseIntroductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesCourseIntroductionFragment_MembersInjector implements MembersInjector<SeriesCourseIntroductionFragment> {
  private final Provider<SeriesCourseIntroductionPresenter> mPresenterProvider;

  public SeriesCourseIntroductionFragment_MembersInjector(
      Provider<SeriesCourseIntroductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeriesCourseIntroductionFragment> create(
      Provider<SeriesCourseIntroductionPresenter> mPresenterProvider) {
    return new SeriesCourseIntroductionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeriesCourseIntroductionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
