/*
 * Fills the presenter field of MoneyTopUpActivity. The injector keeps the presenter Provider it
 * was created with, and injectMembers hands one value from it to BaseActivity_MembersInjector,
 * which stores it in mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MoneyTopUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyTopUpActivity_MembersInjector implements MembersInjector<MoneyTopUpActivity> {
  private final Provider<MoneyTopUpPresenter> mPresenterProvider;

  public MoneyTopUpActivity_MembersInjector(Provider<MoneyTopUpPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyTopUpActivity> create(
      Provider<MoneyTopUpPresenter> mPresenterProvider) {
    return new MoneyTopUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyTopUpActivity instance) {

    // Each injection makes a new get() call, and whether that yields a shared instance depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
