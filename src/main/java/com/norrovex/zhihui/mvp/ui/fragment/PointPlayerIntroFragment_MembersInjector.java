/*
 * Sets the fragment's presenter: each injectMembers call takes a fresh value from the provider and
 * passes it to BaseFragment's injector, which assigns mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PointPlayerIntroFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPlayerIntroFragment_MembersInjector
    implements MembersInjector<PointPlayerIntroFragment> {
  private final Provider<PointPlayerIntroFragmentPresenter> mPresenterProvider;

  public PointPlayerIntroFragment_MembersInjector(
      Provider<PointPlayerIntroFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointPlayerIntroFragment> create(
      Provider<PointPlayerIntroFragmentPresenter> mPresenterProvider) {
    return new PointPlayerIntroFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointPlayerIntroFragment instance) {
    // The provider is queried on every call, so whether injections share one presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
