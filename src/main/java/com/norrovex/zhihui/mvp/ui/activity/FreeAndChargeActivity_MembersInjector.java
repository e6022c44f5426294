/*
 * Dagger member injector for FreeAndChargeActivity. It keeps a provider for
 * FreeAndChargePresenter, and each injectMembers call takes a presenter from it and stores it in
 * the activity's mPresenter through the BaseActivity injector helper. The static create method
 * builds the same injector as the constructor.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.FreeAndChargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FreeAndChargeActivity_MembersInjector implements MembersInjector<FreeAndChargeActivity> {
  private final Provider<FreeAndChargePresenter> mPresenterProvider;

  public FreeAndChargeActivity_MembersInjector(Provider<FreeAndChargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeAndChargeActivity> create(
      Provider<FreeAndChargePresenter> mPresenterProvider) {
    return new FreeAndChargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeAndChargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
