/*
 * Supplies a TechnicalCaseActivity with its presenter through Dagger's MembersInjector contract:
 * create wraps a Provider, and each injectMembers call takes one presenter from it and hands it to
 * the base activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TechnicalCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalCaseActivity_MembersInjector implements MembersInjector<TechnicalCaseActivity> {
  private final Provider<TechnicalCasePresenter> mPresenterProvider;

  public TechnicalCaseActivity_MembersInjector(Provider<TechnicalCasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TechnicalCaseActivity> create(
      Provider<TechnicalCasePresenter> mPresenterProvider) {
    return new TechnicalCaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TechnicalCaseActivity instance) {
    // The presenter is fetched at injection time rather than at construction, so the Provider
    // decides whether each call yields a fresh or a shared instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
