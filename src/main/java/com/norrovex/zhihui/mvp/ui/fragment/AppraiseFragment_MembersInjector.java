/*
 * Dagger members injector for AppraiseFragment that supplies only the presenter; the fragment
 * builds its adapter itself in initData. injectMembers takes one instance from the provider per
 * call and passes it to the base fragment's helper.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AppraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppraiseFragment_MembersInjector implements MembersInjector<AppraiseFragment> {
  private final Provider<AppraisePresenter> mPresenterProvider;

  public AppraiseFragment_MembersInjector(Provider<AppraisePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppraiseFragment> create(
      Provider<AppraisePresenter> mPresenterProvider) {
    return new AppraiseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppraiseFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
