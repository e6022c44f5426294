/*
 * Supplies MobileBindingNumberActivity's presenter through Dagger. On each injectMembers call, the
 * provider given at construction is asked for a presenter, and that instance is stored through the
 * base activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MobileBindingNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileBindingNumberActivity_MembersInjector implements MembersInjector<MobileBindingNumberActivity> {
  private final Provider<MobileBindingNumberPresenter> mPresenterProvider;

  public MobileBindingNumberActivity_MembersInjector(Provider<MobileBindingNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileBindingNumberActivity> create(Provider<MobileBindingNumberPresenter> mPresenterProvider) {
    return new MobileBindingNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileBindingNumberActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
