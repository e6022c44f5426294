/*
 * Supplies PointPlayActivity's presenter through Dagger. Each injectMembers call asks the stored
 * provider for a presenter and hands it to the base activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PointPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPlayActivity_MembersInjector implements MembersInjector<PointPlayActivity> {
  private final Provider<PointPlayPresenter> mPresenterProvider;

  public PointPlayActivity_MembersInjector(Provider<PointPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointPlayActivity> create(Provider<PointPlayPresenter> mPresenterProvider) {
    return new PointPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointPlayActivity instance) {
    // One provider get() per injection, so whether presenters are shared is up to the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
