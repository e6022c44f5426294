/*
 * Supplies TechnicalAddActivity with its presenter: injectMembers asks the provider for a
 * TechnicalAddPresenter and passes it to the base activity injector, which sets mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TechnicalAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalAddActivity_MembersInjector implements MembersInjector<TechnicalAddActivity> {
  private final Provider<TechnicalAddPresenter> mPresenterProvider;

  public TechnicalAddActivity_MembersInjector(Provider<TechnicalAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TechnicalAddActivity> create(
      Provider<TechnicalAddPresenter> mPresenterProvider) {
    return new TechnicalAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TechnicalAddActivity instance) {
    // Calls get() once per injection; whether that gives a fresh or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
