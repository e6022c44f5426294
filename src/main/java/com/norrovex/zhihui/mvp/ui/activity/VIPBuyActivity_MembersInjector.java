/*
 * Injects a VIPBuyActivity by taking a presenter from the provider on each injectMembers call and
 * passing it to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field of
 * the base activity.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.VIPBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPBuyActivity_MembersInjector implements MembersInjector<VIPBuyActivity> {
  private final Provider<VIPBuyPresenter> mPresenterProvider;

  public VIPBuyActivity_MembersInjector(Provider<VIPBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<VIPBuyActivity> create(
      Provider<VIPBuyPresenter> mPresenterProvider) {
    return new VIPBuyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VIPBuyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
