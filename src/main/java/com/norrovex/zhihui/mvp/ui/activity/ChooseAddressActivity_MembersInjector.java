/*
 * Injects ChooseAddressActivity's presenter for Dagger. The injector holds a provider of
 * ChooseAddressPresenter, and on each injectMembers call it takes one instance from that provider
 * and hands it to the base activity's presenter setter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ChooseAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressActivity_MembersInjector implements MembersInjector<ChooseAddressActivity> {
  private final Provider<ChooseAddressPresenter> mPresenterProvider;

  public ChooseAddressActivity_MembersInjector(
      Provider<ChooseAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseAddressActivity> create(
      Provider<ChooseAddressPresenter> mPresenterProvider) {
    return new ChooseAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseAddressActivity instance) {
    // Assignment goes through BaseActivity_MembersInjector because the presenter field is set
    // through the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
